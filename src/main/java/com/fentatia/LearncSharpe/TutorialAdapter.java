/*
 * Lists the tutorials of one section in a RecyclerView and keeps reading progress in a dataclass
 * store. onBindViewHolder takes the section from the static TutorialContainer.id. It then reads a
 * per-row read flag keyed by section plus position and a last-visited position keyed by section
 * plus "last", and shows or hides the row's two markers from them. A tap writes both values back,
 * then opens TutorialWebView with the tapped link, the section id and every link in the list. The
 * storage field is created by each new view holder, so binding relies on RecyclerView creating a
 * holder before it binds one; readed and lastvisitedpage are scratch fields overwritten by every
 * bind.
 */
package com.fentatia.LearncSharpe;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Raw RecyclerView.Adapter without a type argument, so onBindViewHolder receives a plain
 * ViewHolder and must cast it to Mywidgetcontainer itself.
 */
public class TutorialAdapter extends RecyclerView.Adapter {

    /**
     * Read flag of the row being bound. It is one adapter field rather than one per row, so
     * between binds it only holds the value from the latest bind.
     */
    boolean readed;
    /**
     * Stored last-visited position of the current section, reloaded at each bind. If the section
     * id matches no case in onBindViewHolder, this and readed keep what the previous bind left, or
     * 0 and false before any bind.
     */
    int lastvisitedpage=0;
    /**
     * Progress store used by all rows. It is assigned in the Mywidgetcontainer constructor, not
     * here, so it stays null until RecyclerView creates the first holder; each later holder
     * replaces it with a new instance built on the same ctx.
     */
    dataclass storage;
    /**
     * Used to inflate rows, to build the storage and to start the web view activity.
     */
    private Context ctx;
    /**
     * Backing list; the positions RecyclerView passes index into it, and getItemCount keeps them
     * within its size.
     */
    private ArrayList<Tutorial> tutoriallist;


