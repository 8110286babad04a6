/*
 * Robolectric tests for the tutorial list screen, plus helpers used by the other test classes.
 * start() and open() launch any screen with an id extra, rows() forces a layout so each adapter
 * position has a bound row view, and text() reads a label. The tests check numbering and titles,
 * and that a tap marks a row, starts its page and is remembered by a later open of the same
 * section. They also check that every section's assets exist and that search matches a substring
 * regardless of case while keeping each topic's original number.
 */
package com.fentatia.LearncSharpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TutorialContainerTest {

    /** Starts a screen with the "id" extra that the dashboards send it. */
    static <T extends Activity> ActivityController<T> start(Class<T> screen, String id) {
        // Built on the application context, since no calling activity exists in a test.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        i.putExtra("id", id);
        // Returns the controller rather than the activity, so the timer tests can drive destroy()
        // afterwards.
        return Robolectric.buildActivity(screen, i).setup().visible();
    }

    static <T extends Activity> T open(Class<T> screen, String id) {
        return start(screen, id).get();
    }

    static TutorialContainer open(String id) {
        return open(TutorialContainer.class, id);
    }

    /** The row views bound at each adapter position, laid out afresh. */
    static List<View> rows(RecyclerView list) {
        // Idling first runs pending posts, such as the adapter update after a search, before the
        // layout.
        ShadowLooper.idleMainLooper();
        // An exact 480 by 2000 pixel size makes the RecyclerView bind rows; a position that does
        // not fit gets no view holder, and the loop below would throw NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<View> rows = new ArrayList<>();
        // Positions follow the adapter, so after filtering, position 0 is the first match.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++)
            rows.add(list.findViewHolderForAdapterPosition(p).itemView);
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void sectionListsNumberedTopicsAndATapMarksAndOpensItsPage() {
        // The basic section takes topics from R.array.basics and pages from R.array.basicslink,
        // matched by index.
        TutorialContainer screen = open("basic");
        assertEquals("Learn basics of C#.", ((Toolbar) screen.findViewById(R.id.actiontoolbar)).getTitle());
        String[] topics = screen.getResources().getStringArray(R.array.basics);
        String[] links = screen.getResources().getStringArray(R.array.basicslink);
        List<View> rows = rows(screen.findViewById(R.id.rectutorial));
        assertEquals(topics.length, rows.size());
        for (int p = 0; p < rows.size(); p++) {
            assertEquals(String.valueOf(p + 1), text(rows.get(p), R.id.lblcount1));
            assertEquals(topics[p], text(rows.get(p), R.id.lbltutorialtitle));
            // No row is marked before any tap in this test.
            assertEquals(View.GONE, rows.get(p).findViewById(R.id.imgmark).getVisibility());
        }

        // Tapping row 1 marks it at once and starts the page for that row's link.
        rows.get(1).performClick();
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.imgmark).getVisibility());
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorialWebView.class.getName(), page.getComponent().getClassName());
        assertEquals(links[1], page.getStringExtra("url"));
        assertEquals("basic", page.getStringExtra("id"));
        assertEquals(Arrays.asList(links), page.getSerializableExtra("strArray"));

        // A new screen for the same section must load the mark: row 1 alone shows both the mark
        // and the last-visited label.
        rows = rows(open("basic").findViewById(R.id.rectutorial));
        for (int p = 0; p < rows.size(); p++) {
            int shown = p == 1 ? View.VISIBLE : View.GONE;
            assertEquals(shown, rows.get(p).findViewById(R.id.imgmark).getVisibility());
            assertEquals(shown, rows.get(p).findViewById(R.id.lastvisited).getVisibility());
        }
    }

    @Test
    public void everySectionReadsItsMarksUnderTheKeysItsRowsWriteAndHasItsPages() throws Exception {
        // Every id a dashboard card sends to the plain list screen, plus patternprg.
        String[] sections = {"basic", "control", "function", "array", "obj", "inher", "abs", "poly",
                "name", "excep", "fileio", "coll", "multi", "misc", "basicprg", "condiprg",
                "datatypeprg", "forloopprg", "patternprg", "stringprg", "structureprg",
                "functionprg", "searchprg", "recursionprg", "linqprg", "dateprg", "fileprg",
                "arrayprg", "20", "30", "40", "50", "60", "70", "71"};
        for (String id : sections) {
            TutorialContainer screen = open(id);
            List<View> rows = rows(screen.findViewById(R.id.rectutorial));
            // At least two rows are needed because row 1 is tapped and row 0 is checked below.
            assertTrue(id, rows.size() >= 2);
            for (Tutorial t : screen.tutoriallist)
                screen.getAssets().open(id.equals("patternprg") ? "images/" + t.getTopic() : t.getLink()).close();
            rows.get(1).performClick();

            TutorialContainer again = open(id);
            // Checks tutoriallist directly: row 1 read and row 0 not proves the key written on a
            // tap is the one read on open.
            assertTrue(id, again.tutoriallist.get(1).getIsreaded());
            assertFalse(id, again.tutoriallist.get(0).getIsreaded());
        }
    }

    @Test
    public void searchFiltersTopicsIgnoringCaseAndKeepsTheirNumbers() {
        TutorialContainer screen = open("basic");
        ShadowLooper.idleMainLooper();
        Toolbar bar = screen.findViewById(R.id.actiontoolbar);
        SearchView search = (SearchView) bar.getMenu().findItem(R.id.action_search).getActionView();
        RecyclerView list = screen.findViewById(R.id.rectutorial);

        // An upper-case query still matches the mixed-case topic, and the row keeps its number 2
        // rather than becoming 1.
        search.setQuery("DATA TYPES", false);
        List<View> rows = rows(list);
        assertEquals(1, rows.size());
        assertEquals("2", text(rows.get(0), R.id.lblcount1));
        assertEquals("Variables and data types", text(rows.get(0), R.id.lbltutorialtitle));

        // An empty query restores the full list.
        search.setQuery("", false);
        assertEquals(screen.getResources().getStringArray(R.array.basics).length, rows(list).size());
    }
}
