/*
 * Shows a grid of fourteen example-topic cards under a toolbar with an up button, plus a banner
 * ad. onCreate first finds the cards in allocatememory, and only then does setevent attach one
 * shared click listener to them. The listener maps each card's view id to a short topic key and
 * starts a new screen with that key in the "id" extra. Thirteen cards open TutorialContainer and
 * the star pattern card opens StarpatternContainer. Pressing the toolbar's home button closes the
 * screen.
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

public class ExampleDashboard extends AppCompatActivity {

    /**
     * Assigned from the layout in allocatememory; every card gets the one listener built in
     * setevent, so each must be non-null before that runs.
     */
    CardView crdbasicprog,
            crdconditions,
            crdforloop,
            crdarrayprg,
            crddataprg,
            crdstar,
            crdsearching,
            crdstringprg,
            crdfunctionprg,
            crdrecursion,
            crdlinqprog,
            crdstrucureprg,
            crddateandtimeprg,
            crdfilehaling;

    private AdView bannerad;
   /**
    * The activity itself, used as the context for storage and for building and starting the
    * Intents in click.
    */
   Context ctx =  ExampleDashboard.this;

     dataclass storage ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_examples_dashboard);

        Toolbar toolBar = findViewById(R.id.actiontoolbar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle("C# practices");
        // Must run before setevent, which calls setOnClickListener on the card fields assigned
        // here; in the other order those fields are still null and the first call throws.
        allocatememory();

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setevent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {
            // The up arrow enabled in onCreate arrives with this id, and finishing closes this
            // screen.
            case android.R.id.home :
                ExampleDashboard.this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One listener instance serves all fourteen cards; click.onClick tells them apart by view id.
     */
    private void setevent() {
        click cl = new click();
        crdbasicprog.setOnClickListener(cl);
        crdconditions.setOnClickListener(cl);
        crdforloop.setOnClickListener(cl);
        crddataprg.setOnClickListener(cl);
        crdstar.setOnClickListener(cl);
        crdarrayprg.setOnClickListener(cl);
        crdsearching.setOnClickListener(cl);
        crdstringprg.setOnClickListener(cl);
        crdfunctionprg.setOnClickListener(cl);
        crdrecursion.setOnClickListener(cl);
        crdlinqprog.setOnClickListener(cl);
        crdstrucureprg.setOnClickListener(cl);
        crddateandtimeprg.setOnClickListener(cl);
        crdfilehaling.setOnClickListener(cl);

    }

    private void allocatememory() {
        storage = new dataclass(ctx);
        crdbasicprog = findViewById(R.id.crdbasicprg);
        crddateandtimeprg = findViewById(R.id.crddateandtimeprg);
        crddataprg = findViewById(R.id.crddatatypeprg);
        crdforloop  = findViewById(R.id.crdforloopprg);
        crdstar = findViewById(R.id.crdstartpatternprg);
        crdarrayprg  = findViewById(R.id.crdarrayprg);
        crdsearching = findViewById(R.id.crdsearchprg);
        crdstringprg = findViewById(R.id.crdstringprg);
        crdfunctionprg = findViewById(R.id.crdfunctionprg);
        crdrecursion = findViewById(R.id.crdrecursionprg);
        crdlinqprog = findViewById(R.id.crdlinqprg);
        crdstrucureprg = findViewById(R.id.crdstructureprg);
        crdfilehaling= findViewById(R.id.crdfilehadlingprg);
        crdconditions = findViewById(R.id.crdconditionalprg);

        // A plain AdRequest built with no options loads the banner as soon as the views are found.
        bannerad = findViewById(R.id.banneradexamples);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerad.loadAd(adRequest);
    }

    /**
     * An inner class, so it can reach the outer activity's ctx to start screens.
     */
    class   click implements View.OnClickListener
    {

        @Override
        public void onClick(View view) {
            // View ids not listed fall through and do nothing. Example: tapping the card with id
            // crdforloopprg sends "forloopprg" to TutorialContainer.
            switch (view.getId())
            {
                case R.id.crdbasicprg:
                    startactivity("basicprg");
                     break;
                case R.id.crddateandtimeprg:
                    startactivity("dateprg");
                    break;
                case R.id.crddatatypeprg:
                    startactivity("datatypeprg");
                    break;

                case R.id.crdforloopprg:
                    startactivity("forloopprg");
                    break;

                // The only card routed to StarpatternContainer instead of TutorialContainer.
                case R.id.crdstartpatternprg:
                    startstarpatterncontainer("patternprg");
                    break;
                case R.id.crdarrayprg:
                    startactivity("arrayprg");
                    break;
                case R.id.crdsearchprg:
                    startactivity("searchprg");
                    break;
                case R.id.crdstringprg:
                    startactivity("stringprg");
                    break;
                case R.id.crdfunctionprg:
                    startactivity("functionprg");
                    break;
                case R.id.crdrecursionprg:
                    startactivity("recursionprg");
                    break;
                case R.id.crdlinqprg:
                    startactivity("linqprg");
                    break;
                case R.id.crdstructureprg:
                    startactivity("structureprg");
                    break;
                case R.id.crdfilehadlingprg:
                    startactivity("fileprg");
                    break;
                case R.id.crdconditionalprg:
                    startactivity("condiprg");
                    break;
            }
        }
        /**
         * Passes the topic key under the extra name "id", and that key string is the only data the
         * opened screen receives from here.
         */
        private void startactivity( String id) {
            Intent intent = new Intent(ctx, TutorialContainer.class);
            intent.putExtra("id",id);
            ctx.startActivity(intent);
        }
        /**
         * Same as startactivity, but it targets StarpatternContainer.
         */
        private void startstarpatterncontainer( String id) {
            Intent intent = new Intent(ctx, StarpatternContainer.class);
            intent.putExtra("id",id);
            ctx.startActivity(intent);
        }
    }
}
