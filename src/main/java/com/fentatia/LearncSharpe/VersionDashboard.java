/*
 * Presents a screen of seven tappable cards that each open TutorialContainer with a short id
 * string, plus a banner ad and an up arrow that closes the screen. onCreate installs the toolbar
 * as the action bar, then allocatememory looks up the cards and starts the ad request, then
 * setevent attaches one shared click listener to every card. The listener maps the tapped card's
 * view id to its string and starts the tutorial activity with it as the "id" extra.
 */
package com.fentatia.LearncSharpe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class VersionDashboard extends AppCompatActivity
{
    CardView crd20, crd30, crd40, crd50, crd60, crd70, crd71;
    dataclass storage;
    private AdView bannerad;
    /**
     * Holds the activity itself so the inner listener class and the dataclass constructor can use
     * it as their Context.
     */
    Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_dashboard);

        Toolbar tb = findViewById(R.id.actiontoolbar);
        setSupportActionBar(tb);

        // The support action bar exists here only because the toolbar was installed on the
        // previous line.
        getSupportActionBar().setTitle("C# new features");

        // Must run before setevent, which calls setOnClickListener on the card fields this
        // assigns; in the other order those fields would still be null.
        allocatememory();

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setevent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();

        switch (id) {
            case android.R.id.home:

                // Closing the activity sends the user back to whatever screen started it.
                finish();
                    break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setevent() {
        click c= new click();

        crd20.setOnClickListener(c);
        crd30.setOnClickListener(c);
        crd40.setOnClickListener(c);
        crd50.setOnClickListener(c);
        crd60.setOnClickListener(c);
        crd70.setOnClickListener(c);
        crd71.setOnClickListener(c);
    }

    private void allocatememory() {
        storage = new dataclass(ctx);
        crd20= findViewById(R.id.crd2_0);
        crd30= findViewById(R.id.crd3_0);
        crd40= findViewById(R.id.crd4_0);
        crd50= findViewById(R.id.cdr5_0);
        crd60= findViewById(R.id.crd6_0);
        crd70= findViewById(R.id.crd7_0);
        crd71= findViewById(R.id.crd7_1);

        bannerad =findViewById(R.id.banneradversion);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        bannerad.loadAd(adRequest);
    }

    /**
     * A single instance serves all seven cards, telling them apart by the clicked view's id.
     */
    class click implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.crd2_0:
                    startactivity("20");
                    break;
                case R.id.crd3_0:
                    startactivity("30");
                    break;
                case R.id.crd4_0:
                    startactivity("40");
                    break;
                case R.id.cdr5_0:
                    startactivity("50");
                    break;
                case R.id.crd6_0:
                    startactivity("60");
                    break;
                case R.id.crd7_0:
                    startactivity("70");
                    break;
                case R.id.crd7_1:
                    startactivity("71");
                    break;
            }
        }

        /**
         * For example, tapping the card with id crd3_0 starts TutorialContainer carrying "id" =
         * "30".
         */
        private void startactivity(String id)
        {
            Intent i = new Intent(ctx, TutorialContainer.class);
            i.putExtra("id", id);
            ctx.startActivity(i);
        }
    }
}
