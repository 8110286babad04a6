/*
 * Shows six OOP topic cards and a banner ad under a toolbar whose up button closes the screen.
 * allocatememory finds the cards before setevent attaches one shared listener to them. Five cards
 * start TutorialContainer with a topic key in the "id" extra. The properties card instead
 * increments the shared dataclass.counter and opens InterviewWebview with "prop". There, that
 * counter helps decide whether an interstitial plays when the user leaves.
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

public class OOPsDashboard extends AppCompatActivity {

    /**
     * Assigned in allocatememory; setevent relies on every one being non-null.
     */
    CardView crdproperty,
            crdinheritance,
            crdpolymorph,
            crdnamespace,
            crdclassandobject,
            crdabstration;
    Context ctx = OOPsDashboard.this;

    dataclass storage ;
    private AdView bannerad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oop_dashboard);

        Toolbar toolBar = findViewById(R.id.actiontoolbar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle("OOPs in C#");
        // Runs before setevent so the card fields are set when the listeners are attached.
        allocatememory();

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setevent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {
            case android.R.id.home :
                OOPsDashboard.this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setevent() {

        click cl = new click();
        crdclassandobject.setOnClickListener(cl);
        crdabstration.setOnClickListener(cl);
        crdnamespace.setOnClickListener(cl);
        crdpolymorph.setOnClickListener(cl);
        crdproperty.setOnClickListener(cl);
        crdinheritance.setOnClickListener(cl);
    }

    private void allocatememory() {
        storage = new dataclass(ctx);
        crdproperty = findViewById(R.id.crdproperty);
        crdinheritance = findViewById(R.id.crdinheritance);
        crdpolymorph = findViewById(R.id.crdpolymorph);
        crdnamespace = findViewById(R.id.crdnamespace);
        crdclassandobject  = findViewById(R.id.crdobjectandclass);
        crdabstration = findViewById(R.id.crdabstration);

        bannerad = findViewById(R.id.banneradoop);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerad.loadAd(adRequest);
    }


    class   click implements View.OnClickListener
    {

        @Override
        public void onClick(View view) {
            // Other view ids fall through and do nothing.
            switch (view.getId())
            {
                case R.id.crdproperty:
                    // Incremented before the launch, so InterviewWebview's back-press check sees
                    // this visit; whenever the value is a multiple of 5, that check takes its ad
                    // path.
                    dataclass.counter++;
                    startinterviewwebview("prop");
                    break;
                case R.id.crdinheritance:
                    startactivity("inher");
                    break;
                case R.id.crdpolymorph:
                    startactivity("poly");
                    break;
                case R.id.crdnamespace:
                    startactivity("name");
                    break;
                case R.id.crdobjectandclass:
                    startactivity("obj");
                    break;
                case R.id.crdabstration:
                    startactivity("abs");
                    break;
            }
        }
        /**
         * Sends the topic key to TutorialContainer as the "id" extra.
         */
        private void startactivity( String id) {
            Intent intent = new Intent(ctx,TutorialContainer.class);
            intent.putExtra("id",id);
            ctx.startActivity(intent);
        }

        /**
         * The key must be one of the ids that InterviewWebview.viewtutorial switches on, or no
         * page URL is chosen.
         */
        private void startinterviewwebview( String id) {
            Intent intent = new Intent(ctx, InterviewWebview.class);
            intent.putExtra("id",id);
            ctx.startActivity(intent);
        }
    }
}
