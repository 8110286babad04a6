/*
 * Shows one chapter of the C# course as a single-column list. The activity reads a chapter key
 * from the launching intent and uses it to pick a header image, a toolbar title and a pair of
 * string-array resources, one holding topic titles and one holding links. It builds one Tutorial
 * per topic, with a 1-based position label and a boolean flag read from the dataclass store under
 * the chapter key followed by the topic's zero-based index. The finished list goes to a
 * TutorialAdapter on the RecyclerView, and the toolbar search field narrows that adapter by topic
 * title. The views and the store must exist before the list is filled, and the adapter must exist
 * before the search listener fires.
 */
package com.fentatia.LearncSharpe;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * The activity is its own search listener, so typing in the toolbar SearchView calls
 * onQueryTextChange on this instance directly.
 */
public class TutorialContainer
        extends AppCompatActivity implements SearchView.OnQueryTextListener {
    /**
     * Created once in fetchtutorial and kept for the life of the activity; searching swaps the
     * rows it shows instead of building a new adapter.
     */
    TutorialAdapter adapter;
    /**
     * The full, unfiltered topic list. Filtering only reads from it and never removes entries, so
     * shortening or clearing the query can bring rows back.
     */
    ArrayList<Tutorial> tutoriallist = new ArrayList<>();
    RecyclerView rectutorial;
    Toolbar toolbar;
    ImageView topbar;
    /**
     * Static, so every instance of this activity and any other class reading it share one value;
     * each onCreate overwrites it with the key from the newest intent.
     */
    public static String id;
    private AdView bannerad;
    /**
     * Null until allocatememory runs; fetchtutorial reads every saved flag through it.
     */
    dataclass storage;
    /**
     * Holds this activity itself, so ctx.getResources() and getResources() reach the same
     * resources, and the adapter and layout manager receive the activity as their Context.
     */
    Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before any findViewById call below, or the toolbar and list
        // lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_tutorial_container);
        toolbar =  findViewById(R.id.actiontoolbar);
        setSupportActionBar(toolbar);

        allocatememory();
        final Bundle bundle = getIntent().getExtras();
        // The intent extras must carry a non-null "id" string: fetchtutorial switches on it, and a
        // Java switch on a null String throws NullPointerException.
        id = bundle.getString("id");
        rectutorial.setNestedScrollingEnabled(true);
        setSupportActionBar(toolbar);

        // Filling the list and attaching the adapter here, inside onCreate, means the adapter
        // exists before the search menu is wired up in onCreateOptionsMenu.
        fetchtutorial();

        // getSupportActionBar is non-null here because setSupportActionBar was already called. The
        // up arrow it enables is delivered to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled: it closes the activity. The call still falls through to
        // super, whose result is returned for every item, including home.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each switch branch handles one chapter key and repeats the same steps: set the header image
     * and title, load the topic and link arrays, label the topics 1 to n, read each flag, and
     * append a Tutorial. A key that matches no case adds nothing, so the adapter below is still
     * attached, to an empty list.
     */
    private void fetchtutorial() {

        switch(id) {
            case ("basic"):
                // Declared separately in each branch, but it only carries the current topic's flag
                // into the Tutorial constructor.
                boolean basicfixflag;
                topbar.setImageResource(R.mipmap.basics);
                toolbar.setTitle("Learn basics of C#.");
                // Topics and links are paired by position. The link array needs at least as many
                // entries as the topic array, because it is indexed with every topic index; any
                // extra links are never read.
                String[] gettopic = getResources().getStringArray(R.array.basics);
                String[] getlink = ctx.getResources().getStringArray(R.array.basicslink);

                // The topic count alone sets how many rows this chapter gets; an empty topic array
                // gives zero rows and no store reads.
                int length = gettopic.length;
                String[] fillnumber = new String[length];
                int index = 0;
                // Builds the visible number labels from zero-based positions: with four topics,
                // indexes 0 to 3 become "1", "2", "3" and "4".
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    // The key is the chapter prefix plus the index, so the first basic topic reads
                    // "basic0". parseBoolean returns true only for the text "true" in any letter
                    // case; any other stored text gives false.
                    basicfixflag =
                            Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "basic" + index).toString());
                    Tutorial tutorial = new Tutorial(gettopic[index],
                            getlink[index], fillnumber[index], basicfixflag);
                    // Rows keep the order of the resource array, and search results keep that same
                    // relative order.
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;
            // For example, the third control topic has index 2, reads key "control2" and shows
            // label "3".
            case ("control"):
                boolean controlfixflag;
                topbar.setImageResource(R.mipmap.control);
                toolbar.setTitle("Control statement in C#");
                gettopic = getResources().getStringArray(R.array.control);
                getlink = ctx.getResources().getStringArray(R.array.controllink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    controlfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "control" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], controlfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // The fifth function topic reads key "function4" and is labelled "5". These keys
            // cannot clash with "functionprg" keys, because digits, never letters, follow the
            // prefix.
            case ("function"):
                boolean fnctionfixflag;
                topbar.setImageResource(R.mipmap.function);
                toolbar.setTitle("Function in c#");
                gettopic = getResources().getStringArray(R.array.function);
                getlink = ctx.getResources().getStringArray(R.array.functionlink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    fnctionfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "function" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], fnctionfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;
            // Keys here are "array" followed by digits only, so they stay distinct from the
            // "arrayprg" branch's keys even though one prefix begins the other.
            case ("array"):
                boolean arrayfixflag;
                topbar.setImageResource(R.mipmap.array);
                toolbar.setTitle("Array in C#");
                gettopic = getResources().getStringArray(R.array.array);
                getlink = ctx.getResources().getStringArray(R.array.arraylink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    arrayfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "array" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], arrayfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // The resources are named object and objectlink, but the flag keys use the prefix
            // "obj". Renaming the arrays would not move any saved flags.
            case ("obj"):
                boolean objfixflag;
                topbar.setImageResource(R.mipmap.onjectandclass);
                toolbar.setTitle("Class & Object in C#");
                gettopic = getResources().getStringArray(R.array.object);
                getlink = ctx.getResources().getStringArray(R.array.objectlink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    objfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "obj" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], objfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // The arrays are called inheritance and inheritancelink, while the store keys use
            // "inher", e.g. "inher0" for the first topic.
            case ("inher"):
                boolean inherfixflag;
                topbar.setImageResource(R.mipmap.inheritance);
                toolbar.setTitle("Inheritance in C#");
                gettopic = getResources().getStringArray(R.array.inheritance);
                getlink = ctx.getResources().getStringArray(R.array.inheritancelink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    inherfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "inher" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], inherfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // The topic array R.array.abstration and the link array R.array.abstractionlink have
            // different stems, but they are still paired strictly by position.
            case ("abs"):
                boolean absfixflag;
                topbar.setImageResource(R.mipmap.abstraction);
                toolbar.setTitle("Abstraction in C#.");
                gettopic = getResources().getStringArray(R.array.abstration);
                getlink = ctx.getResources().getStringArray(R.array.abstractionlink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    absfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "abs" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], absfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;

            // The topic and link arrays come from polymorph and polymorphlink; the flags are read
            // as "poly0", "poly1", and so on.
            case ("poly"):
                boolean polyfixflag;
                topbar.setImageResource(R.mipmap.plumorph);
                toolbar.setTitle("Polymorphism in C#.");
                gettopic = getResources().getStringArray(R.array.polymorph);
                getlink = ctx.getResources().getStringArray(R.array.polymorphlink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    polyfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "poly" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], polyfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // Store keys are "name" plus the index, so the fourth namespace topic reads "name3".
            case ("name"):
                boolean namefixflag;
                topbar.setImageResource(R.mipmap.namespace);
                toolbar.setTitle("Namespace in C#");
                gettopic = getResources().getStringArray(R.array.namespace);
                getlink = ctx.getResources().getStringArray(R.array.namespacelink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    namefixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "name" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], namefixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;

            // Both arrays use the stem excep, matching the key prefix, e.g. the second topic reads
            // "excep1" and is labelled "2".
            case ("excep"):
                boolean excepfixflag;
                topbar.setImageResource(R.mipmap.exception);
                toolbar.setTitle("Exception handling in C#");
                gettopic = getResources().getStringArray(R.array.excep);
                getlink = ctx.getResources().getStringArray(R.array.exceplink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    excepfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "excep" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], excepfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;

            // The "fileio" prefix is kept apart from the later "fileprg" branch; each has its own
            // array pair and key series.
            case ("fileio"):
                boolean fileiofixflag;
                topbar.setImageResource(R.mipmap.fileio);
                toolbar.setTitle("File IO in C#");
                gettopic = getResources().getStringArray(R.array.fileio);
                getlink = ctx.getResources().getStringArray(R.array.fileiolink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    fileiofixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "fileio" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], fileiofixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;

            // The arrays are named collection, but the flags are stored under "coll", e.g.
            // "coll0".
            case ("coll"):
                boolean collfixflag;
                topbar.setImageResource(R.mipmap.collection);
                toolbar.setTitle("Collection in C#");
                gettopic = getResources().getStringArray(R.array.collection);
                getlink = ctx.getResources().getStringArray(R.array.collectionlink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    collfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "coll" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], collfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;
            // The topic array multithread pairs with multithreadlink; the keys use the shorter
            // prefix "multi".
            case("multi"):
                boolean multifixflag;
                topbar.setImageResource(R.mipmap.multithreading);
                toolbar.setTitle("Multithreading in C#");
                gettopic = getResources().getStringArray(R.array.multithread);
                getlink = ctx.getResources().getStringArray(R.array.multithreadlink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    multifixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "multi" + index).toString());
                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], multifixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // A case label written without parentheses matches exactly as the parenthesized ones
            // above do.
            case "misc":
                boolean miscfixflag;
                topbar.setImageResource(R.mipmap.misc);
                toolbar.setTitle("Misc.");
                gettopic = getResources().getStringArray(R.array.misc);
                getlink = ctx.getResources().getStringArray(R.array.misclink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    miscfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "misc" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], miscfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // The prefix "basicprg" starts with "basic", but the basic branch only ever appends
            // digits, so "basic0" and "basicprg0" never collide.
            case "basicprg":
                boolean basicprgfixflag;
                topbar.setImageResource(R.mipmap.basicprg);
                toolbar.setTitle("Basic practices in C#");
                gettopic = getResources().getStringArray(R.array.basicprg);
                getlink = ctx.getResources().getStringArray(R.array.basicprglink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    basicprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "basicprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], basicprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;
            // The topic array conditionalprg is paired with conditionalproglink, whose stem
            // differs; alignment by index is all that links them.
            case "condiprg":
                boolean condiprgfixflag;
                topbar.setImageResource(R.mipmap.conditional);
                toolbar.setTitle("Conditional programs in C#");
                gettopic = getResources().getStringArray(R.array.conditionalprg);
                getlink = ctx.getResources().getStringArray(R.array.conditionalproglink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    condiprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "condiprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], condiprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;
            // Here the array named datatypeprg, the same as the key prefix, supplies the links,
            // while the topics come from R.array.datatype.
            case "datatypeprg":
                boolean datatypeprgfixflag;
                topbar.setImageResource(R.mipmap.datatypeprg);
                toolbar.setTitle("Data type programs in C#");
                gettopic = getResources().getStringArray(R.array.datatype);
                getlink = ctx.getResources().getStringArray(R.array.datatypeprg);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    datatypeprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "datatypeprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], datatypeprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;
            // The topics come from forloopprg and the links from forlooplink; the keys run
            // "forloopprg0", "forloopprg1", and so on.
            case "forloopprg":
                boolean forloopprgfixflag;
                topbar.setImageResource(R.mipmap.forloopprg);
                toolbar.setTitle("For loop practices in C#");
                gettopic = getResources().getStringArray(R.array.forloopprg);
                getlink = ctx.getResources().getStringArray(R.array.forlooplink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    forloopprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "forloopprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], forloopprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;
            // The key is "patternprg", while the image and both arrays use other stems (startprg,
            // starprg, starprglink).
            case "patternprg":
                boolean patternprgfixflag;
                topbar.setImageResource(R.mipmap.startprg);
                toolbar.setTitle("Star pattern programs");
                gettopic = getResources().getStringArray(R.array.starprg);
                getlink = ctx.getResources().getStringArray(R.array.starprglink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    patternprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "patternprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], patternprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;
            // The links come from R.array.functistringprglink, while the topics come from
            // stringprg.
            case "stringprg":
                boolean stringprgfixflag;
                topbar.setImageResource(R.mipmap.stringprg);
                toolbar.setTitle("String programs in C#");
                gettopic = getResources().getStringArray(R.array.stringprg);
                getlink = ctx.getResources().getStringArray(R.array.functistringprglink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    // Flags live under "stringprg0", "stringprg1", and so on, the keys that
                    // TutorialAdapter writes.
                    stringprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "stringprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], stringprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;
            // The topic array structureprg is paired with R.array.strucuturelink, whose stem is
            // spelled differently.
            case "structureprg":
                boolean structureprgfixflag;
                topbar.setImageResource(R.mipmap.structureprg);
                toolbar.setTitle("Structure programs in C#");
                gettopic = getResources().getStringArray(R.array.structureprg);
                getlink = ctx.getResources().getStringArray(R.array.strucuturelink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    structureprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "structureprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], structureprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;

            // The seventh topic here reads key "functionprg6" and shows label "7".
            case "functionprg":
                boolean functionprgfixflag;
                topbar.setImageResource(R.mipmap.functionprg);
                toolbar.setTitle("Function programs in C#");
                gettopic = getResources().getStringArray(R.array.functionprg);
                getlink = ctx.getResources().getStringArray(R.array.functionprglink);
                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    functionprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "functionprg" + index).toString());
                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], functionprgfixflag);
                    tutoriallist.add(tutorial);

                    ++index;
                }
                break;

            // The links come from R.array.searchingprflink, and the flags are stored under
            // "searchprg".
            case "searchprg":
                boolean searchprgfixflag;
                topbar.setImageResource(R.mipmap.searchsortprg);
                toolbar.setTitle("Searching & Sorting programs in C# ");
                gettopic = getResources().getStringArray(R.array.searchingprg);
                getlink = ctx.getResources().getStringArray(R.array.searchingprflink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    searchprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "searchprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], searchprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;
            // The topics come from R.array.recursion, not a "recursionprg" array, while the keys
            // still use "recursionprg".
            case "recursionprg":
                boolean recursionprgfixflag;
                topbar.setImageResource(R.mipmap.recursionprg);
                toolbar.setTitle("Recursion programs in C#");
                gettopic = getResources().getStringArray(R.array.recursion);
                getlink = ctx.getResources().getStringArray(R.array.recursionlink);
                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    recursionprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "recursionprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], recursionprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;
            // Both arrays use the linqprg stem, and the first topic's flag is "linqprg0".
            case "linqprg":
                boolean linqprgfixflag;
                topbar.setImageResource(R.mipmap.linqprg);
                toolbar.setTitle("LINQ programs in C#");
                gettopic = getResources().getStringArray(R.array.linqprg);
                getlink = ctx.getResources().getStringArray(R.array.linqprglink);
                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    linqprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "linqprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], linqprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;
            // The topics and links come from datetimeprg and datetimeprglink; the keys use
            // "dateprg".
            case "dateprg":
                boolean dateprgfixflag;
                topbar.setImageResource(R.mipmap.dateandtimeprg);
                toolbar.setTitle("Date & Time programs in C#");
                gettopic = getResources().getStringArray(R.array.datetimeprg);

                getlink = ctx.getResources().getStringArray(R.array.datetimeprglink);
                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    dateprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "dateprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], dateprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }

                break;
            // The topic array is R.array.fiesysprg and the link array is R.array.filesysprglink;
            // they are paired only by position.
            case "fileprg":
                boolean fileprgfixflag;
                topbar.setImageResource(R.mipmap.filehandlingprg);
                toolbar.setTitle("FIle system programs in C#");
                gettopic = getResources().getStringArray(R.array.fiesysprg);
                getlink = ctx.getResources().getStringArray(R.array.filesysprglink);
                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    fileprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "fileprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], fileprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;
            // Uses the same header image resource as the misc branch; the topics, links and keys
            // are its own.
            case "arrayprg":
                boolean arrayprgfixflag;
                topbar.setImageResource(R.mipmap.misc);
                toolbar.setTitle("Array programs in C#");
                gettopic = getResources().getStringArray(R.array.arrayprg);
                getlink = ctx.getResources().getStringArray(R.array.arrayprglink);
                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    arrayprgfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "arrayprg" + index).toString());

                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], arrayprgfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // "20" is a String, so the key is built by concatenation, not addition: index 3 gives
            // "203", not 23.
            case ("20"):
                boolean twofixflag;
                topbar.setImageResource(R.mipmap.version20);
                toolbar.setTitle("Version 2.0 update");
                gettopic = getResources().getStringArray(R.array.vtwo);
                getlink = ctx.getResources().getStringArray(R.array.vtwolink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    twofixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "20" + index).toString());
                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], twofixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // Keys are "30" followed by the index, e.g. "300" for the first topic and "3010" for
            // the eleventh.
            case ("30"):
                boolean threefixflag;
                topbar.setImageResource(R.mipmap.version30);
                toolbar.setTitle("Version 3.0 update");
                gettopic = getResources().getStringArray(R.array.vthree);
                getlink = ctx.getResources().getStringArray(R.array.vthreelink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    threefixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "30" + index).toString());
                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], threefixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // With the keys in the form "40" plus the index, the second topic reads "401" and is
            // labelled "2".
            case ("40"):
                boolean fourfixflag;
                topbar.setImageResource(R.mipmap.version40);
                toolbar.setTitle("Version 4.0 update");
                gettopic = getResources().getStringArray(R.array.vfour);
                getlink = ctx.getResources().getStringArray(R.array.vfourlink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    fourfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "40" + index).toString());
                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], fourfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // The topic and link arrays vfive and vfivelink must stay the same length for every
            // topic to get a link.
            case ("50"):
                boolean fivefixflag;
                topbar.setImageResource(R.mipmap.version50);
                toolbar.setTitle("Version 5.0 update");
                gettopic = getResources().getStringArray(R.array.vfive);
                getlink = ctx.getResources().getStringArray(R.array.vfivelink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    fivefixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "50" + index).toString());
                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], fivefixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // The third topic here has index 2, reads key "602" and shows label "3".
            case ("60"):
                boolean sixfixflag;
                topbar.setImageResource(R.mipmap.version60);
                toolbar.setTitle("Version 6.0 update");
                gettopic = getResources().getStringArray(R.array.vsix);
                getlink = ctx.getResources().getStringArray(R.array.vsixlink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    sixfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "60" + index).toString());
                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], sixfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // Key "70" plus index 10 gives "7010". This cannot equal any key from the "71" branch,
            // which begins "71".
            case ("70"):
                boolean sevenfixflag;
                topbar.setImageResource(R.mipmap.version70);
                toolbar.setTitle("Version 7.0 update");
                gettopic = getResources().getStringArray(R.array.vseven);
                getlink = ctx.getResources().getStringArray(R.array.vsevenlink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    sevenfixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "70" + index).toString());
                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], sevenfixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

            // Index 0 gives "710" here, while the "70" branch would need index 10 to produce a
            // four-character key starting "70", so the two series stay apart.
            case ("71"):
                boolean sevenonefixflag;
                topbar.setImageResource(R.mipmap.version71);
                toolbar.setTitle("Version 7.1 update");
                gettopic = getResources().getStringArray(R.array.vsevenone);
                getlink = ctx.getResources().getStringArray(R.array.vsevenonelink);

                length = gettopic.length;
                fillnumber = new String[length];
                index = 0;
                while (index < length) {
                    fillnumber[index] = String.valueOf(index + 1);
                    index++;
                }
                index = 0;
                while (index < length) {
                    sevenonefixflag = Boolean.parseBoolean(storage.read(dataclass.BOOLEAN, "71" + index).toString());
                    Tutorial tutorial = new Tutorial(gettopic[index], getlink[index],
                            fillnumber[index], sevenonefixflag);
                    tutoriallist.add(tutorial);
                    ++index;
                }
                break;

        }
        // The adapter is built only after the switch has filled tutoriallist, so it starts with
        // every topic of the chapter.
        adapter = new TutorialAdapter(ctx, tutoriallist);
        // A GridLayoutManager with a span count of 1 lays the rows out as a single column.
        rectutorial.setLayoutManager(new GridLayoutManager(ctx, 1));
        rectutorial.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached last, after the layout manager and animator are in place.
        rectutorial.setAdapter(adapter);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource must define an action_search item whose action view is the androidx
        // SearchView, or the cast below fails.
        getMenuInflater().inflate(R.menu.toolbarsearch, menu);

        MenuItem search = menu.findItem(R.id.action_search);
        SearchView searchview = (SearchView) search.getActionView();
        // Wiring the listener here relies on the adapter already being built in onCreate, since
        // onQueryTextChange calls adapter.updateList without a null check.
        searchview.setOnQueryTextListener(this);
        // Returning true makes the inflated menu, including the search field, visible in the
        // toolbar.
        return true;
    }

    /**
     * Besides looking up the views and creating the store, this starts the banner ad load.
     */
    private void allocatememory() {
        storage = new dataclass(this);
        rectutorial = findViewById(R.id.rectutorial);
        topbar = findViewById(R.id.topbarimage);

        // The view with id banneradcontainer must be an AdView in the layout, because it is
        // assigned to an AdView field and loadAd is called on it.
        bannerad = findViewById(R.id.banneradcontainer);
        // A default AdRequest is built, with no extra options set, and passed to the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerad.loadAd(adRequest);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default handling; the list is
        // narrowed only while typing, in onQueryTextChange.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Both the query and each topic are lowercased, so matching ignores letter case: typing
        // "Loop" becomes "loop" and matches a topic such as "For Loop". Lowercasing uses the
        // default locale.
        newText = newText.toLowerCase();
        ArrayList<Tutorial> temp = new ArrayList<>();

        // Each call scans the full tutoriallist rather than the rows currently shown, so deleting
        // characters widens the results again. An empty query matches every topic, because
        // contains("") is true, which restores the whole list.
        for (Tutorial tutorial : tutoriallist) {
            String content = tutorial.getTopic();
            if (content.toLowerCase().contains(newText)) {
                temp.add(tutorial);
            }
        }
        // Each keystroke hands the adapter a new list, while tutoriallist itself is never
        // modified.
        adapter.updateList(temp);
        // Returning false on text change leaves the SearchView's default behaviour in place after
        // the filtering above.
        return false;
    }

}
