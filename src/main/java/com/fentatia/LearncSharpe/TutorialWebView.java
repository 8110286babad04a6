/*
 * Shows one tutorial page from the app's bundled assets in a WebView. Previous and next buttons
 * step through an ordered list of asset paths passed in the launching intent, and the screen also
 * carries a banner ad and interstitial ads on some next presses and on leaving. When online,
 * onCreate reads the intent, loads the page, sets the toolbar title and ad units from the topic
 * id, starts the banner and wires the buttons; the field url is the shared cursor that the buttons
 * move and displayActivity loads. A one-second timer counts time on screen, and together with the
 * static dataclass.counter it decides in onBackPressed whether leaving first loads an
 * interstitial. The font size picked from the options menu goes to storage and is reapplied before
 * every page load.
 */
package com.fentatia.LearncSharpe;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class TutorialWebView extends AppCompatActivity {
    /**
     * Looked up in both allocateMemory and displayActivity. The font dialog and setFontSize call
     * its settings, so it must be found before either runs.
     */
    WebView web1;
    /**
     * Topic key from the intent extra "id". setEvent switches on it to choose the toolbar title
     * and the interstitial ad unit ids.
     */
    String id;
    /**
     * Ordered asset paths from the extra "strArray". The current page's position in this list
     * decides which buttons show and what next and previous load.
     */
    ArrayList<String> tutorialList;
    String url;
    Toolbar toolbar;
    private AdView bannerad;
    Button btnprev;
    Button btnnext;
    /**
     * Holds the chosen text size under the key "font", written by the font dialog and read by
     * setFontSize before each page load.
     */
    dataclass storage;
    /**
     * Rough seconds on this screen: the timer adds one each second after a one-second start delay,
     * so count first exceeds 130 at about the 131st second.
     */
    int count=0;
    Timer timer;
    /**
     * Start delay and repeat interval for scheduleAtFixedRate, both in milliseconds.
     */
    int delay=1000;
    int period=1000;
    private InterstitialAd FullScreenAd;
    private InterstitialAd FullScreenAdonnextbutton;
    SpinKitView spinkit;
    CoordinatorLayout webMainview;
    /**
     * Only ever assigned true, so within one instance of the activity it never turns back to
     * false.
     */
    boolean backAdDone=false;

    /**
     * Never cleared once set. While true, onBackPressed leaves without loading the back
     * interstitial, so a user who got a next-button ad is not also given the back ad in this
     * instance.
     */
    private boolean isNextButtonAdShowed = false;
    /**
     * Counts every press of next, including presses that load an ad instead of moving. Presses 8,
     * 16, 24 and so on load the ad; all others advance.
     */
    private int nextCounter = 0;

    /**
     * Listener for the next-button interstitial. On load it hides the spinner, restores touch and
     * shows the ad, but the page stays hidden until the ad closes. Failure to load restores the
     * page and touch at once. None of these paths changes url, so the user presses next again to
     * move on.
     */
    private AdListener interstitialAdListeneronnext = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();

            spinkit.setVisibility(View.GONE);
            webMainview.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();

            spinkit.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            FullScreenAdonnextbutton.show();
        }
        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);

            spinkit.setVisibility(View.GONE);
            webMainview.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }
    };
    /**
     * Listener for the back interstitial requested from onBackPressed. Closing the ad and failing
     * to load it both finish the activity, so the back press that was held while the ad loaded
     * still ends by leaving the screen. Loading only shows the ad and marks backAdDone.
     */
    private AdListener interstitialAdListener = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();

            finish();
            backAdDone=true;
            spinkit.setVisibility(View.GONE);
            webMainview.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();

            spinkit.setVisibility(View.GONE);
            FullScreenAd.show();
            backAdDone=true;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);

            finish();
            backAdDone=true;
            spinkit.setVisibility(View.GONE);
            webMainview.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_web_view);

        toolbar=findViewById(R.id.actiontoolbar);
        setSupportActionBar(toolbar);
        // Default title. On the online path setEvent then sets the topic's own title on the
        // toolbar.
        getSupportActionBar().setTitle("Learn");
        // Must run before the connectivity check: it reads the intent extras and finds the views
        // that every later step and the font menu use.
        allocateMemory();
        // When offline, only the dialog is shown. The ads and the button listeners are never set
        // up, and the timer never starts.
        if(!isconnected(TutorialWebView.this))
            noInternetDialog(TutorialWebView.this).show();
        else{
            // displayActivity needs url and web1 from allocateMemory. setEvent creates the two
            // interstitials that the next button and onBackPressed load later, and it attaches
            // their listeners.
            displayActivity();
            setEvent();
            allocate();
            prevNextBtn();
            // count goes up once a second on the timer's own thread, starting one second in.
            // onBackPressed reads it as the time spent on this screen. onDestroy cancels it.
            timer=new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    count++;

                }
            },delay,period);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The offline path never starts the timer.
        if(timer!=null)
            timer.cancel();
    }
    private void allocateMemory()
    {
        storage=new dataclass(this);
        // Intent extras: "id" is the topic key, "strArray" the ordered page list and "url" the
        // starting page, which must be an entry of that list for indexOf to place it.
        id = getIntent().getExtras().getString("id");
        tutorialList=(ArrayList<String>)getIntent().getSerializableExtra("strArray");
        url=getIntent().getExtras().getString("url");
        btnprev=findViewById(R.id.btnprev);
        btnnext=findViewById(R.id.btnnext);
        spinkit= findViewById(R.id.spin_kit);
        webMainview=findViewById(R.id.mainWebview);
        // Looked up here too, so the font menu works on the offline path.
        web1=findViewById(R.id.web1);
    }
    private void prevNextBtn()
    {
        // Sets the starting button visibility from the page's index. With a one-page list, index 0
        // matches both checks and both buttons hide. If url is not in the list, indexOf gives -1
        // and both buttons stay visible.
        int index=tutorialList.indexOf(url);
        if(index==tutorialList.size()-1)
            btnnext.setVisibility(View.INVISIBLE);
        if(index==0)
            btnprev.setVisibility(View.INVISIBLE);
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // number is the index of the page to move to. Example with five pages while at
                // index 3: number becomes 4, which equals size-1, so next hides and the page at
                // index 4 loads. Leaving index 0 gives number 1, which makes previous visible
                // again.
                nextCounter += 1;
                int number = tutorialList.indexOf(url);
                number++;
                if (number == 1)
                    btnprev.setVisibility(View.VISIBLE);
                    // every eighth press of "next" shows an interstitial instead of advancing
                    if (nextCounter % 8 == 0) {
                        try {

                            // Set before the load call, so it stays true even when the request
                            // throws.
                            isNextButtonAdShowed = true;
                            spinkit.setVisibility(View.VISIBLE);
                            webMainview.setVisibility(View.GONE);
                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // url is left as it is, so after the ad the following press moves to
                            // the same page this press would have opened.
                            FullScreenAdonnextbutton.loadAd(new AdRequest.Builder().build());

                        } catch (Exception e) {

                            // If the ad request throws, the content and touch input come back
                            // and the press advances as a normal press would.
                            spinkit.setVisibility(View.GONE);
                            webMainview.setVisibility(View.VISIBLE);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            if (number < tutorialList.size()) {
                                if (number == tutorialList.size()-1) {
                                    btnnext.setVisibility(View.INVISIBLE);
                                }
                                url = tutorialList.get(number);
                                displayActivity();
                            }
                        }
                    } else if (number < tutorialList.size()) {
                        if (number == tutorialList.size()-1) {
                            btnnext.setVisibility(View.INVISIBLE);
                        }
                        url = tutorialList.get(number);
                        displayActivity();
                    }
            }
        });
        btnprev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Works like next in reverse, with number as the target index. Leaving the last
                // page (number size-2) brings next back, and reaching index 0 hides previous. From
                // index 0 number is -1 and nothing loads.
                int number=tutorialList.indexOf(url);
                number--;
                if(number==tutorialList.size()-2)
                    btnnext.setVisibility(View.VISIBLE);
                if(number>=0)
                {
                    if(number==0)
                    {
                        btnprev.setVisibility(View.INVISIBLE);
                    }
                    url=tutorialList.get(number);
                    displayActivity();
                }
            }
        });
    }

    private void allocate()
    {
        // The banner is requested only on the online path and does not depend on the
        // interstitials.
        bannerad=findViewById(R.id.banneradmainweb);
        AdRequest adRequest=new AdRequest.Builder().build();
        bannerad.loadAd(adRequest);
    }
    /**
     * The back interstitial applies when dataclass.counter is a multiple of 5 or count is above
     * 130. For example, counter 10 qualifies at once, while counter 7 qualifies only after about
     * 131 seconds here. When it applies and no next-button ad was requested, the first press shows
     * the spinner, blocks touches and starts the load without leaving. The listener later finishes
     * the activity.
     */
    public void onBackPressed()
    { try{
        if(dataclass.counter%5==0||count>130) {
            if(!isNextButtonAdShowed) {
                // backAdDone turns true once the back ad has loaded, failed or closed, so a later
                // back press leaves without another ad.
                if (backAdDone)
                {
                    super.onBackPressed();
                }
                else {
                    spinkit.setVisibility(View.VISIBLE);
                    webMainview.setVisibility(View.GONE);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    FullScreenAd.loadAd(new AdRequest.Builder().build());
                }
            }
            else
            {
                super.onBackPressed();
            }

        }
        else
            super.onBackPressed();
    }
        catch (Exception e)
        {
            // Any exception on the ad path, such as the load call throwing, falls back to an
            // ordinary back press.
            super.onBackPressed();
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The font item opens the dialog, and the item is still passed to the superclass, whose
        // result is returned.
        if(item.getItemId()==R.id.fontsize)
        {
            openFontModal();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inf=getMenuInflater();
        // Adds the font-size item from webview_menu. The superclass result decides whether the
        // menu is shown.
        inf.inflate(R.menu.webview_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }
    private void openFontModal()
    {
        AlertDialog.Builder builder;

            builder = new AlertDialog.Builder(this, R.style.DialogTheme);

        builder.setTitle("Select your font");
        // Labels are in the same order as the TextSize constants in the switch below, so tapped
        // position 0 maps to SMALLEST and so on through 4 to LARGEST.
        String arr[]={"Samllest", "Small", "Normal", "Large", "Largest"};
        builder.setItems(arr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which)
                {
                    case 0:
                        // Stores the enum constant's name, which setFontSize matches by the same
                        // five names, and applies the size to the open page at once.
                        storage.write("font",WebSettings.TextSize.SMALLEST.toString());
                        web1.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
                        break;
                    case 1:
                        storage.write("font",WebSettings.TextSize.SMALLER.toString());
                        web1.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                        break;
                    case 2:
                        storage.write("font",WebSettings.TextSize.NORMAL.toString());
                        web1.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                        break;
                    case 3:
                        storage.write("font",WebSettings.TextSize.LARGER.toString());
                        web1.getSettings().setTextSize(WebSettings.TextSize.LARGER);
                        break;
                    case 4:
                        storage.write("font",WebSettings.TextSize.LARGEST.toString());
                        web1.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                        break;
                }
            }
        });
        builder.create().show();
    }
    public void setFontSize()
    {
        // Reads back the stored name. For example, "LARGER" gives choice 3 and the LARGER size.
        // Any string other than the five names leaves choice at -1, and the default case then uses
        // NORMAL.
        String size=storage.read("font",dataclass.STRING).toString();
        int choice=-1;
        switch (size)
        {
            case "SMALLEST":
                choice=0;
                break;
            case "SMALLER":
                choice=1;
                break;
            case "NORMAL":
                choice=2;
                break;
            case "LARGER":
                choice=3;
                break;
            case "LARGEST":
                choice=4;
                break;
        }
        switch (choice)
        {
            case 0:
                web1.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
                break;
            case 1:
                web1.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                break;
            case 2:
                web1.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                break;
            case 3:
                web1.getSettings().setTextSize(WebSettings.TextSize.LARGER);
                break;
            case 4:
                web1.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                break;
            default :
                web1.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        }
    }
    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * Wi-Fi or mobile network itself also reports connected or connecting. An active network of
     * another type, with both of those idle, gives false.
     */
    public boolean isconnected(Context context) {


        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);


        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {


            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting())) return true;
            else return false;
        } else
            return false;
    }

    /**
     * Returns the builder without showing it, so the caller decides when to show it. Pressing OK
     * finishes the activity.
     */
    public android.app.AlertDialog.Builder noInternetDialog(Context context) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(context);

        alertDialog.setTitle("No internet Connection");
        alertDialog.setMessage("You need to have Mobile Data or Wifi to access this. Press OK to exit");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return alertDialog;
    }
    private void setEvent()
    {
        // Both interstitials are created here, and each is given a unit id from the topic. Every
        // topic uses the same unit for both except "coll" and "stringprg", which give the
        // next-button ad a different one.
        FullScreenAd=new InterstitialAd(this);
        FullScreenAdonnextbutton=new InterstitialAd(this);
        // Java throws NullPointerException when switching on a null String, so id must be set. An
        // id matching no case keeps the "Learn" title and leaves both ad unit ids unset.
        switch (id)
        {
            case "basic":
                toolbar.setTitle("Learn basics of C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad1));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad1));
                break;
            case "control":
                toolbar.setTitle("Control statement in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad1));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad1));
                break;
            case "function":
                toolbar.setTitle("Function in c#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad2));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad2));
                break;
            case "array":
                toolbar.setTitle("Array in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad2));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad2));
                break;
            case "obj":
                toolbar.setTitle("Class & Object in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad3));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad3));
                break;
            case "inher":
                toolbar.setTitle("Inheritance in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad1));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad1));
                break;
            case "abs":
                toolbar.setTitle("Abstraction in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad4));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad4));
                break;
            case "poly":
                toolbar.setTitle("Polymorphism in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad5));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad5));
                break;
            case "name":
                toolbar.setTitle("Namespace in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad6));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad6));
                break;
            case "excep":
                toolbar.setTitle("Exception handling in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad7));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad7));
                break;
            case "fileio":
                toolbar.setTitle("File IO in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad8));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad8));
                break;
            case "coll":
                toolbar.setTitle("Collection in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad9));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad10));
                break;
            case "multi":
                toolbar.setTitle("Multithreading in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad1));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad1));
                break;
            case "misc":
                toolbar.setTitle("Misc");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad2));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad2));
                break;
            case "basicprg":
                toolbar.setTitle("Basic practices in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad3));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad3));
                break;
            case "condiprg":
                toolbar.setTitle("Conditional programs in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad4));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad4));
                break;
            case "datatypeprg":
                toolbar.setTitle("Data type programs in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad5));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad5));
                break;
            case "forloopprg":
                toolbar.setTitle("For loop practices in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad6));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad6));
                break;
            case "patternprg":
                toolbar.setTitle("Star pattern programs");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad7));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad7));
                break;
            case "stringprg":
                toolbar.setTitle("String programs in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad8));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad9));
                break;
            case "structureprg":
                toolbar.setTitle("Structure programs in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad10));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad10));
                break;
            case "functionprg":
                toolbar.setTitle("Function programs in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad1));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad1));
                break;
            case "searchprg":
                toolbar.setTitle("Searching & Sorting programs in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad2));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad2));
                break;
            case "recursionprg":
                toolbar.setTitle("Recursion programs in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad3));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad3));
                break;
            case "linqprg":
                toolbar.setTitle("LINQ programs in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad4));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad4));
                break;
            case "dateprg":
                toolbar.setTitle("Date & Time programs in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad5));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad5));
                break;
            case "fileprg":
                toolbar.setTitle("FIle system programs in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad6));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad6));
                break;
            case "arrayprg":
                toolbar.setTitle("Array programs in C#");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad7));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad7));
                break;
            case "20":
                toolbar.setTitle("C# version 2.0 update");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad8));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad8));
                break;
            case "30":
                toolbar.setTitle("C# version 3.0 update");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad9));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad9));
                break;
            case "40":
                toolbar.setTitle("C# version 4.0 update");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad10));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad10));
                break;
            case "50":
                toolbar.setTitle("C# version 5.0 update");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad1));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad1));
                break;
            case "60":
                toolbar.setTitle("C# version 6.0 update");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad2));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad2));
                break;
            case "70":
                toolbar.setTitle("C# version 7.0 update");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad3));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad3));
                break;
            case "71":
                toolbar.setTitle("C# version 7.1 update");
                FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad4));
                FullScreenAdonnextbutton.setAdUnitId(getResources().getString(R.string.fullscreenad4));
                break;
        }
        // Attached after the switch, so every topic, matched or not, gets both listeners.
        FullScreenAd.setAdListener(interstitialAdListener);
        FullScreenAdonnextbutton.setAdListener(interstitialAdListeneronnext);
    }
    private void displayActivity()
{

    web1 =findViewById(R.id.web1);
    String finalurl="file:///android_asset/"+url;
    Log.d("india",finalurl);
    // The size is applied before loadUrl so the new page renders at the stored size.
    setFontSize();
    web1.loadUrl(finalurl);
    WebSettings webSettings = web1.getSettings();
    // Settings and the client are set again on every page change, since each button press calls
    // this method.
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    // Keeps link navigation inside this WebView. The url parameter shadows the field, so following
    // a link within a page leaves the field unchanged, and next and previous still step from the
    // page last opened by the buttons.
    web1.setWebViewClient(new WebViewClient()
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return false;
        }});
    // Enables the WebView's built-in zoom controls, applied again on every page load along with
    // the other settings.
    web1.getSettings().setBuiltInZoomControls(true);
}
}
