/*
 * Builds the star-pattern rows from a list of Tutorial items, marks the rows already opened and
 * the one opened last, and starts TutorialWebView when a row is tapped. The read flags and the
 * last-opened position go through storage under keys that begin with "patternprg".
 * onBindViewHolder reads them and the click handler writes them, so the marks follow earlier taps
 * once rows are rebound. The storage field is shared by all holders and is set in each holder's
 * constructor, which RecyclerView runs before any bind.
 */
package com.fentatia.LearncSharpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

public class StarpatternAdapter extends RecyclerView.Adapter {
    private Context ctx;
    private ArrayList<Tutorial> tutoriallist;
    int lastvisitedpage=0;
    dataclass storage;
    boolean readed;

    public StarpatternAdapter(Context ctx, ArrayList<Tutorial> tutoriallist) {
        this.ctx = ctx;
        this.tutoriallist = tutoriallist;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(ctx).inflate(R.layout.row2,null);
        return new StarpatternAdapter.Mywidgetcontainer(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final  StarpatternAdapter.Mywidgetcontainer container = (StarpatternAdapter.Mywidgetcontainer)holder;
        final Tutorial list =tutoriallist.get(position);
        // Every row's link is collected in list order, so the viewer receives the whole sequence
        // along with the tapped link.
        final ArrayList<String>urls=new ArrayList<>();
        for (int i=0;i<tutoriallist.size();i++){
            urls.add(tutoriallist.get(i).getLink());
        }
        // The read flag is stored under "patternprg" plus the position, so position 3 reads
        // "patternprg3". The value is turned into text and parsed, so anything other than "true"
        // (ignoring case) counts as unread.
        readed = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"patternprg"+ position).toString());
        lastvisitedpage=(int)storage.read("patternprglast",dataclass.INTEGER);
        // Both branches set visibility because a recycled holder keeps the marks of the row it
        // showed before.
        if(readed){
            container.imgmark.setVisibility(View.VISIBLE);
        }else{
            container.imgmark.setVisibility(View.GONE);
        }
        if(lastvisitedpage==position){
            container.lastvisited.setVisibility(View.VISIBLE);
        }else{
            container.lastvisited.setVisibility(View.GONE);
        }
        container.lblcount.setText(tutoriallist.get(position).getCount());
        try {
            // The image is looked up as "images/" plus the item's topic through the static asset
            // manager set by StarpatternContainer. If that asset can't be opened, binding stops
            // here and the row gets no click listener.
            Drawable d=Drawable.createFromStream(StarpatternContainer.assetManager.open("images/"+tutoriallist.get(position).getTopic()),null);
            container.lbltutorialtitle.setImageDrawable(d);
        } catch (IOException e) {
            return;
        }
        container.crdtutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataclass.counter++;
                container.imgmark.setVisibility(View.VISIBLE);
                // This flag was captured when the list was built, so the write is skipped only for
                // rows that were already read at that time.
                if(!list.getIsreaded()){
                    storage.write("patternprg"+position,true);
                }

                storage.write("patternprglast",position);
                Intent intent=new Intent(ctx,TutorialWebView.class);
                intent.putExtra("id","patternprg");
                intent.putExtra("url",tutoriallist.get(position).getLink());
                intent.putExtra("strArray",urls);
                ctx.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tutoriallist.size();
    }

    class Mywidgetcontainer extends RecyclerView.ViewHolder{
        public ImageView lbltutorialtitle;
        public Button lblcount;
        ImageView imgmark;
        public ImageView lastvisited;
        LinearLayout crdtutorial;

        public Mywidgetcontainer(View view) {
            super(view);
            storage = new dataclass(ctx);
            lbltutorialtitle = view.findViewById(R.id.lbltutorialtitle);
            crdtutorial =view.findViewById(R.id.crdtutorialrow);
            lblcount = view.findViewById(R.id.lblcount1);
            imgmark =view.findViewById(R.id.imgmark);
            lastvisited=view.findViewById(R.id.lastvisited);
        }
    }
    public void updateList(ArrayList<Tutorial> list){
        tutoriallist = new ArrayList<>();
        tutoriallist.addAll(list);
        notifyDataSetChanged();
    }
}
