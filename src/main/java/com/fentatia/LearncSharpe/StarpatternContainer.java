/*
 * Shows the star-pattern programs screen, with a toolbar, a banner ad and a two-column grid of
 * rows built from string resources. onCreate must run allocatememory before fetchtutorial, because
 * allocatememory sets the storage, grid and image views that fetchtutorial uses. It also publishes
 * the asset manager and the intent's "id" extra through static fields.
 */
package com.fentatia.LearncSharpe;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class StarpatternContainer extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rectutorial;
    StarpatternAdapter adapter;
    ArrayList<Tutorial> tutoriallist = new ArrayList<>();
    ImageView topbar;
    public static String id;
    public static AssetManager assetManager;
    Context ctx = this;
    dataclass storage;
    private AdView bannerad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_tutorial_container);
        toolbar=findViewById(R.id.actiontoolbar);
        setSupportActionBar(toolbar);
        allocatememory();
        // The adapter opens row images through this static field, so it must be set before the
        // grid binds any row.
        assetManager=getAssets();
        Bundle bundle=getIntent().getExtras();
        // If the activity was started without extras, bundle is null and this call throws.
        id=bundle.getString("id");
        rectutorial.setNestedScrollingEnabled(true);
        setSupportActionBar(toolbar);
        fetchtutorial();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchtutorial(){
        topbar.setImageResource(R.mipmap.startprg);
        toolbar.setTitle("Star pattern programs");
        String[] tutorials = getResources().getStringArray(R.array.starprg);
        String[] tutorialslink = ctx.getResources().getStringArray(R.array.starprglink);
        // Titles and links are paired by index, so the link array needs at least as many entries
        // as the title array.
        int len = tutorials.length;
        String[] count = new String[len];
        // Labels are 1-based: index 0 gets "1" and index 4 gets "5".
        for(int i=0;i<len;i++){
            count[i]=String.valueOf(i+1);
        }
        for(int i=0;i<len;i++){
            // Each row's read flag comes from the same "patternprg" plus index key that the
            // adapter writes when a row is tapped.
            Tutorial list =new Tutorial(tutorials[i],tutorialslink[i],count[i],
                    Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"patternprg"+ i).toString()));
            tutoriallist.add(list);
        }
        adapter=new StarpatternAdapter(ctx,tutoriallist);
        rectutorial.setLayoutManager(new GridLayoutManager(ctx,2));
        rectutorial.setItemAnimator(new DefaultItemAnimator());
        rectutorial.setAdapter(adapter);
    }
    private void allocatememory(){
        storage = new dataclass(this);
        rectutorial =findViewById(R.id.rectutorial);
        topbar=findViewById(R.id.topbarimage);
        bannerad=findViewById(R.id.banneradcontainer);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerad.loadAd(adRequest);
    }
}
