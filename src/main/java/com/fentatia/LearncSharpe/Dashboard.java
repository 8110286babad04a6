/*
 * Acts as the app's home screen: a navigation drawer of app-level actions, a toolbar menu, and six
 * cards that open the topic sub-menus. onCreate binds views and starts a banner ad in
 * allocatememory, wires the drawer and its toggle, and attaches one click listener to the cards.
 * It finally calls privacyBox, which shows a consent dialog until a stored "privacy" flag becomes
 * true. Drawer items go to onNavigationItemSelected, toolbar items to onOptionsItemSelected, and
 * card taps to the inner click class. onBackPressed adds a press-twice-to-exit rule together with
 * a store-rating prompt.
 */
package com.fentatia.LearncSharpe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

public class Dashboard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set at construction to this activity; the dialog callbacks and the inner listener use it as
     * their context.
     */
    Context ctx=this;
    private DrawerLayout mydraw;
    private ActionBarDrawerToggle mytoggle;
    NavigationView navigatinView;         //for drawer
    CardView crdbasic,crdoop,crdadvance,crdpractice,crdinterview,crdnewfeture;
    private AdView bannerad;
    dataclass storage;
    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the previous one exits. backpressedTime starts at 0, so
        // the first press never passes this test. For example, presses at 10,000 and 11,500 ms
        // give 12,000 > 11,500 and exit, while a second press at 12,500 shows the dialog again and
        // restarts the window. Since the time is only recorded after backToast is assigned,
        // backToast is always set when this branch runs.
        if(backpressedTime+2000> System.currentTimeMillis())
        {
            // Removes the pending hint toast so it does not stay on screen after the activity
            // closes.
            backToast.cancel();
            super.onBackPressed();
            return;
        }
        else
        {
            AlertDialog.Builder gd=new AlertDialog.Builder(ctx,R.style.DialogTheme);
            gd.setTitle("Rate Us");
            gd.setIcon(R.mipmap.icon);
            gd.setMessage("Give your feedback on google play store");
            gd.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Tries the store app through the market scheme first; if no app handles
                        // that scheme, startActivity throws ActivityNotFoundException and the
                        // store web page for the same package opens instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }

                }
            });
            gd.setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //do nothing
                }
            });
            gd.create().show();
        }
        // Runs after the dialog on any press that did not exit; the timestamp recorded next opens
        // the two-second window checked above.
        backToast= Toast.makeText(this.getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT);
        backToast.show();
        backpressedTime= System.currentTimeMillis();
    }
    private Toast backToast;
    private long backpressedTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        Toolbar toolbar=findViewById(R.id.actiontoolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Learn C# programming.");
        allocatememory();
        // A null tint list keeps the drawer icons in their own colors instead of the default tint.
        navigatinView.setItemIconTintList(null);
        navigatinView.setNavigationItemSelectedListener(this);
        // The toggle listens to the drawer's open and close events so the toolbar's home icon acts
        // as the drawer indicator; syncState matches the icon to the drawer's current state.
        mytoggle=new ActionBarDrawerToggle(this,mydraw,R.string.open,R.string.close);
        mydraw.addDrawerListener(mytoggle);
        mytoggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  //show back button
        setevent();
        // Called last, after allocatememory has created storage, which privacyBox reads.
        privacyBox();
    }

    private void privacyBox() {
        // The stored flag is read as a boolean and unboxed; only the Accept button writes true, so
        // the dialog comes back on each launch until then.
        boolean checkPrivacy=(boolean)storage.read("privacy",dataclass.BOOLEAN);
        if(!checkPrivacy) {
            AlertDialog.Builder bs = new AlertDialog.Builder(this, R.style.DialogTheme);
            bs.setTitle("Privacy policy..");
            WebView wv=new WebView(this);
            wv.loadUrl("file:///android_asset/privacy.html");
            // Returning true after loading the url keeps any link tapped in the policy page inside
            // this dialog's WebView instead of handing it to another app.
            wv.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            bs.setView(wv);
            bs.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Toast.makeText(ctx, "Welcome to Sample Dev Studio tutorials.", Toast.LENGTH_SHORT).show();
                    storage.write("privacy", true);
                }
            });
            bs.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining the policy closes the home screen.
                    finish();
                }
            });
            bs.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handles the social-profile item and the exit item. After the switch, every item, these
        // included, is still offered to the drawer toggle, which consumes a home-icon tap by
        // opening or closing the drawer.
        switch(item.getItemId())
        {
            case R.id.insta:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sampledevstudio")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sampledevstudio")));
                }
                break;
                case R.id.nav_exit:
                    // Exit asks for confirmation: Yes shows a toast and finishes this activity, No
                    // only shows a toast.
                    AlertDialog.Builder ad=new AlertDialog.Builder(this,R.style.DialogTheme);
                    ad.setTitle("Exit");
                    ad.setMessage("Are you sure want to exit ?");
                    ad.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(ctx, "Come back soon...", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                    ad.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(ctx, "Keep learning....", Toast.LENGTH_SHORT).show();
                        }
                    });
                    ad.create().show();
        }
        if(mytoggle.onOptionsItemSelected(item))
        {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each recognised drawer item marks itself checkable and returns true so the menu treats
        // it as handled. The share, rate, contact, more and pro-app items also close the drawer;
        // about, privacy and why-pro leave it open. An unmatched id returns false.
        if(item.getItemId()==R.id.share)
        {
            item.setCheckable(true);
            // A plain-text ACTION_SEND shown through a chooser lets the user pick any sharing app;
            // the body ends with the store page address built from this package name.
            Intent myint=new Intent(Intent.ACTION_SEND);
            String url=getApplicationContext().getPackageName();
            try {
                url="https://play.google.com/store/apps/details?id="+url;
            }
            catch(android.content.ActivityNotFoundException anfe) {
                url="https://play.google.com/store/apps/details?id="+url;
            }
            String body="Hello friends, now learn C# programming free, it will make your learning easy...\nFor download click here ... \n"+url;
            String subject="APP NAME/TITLE";
            myint.setType("text/plain");
            myint.putExtra(Intent.EXTRA_SUBJECT,subject);
            myint.putExtra(Intent.EXTRA_TEXT,body);
            startActivity(Intent.createChooser(myint,"Share Using"));
           mydraw.closeDrawers();
            return true;
        }
        if(item.getItemId()==R.id.rate)
        {
            item.setCheckable(true);
            try {
                // Same fallback as the back-press dialog: market scheme first, then the store web
                // page if no app can take the market link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            mydraw.closeDrawers();
            return true;
        }
        if(item.getItemId()==R.id.contact)
        {
            item.setCheckable(true);
            try {
                // SENDTO with a mailto URI limits the chooser to email apps, with the subject
                // already filled in.
                Intent emailintent=new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","sampledevstudio@mail.example",null));
                emailintent.putExtra(Intent.EXTRA_SUBJECT,"C# programming");
                emailintent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailintent,"send email.."));
            }
            catch(ActivityNotFoundException e)
            {
                Intent emailintent=new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","sampledevsturio@mail.example",null));
                emailintent.putExtra(Intent.EXTRA_SUBJECT,"C# programming");
                emailintent.putExtra(Intent.EXTRA_TEXT, "body");
                startActivity(Intent.createChooser(emailintent,"send email.."));
            }
            mydraw.closeDrawers();
            return true;
        }
        if(item.getItemId()==R.id.more)
        {
            item.setCheckable(true);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Dev+Studio.")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Dev+Studio.")));
            }
            mydraw.closeDrawers();
            return true;
        }
        if(item.getItemId()==R.id.about)
        {
            item.setCheckable(true);
            // The Rate us button here opens the web store page directly, without the market-scheme
            // attempt used elsewhere.
            AlertDialog.Builder gd=new AlertDialog.Builder(ctx);
            gd.setTitle("About Us");
            gd.setIcon(R.mipmap.icon);
            gd.setMessage("We made this appication for beginner and advance learner. Sample Dev Studio does not work for anyone, we work for our users only. If we did any mistake in this application then please let us know.\nAnd keep practice everyday.\n\nTHANKS FOR USING....");
            gd.setPositiveButton("Thanks", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            gd.setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            });
            gd.create().show();
            return true;
        }
        if(item.getItemId()==R.id.privacy)
        {
            item.setCheckable(true);
            // Reuses the web-view screen with the key "privacy" to show the policy again outside
            // the first-run dialog.
            Intent i=new Intent(this,InterviewWebview.class);
            i.putExtra("id","privacy");
            startActivity(i);
            return true;
        }
        if(item.getItemId()==R.id.proapp)
        {
            item.setCheckable(true);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.LearncSharpePRO&hl=en")));
                Toast.makeText(ctx, "Appreciate your dedication , keep it up..", Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.LearncSharpePRO&hl=en")));
                Toast.makeText(ctx, "Appreciate your dedication , keep it up..", Toast.LENGTH_SHORT).show();
            }
            mydraw.closeDrawers();
            return true;
        }
        if(item.getItemId()==R.id.whypro)
        {
            item.setCheckable(true);
            // Describes the separate paid app; the positive button opens that app's store page and
            // shows an encouraging toast.
            AlertDialog.Builder gd=new AlertDialog.Builder(ctx);
            gd.setTitle("Why get pro ?");
            gd.setIcon(R.mipmap.icon);
            gd.setMessage("Here you will get totally Ads free version. \nIf you are not comfortable with this free version then PRO would be good move for you.\n You will get PRO, in very little amount and it is very small amount for taking your learning next level.\n Keep Learning everyday.\n\nTHANKS FOR YOUR SUPPORT....");
            gd.setPositiveButton("Get PRO now", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sampledev.LearncSharpePRO&hl=en")));
                    Toast.makeText(ctx, "Appreciate your dedication , keep it up..", Toast.LENGTH_SHORT).show();
                }
            });
            gd.setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            gd.create().show();
            return true;
        }
        // Returning false tells the navigation view the item was not handled, so it is not shown
        // as selected.
        return false;
    }

    private void setevent() {
        // One listener covers all six cards; onClick routes each tap by view id.
        click c=new click();
        crdinterview.setOnClickListener(c);
        crdbasic.setOnClickListener(c);
        crdoop.setOnClickListener(c);
        crdadvance.setOnClickListener(c);
        crdinterview.setOnClickListener(c);
        crdnewfeture.setOnClickListener(c);
        crdpractice.setOnClickListener(c);

    }

    /**
     * Must run first in onCreate: storage has to exist before privacyBox reads it, and the drawer
     * and card fields before the toggle setup and setevent use them.
     */
    private void allocatememory() {
        storage=new dataclass(this);
        mydraw=findViewById(R.id.drawer);
        navigatinView=findViewById(R.id.navigation_view);
        crdbasic=findViewById(R.id.crdbasic);
        crdoop=findViewById(R.id.crdoop);
        crdadvance=findViewById(R.id.crdadvance);
        crdpractice=findViewById(R.id.crdpractice);
        crdinterview=findViewById(R.id.crdinterview);
        crdnewfeture=findViewById(R.id.crdnewfeature);
        bannerad=findViewById(R.id.banneraddash);
        // Builds a default ad request and starts loading it into this screen's banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerad.loadAd(adRequest);
    }
    class click implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // Five cards open another menu activity with no extras. The interview card increments
            // dataclass.counter and opens InterviewWebview with the key "inter", like the web-view
            // cards on the sub-menus.
            switch(view.getId())
            {
                case R.id.crdbasic:
                    ctx.startActivity(new Intent(ctx,BasicDashboard.class));
                    break;
                case R.id.crdadvance:
                    ctx.startActivity(new Intent(ctx,AdvanceDashboard.class));
                    break;
                case R.id.crdoop:
                    ctx.startActivity(new Intent(ctx,OOPsDashboard.class));
                    break;
                case R.id.crdinterview:
                    dataclass.counter++;
                    startinterviewwebview("inter");
                    break;
                case R.id.crdpractice:
                    ctx.startActivity(new Intent(ctx,ExampleDashboard.class));
                    break;
                case R.id.crdnewfeature:
                    ctx.startActivity(new Intent(ctx,VersionDashboard.class));
                    break;
            }
        }
        /**
         * Sends the key under the extra name "id", the same extra name the sub-menus use.
         */
        private void startinterviewwebview(String id) {
            Intent i=new Intent(ctx,InterviewWebview.class);
            i.putExtra("id",id);
            ctx.startActivity(i);
        }
    }
}
