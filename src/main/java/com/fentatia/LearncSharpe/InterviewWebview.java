/*
 * Shows a bundled HTML page, picked by the "id" extra, in a WebView with a text size the user can
 * choose, a banner ad, and an interstitial ad on leaving. onCreate checks connectivity first.
 * Offline, it shows a dialog whose OK closes the screen. Online, it loads the page and the banner,
 * prepares the interstitial, and starts a once-a-second timer that counts time on screen.
 * onBackPressed combines that count with the shared dataclass.counter to decide whether to load
 * the interstitial before leaving, and the interstitial's listener then finishes the activity. The
 * font menu writes the chosen size to storage under "font", and setFontSize reads it back before
 * the page loads.
 */
package com.fentatia.LearncSharpe;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class InterviewWebview extends AppCompatActivity {

    WebView web3;
    dataclass storage ;
    String url;
    String id;
    CoordinatorLayout webMainview;
    SpinKitView spinkit;
    /**
     * Timer start delay and repeat period in milliseconds, so count rises by about one each
     * second.
     */
    int delay =1000, period =1000;
    /**
     * Set once the interstitial has loaded, closed or failed; after that a back press leaves
     * directly instead of requesting another ad.
     */
    boolean backAdDone = false;
    private InterstitialAd FullScreenAd;
    private AdView bannerad;
    Toolbar toolbar;
    /**
     * Roughly the seconds spent on screen, written from the timer's thread and read in
     * onBackPressed.
     */
    int count = 0;
    Timer timer;
    /**
     * Drives the leave-with-ad flow that onBackPressed starts. A loaded ad is shown, while a
     * closed or failed ad finishes the activity and undoes the loading state: spinner hidden,
     * content shown, touch flag cleared.
     */
    private AdListener interstitialAdListener = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            InterviewWebview.this.finish();
            backAdDone=true;
            spinkit.setVisibility(View.GONE);
            webMainview.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            spinkit.setVisibility(View.GONE);
            // The ad is shown only once it has loaded; the activity stays open until onAdClosed
            // finishes it.
            FullScreenAd.show();
            backAdDone=true;
        }
        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
            InterviewWebview.this.finish();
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
        setContentView(R.layout.activity_interview_webview);
        toolbar = findViewById(R.id.actiontoolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Interview Que. & Ans.");
        allocatememory();
        // Offline, the page, ads and timer are never set up, so timer and FullScreenAd stay null;
        // onDestroy checks timer, and the catch in onBackPressed covers FullScreenAd.
        if (!isconnected(this)) noInternetDialog(this).show();
        else
        {
            viewtutorial();
            viewad();
            fullscreenad();
            // Increments count once a second on the Timer's own background thread. onDestroy
            // cancels it.
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    count = count +1;
                }
            }, delay, period);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The offline path never starts the timer.
        if (timer != null)
            timer.cancel();
    }

    private void allocatememory() {
        storage = new dataclass(InterviewWebview.this);
        // Expects the starting Intent to carry an "id" extra, as OOPsDashboard's launcher sets;
        // with no extras, getExtras() returns null and this line throws.
        id= getIntent().getExtras().getString("id");
        web3 = findViewById(R.id.web3);
        spinkit = findViewById(R.id.spin_kit);
        webMainview = findViewById(R.id.mainWebview);
    }

    /**
     * Only creates and configures the interstitial; no request is sent until onBackPressed decides
     * to show one.
     */
    private void fullscreenad() {
        FullScreenAd = new InterstitialAd(this);
        FullScreenAd.setAdUnitId(getResources().getString(R.string.fullscreenad4));
        FullScreenAd.setAdListener(interstitialAdListener);
    }

    private void viewad() {
        bannerad = findViewById(R.id.banneradinterviewweb);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerad.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {

        try {
            // The ad is wanted when the shared counter is a multiple of 5 or the screen has been
            // open more than 130 timer ticks. Example: counter 7 and count 45 leaves at once,
            // while counter 10 or count 131 takes the ad path.
            if (dataclass.counter%5==0 || count > 130){
                // A press after the ad flow has finished leaves normally.
                if (backAdDone)
                    super.onBackPressed();
                else{
                    // Hides the page behind the spinner while the interstitial loads; the
                    // listener's callbacks then either show the ad or finish the activity.
                    spinkit.setVisibility(View.VISIBLE);
                    webMainview.setVisibility(View.GONE);
                    AdRequest ad = new AdRequest.Builder().build();
                    FullScreenAd.loadAd(ad);
                }
            }
            else
                super.onBackPressed();
        }catch (Exception e){
            // Any exception in the ad path falls back to a plain back press, for example when
            // FullScreenAd is still null after the offline branch.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the fontsize item opens the picker; every item is still passed on to the
        // superclass.
        if (item.getItemId() == R.id.fontsize)
            openFontModal();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.webview_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void openFontModal() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.DialogTheme);
        builder.setTitle("Select your font");
        // Dialog positions 0 to 4 map in order to WebSettings.TextSize SMALLEST through LARGEST in
        // onClick.
        String [] fontItems = {"Samllest","Small","Normal","Large","Largest"};

        builder.setItems(fontItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

                // Each case applies the size at once and stores its enum name, and these are the
                // same strings setFontSize matches when reading back. Example: picking "Large"
                // (which 3) stores "LARGER".
                switch (which)
                {
                    case 0:
                       storage.write("font","SMALLEST");
                      web3.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
                      break;
                    case 1:
                        storage.write("font","SMALLER");
                       web3.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                         break;

                    case 2:
                        storage.write("font","NORMAL");
                        web3.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                        break;
                    case 3:
                       storage.write("font","LARGER");
                       web3.getSettings().setTextSize(WebSettings.TextSize.LARGER);
                        break;
                    case 4:
                        storage.write("font","LARGEST");
                      web3.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                     break;
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Reapplies the stored font choice. A value matching no case leaves choice at -1, which falls
     * through to NORMAL.
     */
    public void setFontSize()
    {
        // storage.read returns an object, which is turned into the string that the name-to-index
        // switch compares.
        String size = storage.read("font",dataclass.STRING).toString();
        int choice = -1;

        switch (size)
        {
            case "SMALLEST":
                choice = 0;
                break;
            case "SMALLER":
                choice = 1;
                break;
            case "NORMAL":
                choice = 2;
                break;
            case "LARGER":
                choice = 3;
                break;
            case "LARGEST":
                choice = 4;
                break;
        }
        switch (choice)
        {
            case 0:
                web3.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
                break;
            case 1:
                web3.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                break;
            case 2:
                web3.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                break;
            case 3:
                web3.getSettings().setTextSize(WebSettings.TextSize.LARGER);
                break;
            case 4:
                web3.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                break;
            case -1:
                web3.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                break;
        }

    }

    /**
     * Returns true only when an active network exists and the mobile or Wi-Fi network is connected
     * or connecting, so an active network of any other type gives false. Mobile is checked before
     * Wi-Fi, but either one alone is enough.
     */
    public boolean isconnected(Context context) {
        boolean connected = false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activenetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activenetworkInfo!=null && activenetworkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwrok = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetwrok!=null && mobileNetwrok.isConnectedOrConnecting())
                connected = true;
            else if (wifiNetwork!=null && wifiNetwork.isConnectedOrConnecting())
                connected = true;
        }
        else
            connected = false;
        return connected;
    }

    /**
     * Returns the builder without showing it, so the caller calls show(); pressing OK finishes
     * this activity.
     */
    public android.app.AlertDialog.Builder noInternetDialog(Context context) {
        android.app.AlertDialog.Builder builder =  new android.app.AlertDialog.Builder(context);
        builder.setTitle("No internet Connection");
        builder.setMessage("You need to have Mobile Data or Wifi to access this. Press OK to exit");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              InterviewWebview.this.finish();
            }
        });
        return  builder;
    }

    private void viewtutorial() {
        // Maps the "id" extra to an asset page and a toolbar title. Only these ten keys set url,
        // and the launching screen must send one of them, as OOPsDashboard does with "prop".
        switch (id)
        {

            case "inter":
                url = "file:///android_asset/interview.html";
                toolbar.setTitle("Interview questions");
                break;
            case "string":
                url ="file:///android_asset/string1.html";
                toolbar.setTitle("String in C#");
                break;
            case "prop":
                url ="file:///android_asset/property1.html";
                toolbar.setTitle("Properties in C#");
                break;
            case "ref":
                url ="file:///android_asset/reflection1.html";
                toolbar.setTitle("Reflection in C#");
                break;
            case "gene":
                url ="file:///android_asset/generics1.html";
                toolbar.setTitle("Generics in C#");
                break;
            case "ano":
                url ="file:///android_asset/anonomyous1.html";
                toolbar.setTitle("Anonymous function in C#");
                break;
            case "dele":
                url ="file:///android_asset/delegets1.html";
                toolbar.setTitle("Delegets in C#");
                break;
            case "sync":
                url ="file:///android_asset/synchronize1.html";
                toolbar.setTitle("Synchronization in C#");
                break;
            case "web":
                url ="file:///android_asset/webservice1.html";
                toolbar.setTitle("Webservices in C#");
                break;
            case "privacy":
                url ="file:///android_asset/privacy.html";
                toolbar.setTitle("Privacy policy...");
                break;
        }
        Log.d("india",url);
        // Applied before loadUrl so the page renders at the stored size.
        setFontSize();
        web3.loadUrl(url);
        WebSettings webSettings = web3.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Keeps link navigation inside this WebView instead of handing it to another app.
        web3.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false; //Allow WebView to load url
            }
        });

        // Turns on the WebView's built-in zoom, separate from the text size chosen in the font
        // menu.
        web3.getSettings().setBuiltInZoomControls(true);

    }
}
