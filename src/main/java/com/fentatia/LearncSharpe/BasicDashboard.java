/*
 * Shows the basic-topic menu and opens a lesson for the tapped card, following the same flow as
 * the advanced menu. onCreate configures the toolbar, allocatememory binds the five cards and
 * loads the banner ad, and setevent then registers one shared listener on them. The inner click
 * class turns a card id into a topic key: four keys go to TutorialContainer, while the string card
 * increments dataclass.counter and goes to InterviewWebview through the outer class's
 * startinterviewwebview.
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

public class BasicDashboard extends AppCompatActivity {
    /**
     * Assigned at construction, so ctx refers to this activity; the listener and the launch
     * helpers use it to start activities.
     */
    Context ctx=this;
    dataclass storage;
    CardView crdbasics,crdcontrol,crdfunctions,crdstring,crdarray;
    private AdView bannerad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_basic_dashboard);
        Toolbar toolbar=findViewById(R.id.actiontoolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Learn basic C#");
        allocatememory();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setevent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen and returns to the caller; super is still called
        // afterwards.
        if(item.getItemId()==android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setevent() {
        // One listener instance is shared by all five cards and routes each tap by view id.
        click c=new click();
        crdbasics.setOnClickListener(c);
        crdcontrol.setOnClickListener(c);
        crdfunctions.setOnClickListener(c);
        crdstring.setOnClickListener(c);
        crdarray.setOnClickListener(c);
    }

    /**
     * Has to run before setevent, which registers listeners on the card fields assigned here.
     */
    private void allocatememory() {
        storage=new dataclass(ctx);
        crdbasics=findViewById(R.id.crdbasics);
        crdcontrol=findViewById(R.id.crdcontrol);
        crdfunctions=findViewById(R.id.crdfunction);
        crdstring=findViewById(R.id.crdstring);
        crdarray=findViewById(R.id.crdarray);
        bannerad=findViewById(R.id.banneradbasic);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerad.loadAd(adRequest);
    }
    class click implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // Only the string card takes the web-view route and bumps the shared counter; the
            // basics, control, function and array cards open TutorialContainer with their own
            // keys.
            switch(view.getId())
            {
                case R.id.crdbasics:
                    startactivity("basic");
                    break;
                case R.id.crdcontrol:
                    startactivity("control");
                    break;
                case R.id.crdfunction:
                    startactivity("function");
                    break;
                case R.id.crdstring:
                    dataclass.counter++;
                    startinterviewwebview("string");
                    break;
                case R.id.crdarray:
                    startactivity("array");
                    break;
            }
        }

        /**
         * Sends the topic key under the extra name "id"; for example, the control card sends
         * "control".
         */
        private void startactivity(String id) {
            Intent i=new Intent(ctx,TutorialContainer.class);
            i.putExtra("id",id);
            ctx.startActivity(i);
        }
    }
    /**
     * Declared on the outer activity rather than inside click; the listener calls it as an
     * outer-class method, and ctx still points at this activity.
     */
    private void startinterviewwebview(String id) {
        Intent i=new Intent(ctx,InterviewWebview.class);
        i.putExtra("id",id);
        ctx.startActivity(i);
    }
}