    /**
     * Keeps the caller's list by reference, unlike updateList which copies it, so changes the
     * caller later makes to that list show up here once the adapter is notified.
     */
    public TutorialAdapter(Context ctx, ArrayList<Tutorial> tutoriallist){
        this.ctx=ctx;
        this.tutoriallist=tutoriallist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row's root view gets no layout params from a parent
        // here; RecyclerView supplies default layout params when it attaches the row.
        View v= LayoutInflater.from(ctx).inflate(R.layout.row,null);
        // Building the holder also recreates the shared storage field that onBindViewHolder reads
        // from.
        return new Mywidgetcontainer(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder, which only builds Mywidgetcontainer, so the
        // cast matches.
        Mywidgetcontainer container= (Mywidgetcontainer) holder;
        // Captured by the click listener together with position, so a tap acts on the row as it
        // was bound; updateList rebinds rows, which refreshes these captures.
        final Tutorial tutorial=tutoriallist.get(position);
        // Section key read from a static field at bind time; it picks the storage key prefix and,
        // on tap, the id handed to the web view.
        final String id=TutorialContainer.id;
        // Links of all tutorials in list order, rebuilt on every bind (linear in the list size)
        // and handed to the web view on tap; index i holds the link of row i.
        final ArrayList<String> strArray=new ArrayList<String>();
        for (int i=0;i<tutoriallist.size();i++)
            strArray.add(tutoriallist.get(i).getLink());

        // Show the read mark and load the last visited page for the current section
        switch (id)
        {
            // Every case follows one scheme with its own prefix: the read flag lives under prefix
            // plus position and the last-visited row under prefix plus "last". For id "basic" and
            // position 2 the keys are "basic2" and "basiclast". Read keys end in digits and last
            // keys end in "last", so the two kinds never share a key.
            case "basic":
                // The stored value is turned into text and parsed, so only the text "true" in any
                // letter case gives true; any other text leaves the mark hidden.
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"basic"+position).toString());
                // The tap handler writes the tapped position under this key, and the value is cast
                // straight to int here.
                lastvisitedpage= (int) storage.read("basiclast",dataclass.INTEGER);
                // Both branches set the visibility because RecyclerView reuses holders; without
                // the GONE branch a recycled row would keep the mark of the row it showed before.
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "control":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"control"+position).toString());
                lastvisitedpage= (int) storage.read("controllast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "function":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"function"+position).toString());
                lastvisitedpage= (int) storage.read("functionlast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "array":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"array"+position).toString());
                lastvisitedpage= (int) storage.read("arraylast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "obj":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"obj"+position).toString());
                lastvisitedpage= (int) storage.read("objlast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "inher":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"inher"+position).toString());
                lastvisitedpage= (int) storage.read("inherlast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "abs":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"abs"+position).toString());
                lastvisitedpage= (int) storage.read("abslast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "poly":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"poly"+position).toString());
                lastvisitedpage= (int) storage.read("polylast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "name":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"name"+position).toString());
                lastvisitedpage= (int) storage.read("namelast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "excep":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"excep"+position).toString());
                lastvisitedpage= (int) storage.read("exceplast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "fileio":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"fileio"+position).toString());
                lastvisitedpage= (int) storage.read("fileiolast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "coll":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"coll"+position).toString());
                lastvisitedpage= (int) storage.read("colllast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "multi":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"multi"+position).toString());
                lastvisitedpage= (int) storage.read("multilast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "misc":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"misc"+position).toString());
                lastvisitedpage= (int) storage.read("misclast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            // Ids ending in prg keep their keys apart from their plain counterparts, for example
            // "function5" and "functionprg5".
            case "basicprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"basicprg"+position).toString());
                lastvisitedpage= (int) storage.read("basicprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "condiprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"condiprg"+position).toString());
                lastvisitedpage= (int) storage.read("condiprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "datatypeprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"datatypeprg"+position).toString());
                lastvisitedpage= (int) storage.read("datatypeprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "forloopprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"forloopprg"+position).toString());
                lastvisitedpage= (int) storage.read("forloopprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "patternprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"patternprg"+position).toString());
                lastvisitedpage= (int) storage.read("patternprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "stringprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"stringprg"+position).toString());
                lastvisitedpage= (int) storage.read("stringprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "structureprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"structureprg"+position).toString());
                lastvisitedpage= (int) storage.read("structureprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "functionprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"functionprg"+position).toString());
                lastvisitedpage= (int) storage.read("functionprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "searchprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"searchprg"+position).toString());
                lastvisitedpage= (int) storage.read("searchprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "recursionprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"recursionprg"+position).toString());
                lastvisitedpage= (int) storage.read("recursionprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "linqprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"linqprg"+position).toString());
                lastvisitedpage= (int) storage.read("linqprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "dateprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"dateprg"+position).toString());
                lastvisitedpage= (int) storage.read("dateprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "fileprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"fileprg"+position).toString());
                lastvisitedpage= (int) storage.read("fileprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "arrayprg":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"arrayprg"+position).toString());
                lastvisitedpage= (int) storage.read("arrayprglast",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            // The numeric ids use the same scheme with their digits as prefix: id "20" and
            // position 1 give the read key "201" and the last key "20last".
            case "20":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"20"+position).toString());
                lastvisitedpage= (int) storage.read("20last",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "30":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"30"+position).toString());
                lastvisitedpage= (int) storage.read("30last",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "40":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"40"+position).toString());
                lastvisitedpage= (int) storage.read("40last",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "50":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"50"+position).toString());
                lastvisitedpage= (int) storage.read("50last",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "60":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"60"+position).toString());
                lastvisitedpage= (int) storage.read("60last",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "70":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"70"+position).toString());
                lastvisitedpage= (int) storage.read("70last",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
            case "71":
                readed=Boolean.parseBoolean(storage.read(dataclass.BOOLEAN,"71"+position).toString());
                lastvisitedpage= (int) storage.read("71last",dataclass.INTEGER);
                if (readed)
                    container.imgmark.setVisibility(View.VISIBLE);
                else
                    container.imgmark.setVisibility(View.GONE);
                break;
        }
        // Shows the last-visited marker only on the row whose position equals the stored value;
        // with "basiclast" holding 3, only row 3 shows it. Both states are set here for the same
        // reuse reason as the read mark.
        if(lastvisitedpage==position) container.lastvisited.setVisibility(View.VISIBLE);
        else container.lastvisited.setVisibility(View.GONE);

        // Both labels are refilled on every bind because the holder may have shown a different row
        // before.
        container.lblcount.setText(tutoriallist.get(position).getCount());
        container.lbltutorialtitle.setText(tutoriallist.get(position).getTopic());
        // The listener is replaced on every bind, so a reused holder never keeps the handler of
        // its previous row; it captures id, position, tutorial and strArray from this bind.
        container.crdtutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Static counter on dataclass, raised once per tap in any section and shared by
                // every adapter instance.
                dataclass.counter++;
                // Shows the read mark at once without a rebind. The adapter is not notified, so
                // other rows, including the one that held the last-visited marker, change only
                // when they are next bound.
                container.imgmark.setVisibility(View.VISIBLE);
                // Mark the tutorial as read and remember it as the last visited page
                switch (id)
                {
                    // Same key scheme as in binding; this switch covers the same ids as the one in
                    // binding, in a different order.
                    case "basic":
                        // Decided by the flag on the Tutorial object, which this adapter never
                        // sets; later binds read the stored key, not this flag.
                        if (!tutorial.getIsreaded())
                            storage.write("basic"+position,true);
                        // Written on every tap, read or not, so the marker follows the latest tap:
                        // tapping row 5 and then row 2 leaves "basiclast" at 2.
                        storage.write("basiclast",position);
                        break;
                    case "control":
                        if (!tutorial.getIsreaded())
                            storage.write("control"+position,true);
                        storage.write("controllast",position);
                        break;
                    case "function":
                        if (!tutorial.getIsreaded())
                            storage.write("function"+position,true);
                        storage.write("functionlast",position);
                        break;
                    case "array":
                        if (!tutorial.getIsreaded())
                            storage.write("array"+position,true);
                        storage.write("arraylast",position);
                        break;
                    case "obj":
                        if (!tutorial.getIsreaded())
                            storage.write("obj"+position,true);
                        storage.write("objlast",position);
                        break;
                    case "inher":
                        if (!tutorial.getIsreaded())
                            storage.write("inher"+position,true);
                        storage.write("inherlast",position);
                        break;
                    case "abs":
                        if (!tutorial.getIsreaded())
                            storage.write("abs"+position,true);
                        storage.write("abslast",position);
                        break;
                    case "poly":
                        if (!tutorial.getIsreaded())
                            storage.write("poly"+position,true);
                        storage.write("polylast",position);
                        break;
                    case "name":
                        if (!tutorial.getIsreaded())
                            storage.write("name"+position,true);
                        storage.write("namelast",position);
                        break;
                    case "excep":
                        if (!tutorial.getIsreaded())
                            storage.write("excep"+position,true);
                        storage.write("exceplast",position);
                        break;
                    case "fileio":
                        if (!tutorial.getIsreaded())
                            storage.write("fileio"+position,true);
                        storage.write("fileiolast",position);
                        break;
                    case "coll":
                        if (!tutorial.getIsreaded())
                            storage.write("coll"+position,true);
                        storage.write("colllast",position);
                        break;
                    case "multi":
                        if (!tutorial.getIsreaded())
                            storage.write("multi"+position,true);
                        storage.write("multilast",position);
                        break;
                    case "misc":
                        if (!tutorial.getIsreaded())
                            storage.write("misc"+position,true);
                        storage.write("misclast",position);
                        break;
                    case "condiprg":
                        if (!tutorial.getIsreaded())
                            storage.write("condiprg"+position,true);
                        storage.write("condiprglast",position);
                        break;
                    case "datatypeprg":
                        if (!tutorial.getIsreaded())
                            storage.write("datatypeprg"+position,true);
                        storage.write("datatypeprglast",position);
                        break;
                    case "forloopprg":
                        if (!tutorial.getIsreaded())
                            storage.write("forloopprg"+position,true);
                        storage.write("forloopprglast",position);
                        break;
                    case "patternprg":
                        if (!tutorial.getIsreaded())
                            storage.write("patternprg"+position,true);
                        storage.write("patternprglast",position);
                        break;
                    case "stringprg":
                        if (!tutorial.getIsreaded())
                            storage.write("stringprg"+position,true);
                        storage.write("stringprglast",position);
                        break;
                    case "structureprg":
                        if (!tutorial.getIsreaded())
                            storage.write("structureprg"+position,true);
                        storage.write("structureprglast",position);
                        break;
                    case "functionprg":
                        if (!tutorial.getIsreaded())
                            storage.write("functionprg"+position,true);
                        storage.write("functionprglast",position);
                        break;
                    case "searchprg":
                        if (!tutorial.getIsreaded())
                            storage.write("searchprg"+position,true);
                        storage.write("searchprglast",position);
                        break;
                    case "recursionprg":
                        if (!tutorial.getIsreaded())
                            storage.write("recursionprg"+position,true);
                        storage.write("recursionprglast",position);
                        break;
                    case "linqprg":
                        if (!tutorial.getIsreaded())
                            storage.write("linqprg"+position,true);
                        storage.write("linqprglast",position);
                        break;
                    case "dateprg":
                        if (!tutorial.getIsreaded())
                            storage.write("dateprg"+position,true);
                        storage.write("dateprglast",position);
                        break;
                    case "fileprg":
                        if (!tutorial.getIsreaded())
                            storage.write("fileprg"+position,true);
                        storage.write("fileprglast",position);
                        break;
                    case "arrayprg":
                        if (!tutorial.getIsreaded())
                            storage.write("arrayprg"+position,true);
                        storage.write("arrayprglast",position);
                        break;
                    case "basicprg":
                        if (!tutorial.getIsreaded())
                            storage.write("basicprg"+position,true);
                        storage.write("basicprglast",position);
                        break;
                    case "20":
                        if (!tutorial.getIsreaded())
                            storage.write("20"+position,true);
                        storage.write("20last",position);
                        break;
                    case "30":
                        if (!tutorial.getIsreaded())
                            storage.write("30"+position,true);
                        storage.write("30last",position);
                        break;
                    case "40":
                        if (!tutorial.getIsreaded())
                            storage.write("40"+position,true);
                        storage.write("40last",position);
                        break;
                    case "50":
                        if (!tutorial.getIsreaded())
                            storage.write("50"+position,true);
                        storage.write("50last",position);
                        break;
                    case "60":
                        if (!tutorial.getIsreaded())
                            storage.write("60"+position,true);
                        storage.write("60last",position);
                        break;
                    case "70":
                        if (!tutorial.getIsreaded())
                            storage.write("70"+position,true);
                        storage.write("70last",position);
                        break;
                    case "71":
                        if (!tutorial.getIsreaded())
                            storage.write("71"+position,true);
                        storage.write("71last",position);
                        break;
                }

                // Reached for every tap, including ids no case matched; in that case nothing is
                // stored but the page still opens.
                Intent goTutorialWebView=new Intent(ctx,TutorialWebView.class);
                // Link looked up in the current list at tap time, using the position captured at
                // bind time.
                goTutorialWebView.putExtra("url",tutoriallist.get(position).getLink());
                goTutorialWebView.putExtra("id",id);
                // strArray goes through the Serializable overload of putExtra, since ArrayList
                // implements Serializable; its entry at position is the same link as url.
                goTutorialWebView.putExtra("strArray",strArray);
                // Started from ctx without extra flags, which needs ctx to be an Activity context;
                // from other contexts Android requires FLAG_ACTIVITY_NEW_TASK.
                ctx.startActivity(goTutorialWebView);
            }
        });
    }

    /**
     * The row count equals the list size, which bounds the positions passed to onBindViewHolder;
     * an empty list shows no rows and reads nothing from storage.
     */
    @Override
    public int getItemCount() {
        return tutoriallist.size();
    }

    public void updateList(ArrayList<Tutorial> list)
    {
        // Copies the elements into a new list. Later adds or removes on the given list do not
        // change the adapter, but the Tutorial objects themselves are shared.
        tutoriallist=new ArrayList<>();
        // list must not be null; ArrayList.addAll throws NullPointerException for a null
        // collection.
        tutoriallist.addAll(list);
        // Rebinds every visible row, so both markers, the labels and strArray are rebuilt from
        // storage and the new list.
        notifyDataSetChanged();
    }

    /**
     * Inner rather than static class, so it can reach the adapter's ctx and assign its storage
     * field; the views are looked up once per holder and reused across binds.
     */
    class Mywidgetcontainer extends RecyclerView.ViewHolder{

        public TextView lblcount;
        /**
         * imgmark is the read mark and lastvisited the last-visited marker; onBindViewHolder sets
         * each to VISIBLE or GONE on every bind.
         */
        ImageView imgmark,lastvisited;
        /**
         * Row container that receives the tap listener.
         */
        LinearLayout crdtutorial;
        public TextView lbltutorialtitle;
        public Mywidgetcontainer(View v) {
            super(v);
            // Runs each time a holder is created and replaces the adapter-wide store, so binds
            // always use the most recent instance, each built from the same ctx.
            storage=new dataclass(ctx);
            // The row layout must contain each of these ids; findViewById returns null otherwise,
            // and the first bind that uses that view throws.
            lbltutorialtitle =v.findViewById(R.id.lbltutorialtitle);
            crdtutorial=v.findViewById(R.id.crdtutorialrow);
            lblcount=v.findViewById(R.id.lblcount1);
            imgmark=v.findViewById(R.id.imgmark);
            lastvisited=v.findViewById(R.id.lastvisited);
        }
    }
}
