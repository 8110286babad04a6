/*
 * Shows the advanced-topic menu as a grid of cards and opens a lesson screen for whichever card is
 * tapped. onCreate sets up the toolbar, then allocatememory binds every card and starts a banner
 * ad load, then setevent attaches one shared click listener. That order matters because setevent
 * dereferences the card fields that allocatememory fills. The inner click class maps the tapped
 * view's id to a topic key and passes it to either TutorialContainer or InterviewWebview as the
 * "id" extra, bumping the static dataclass.counter only on the web-view route.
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

public class AdvanceDashboard extends AppCompatActivity {
    /**
     * The field initializer runs at construction, so ctx is this activity itself; the inner
     * listener uses it to build and launch intents.
     */
    Context ctx=this;
    dataclass storage;
    CardView crdexception,crdfileio,crdcollection,crdgenerics,crddelegets,crdrefction,
            crdanonomy,crdmultithreading,crdsync,crdweb,crdmisc;
    private AdView bannerad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_advance_dashboard);
        Toolbar toolbar=findViewById(R.id.actiontoolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Learn Advance C#");
        allocatememory();
        // These two calls put the up arrow on the toolbar; taps on it arrive in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setevent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity, returning to whatever screen started it; the call
        // to super still runs afterwards for every item.
        if(item.getItemId()==android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setevent() {
        // A single listener instance serves all eleven cards and tells them apart by view id in
        // onClick.
        click c=new click();
        crdexception.setOnClickListener(c);
        crdfileio.setOnClickListener(c);
        crdcollection.setOnClickListener(c);
        crdgenerics.setOnClickListener(c);
        crddelegets.setOnClickListener(c);
        crdrefction.setOnClickListener(c);
        crdanonomy.setOnClickListener(c);
        crdmultithreading.setOnClickListener(c);
        crdsync.setOnClickListener(c);
        crdweb.setOnClickListener(c);
        crdmisc.setOnClickListener(c);

    }

    /**
     * Must run before setevent, because each findViewById result lands in the field that setevent
     * then registers the listener on.
     */
    private void allocatememory() {
        storage=new dataclass(ctx);
        crdexception=findViewById(R.id.crdexception);
        crdfileio=findViewById(R.id.crdfileio);
        crdcollection=findViewById(R.id.crdcollection);
        crdgenerics=findViewById(R.id.crdgenerics);
        crddelegets=findViewById(R.id.crddelegets);
        crdrefction=findViewById(R.id.crdreflection);
        crdanonomy=findViewById(R.id.crdanonomyus);
        crdmultithreading=findViewById(R.id.crdmultithreading);
        crdsync=findViewById(R.id.crdsynchronization);
        crdweb=findViewById(R.id.crdwebservice);
        crdmisc=findViewById(R.id.crdmisc);
        bannerad=findViewById(R.id.banneradadvance);
        // Builds an ad request with default settings and starts loading it into the banner view
        // from this layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerad.loadAd(adRequest);
    }
    class click implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // Two routes: the exception, file I/O, collection, multithreading and misc cards open
            // TutorialContainer; the generics, delegate, reflection, anonymous, synchronization
            // and web-service cards increment dataclass.counter first and then open
            // InterviewWebview. An id not listed here does nothing.
            switch(view.getId())
            {
                case R.id.crdexception:
                    startactivity("excep");
                    break;
                case R.id.crdfileio:
                    startactivity("fileio");
                    break;
                case R.id.crdcollection:
                    startactivity("coll");
                    break;
                case R.id.crdgenerics:
                    dataclass.counter++;
                    startinterviewwebview("gene");
                    break;
                case R.id.crddelegets:
                    dataclass.counter++;
                    startinterviewwebview("dele");
                    break;
                case R.id.crdreflection:
                    dataclass.counter++;
                    startinterviewwebview("ref");
                    break;
                case R.id.crdanonomyus:
                    dataclass.counter++;
                    startinterviewwebview("ano");
                    break;
                case R.id.crdmultithreading:
                    startactivity("multi");
                    break;
                case R.id.crdsynchronization:
                    dataclass.counter++;
                    startinterviewwebview("sync");
                    break;
                case R.id.crdwebservice:
                    dataclass.counter++;
                    startinterviewwebview("web");
                    break;
                case R.id.crdmisc:
                    startactivity("misc");
                    break;
            }
        }

        /**
         * The topic key travels under the extra name "id"; for example, a tap on the exception
         * card sends "excep".
         */
        private void startactivity(String id) {
            Intent i=new Intent(ctx,TutorialContainer.class);
            i.putExtra("id",id);
            ctx.startActivity(i);
        }
        private void startinterviewwebview(String id) {
            Intent i=new Intent(ctx,InterviewWebview.class);
            i.putExtra("id",id);
            ctx.startActivity(i);
        }
    }
}
