/*
 * Robolectric test for the star pattern list, which shows its topics as a two-column grid of
 * pictures instead of titles. It reuses rows() and text() from TutorialContainerTest to lay out
 * the grid and read labels, taps one cell, and checks both the intent sent to TutorialWebView and
 * that the read mark returns in a freshly opened grid.
 */
package com.fentatia.LearncSharpe;

import static com.fentatia.LearncSharpe.TutorialContainerTest.rows;
import static com.fentatia.LearncSharpe.TutorialContainerTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StarpatternContainerTest {

    static StarpatternContainer open() {
        // Uses the id patternprg, the value the example dashboard sends.
        return TutorialContainerTest.open(StarpatternContainer.class, "patternprg");
    }

    @Test
    public void gridShowsNumberedPicturesAndATapMarksAndOpensItsPage() {
        StarpatternContainer screen = open();
        assertEquals("Star pattern programs", ((Toolbar) screen.findViewById(R.id.actiontoolbar)).getTitle());
        RecyclerView grid = screen.findViewById(R.id.rectutorial);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] links = screen.getResources().getStringArray(R.array.starprglink);
        List<View> rows = rows(grid);
        // One cell per starprg entry, and starprglink gives the page for the same index.
        assertEquals(screen.getResources().getStringArray(R.array.starprg).length, rows.size());
        for (int p = 0; p < rows.size(); p++) {
            assertEquals(String.valueOf(p + 1), text(rows.get(p), R.id.lblcount1));
            // The title view here is an ImageView, so only the presence of a drawable is checked.
            assertNotNull(((ImageView) rows.get(p).findViewById(R.id.lbltutorialtitle)).getDrawable());
        }

        // Index 2 is the third cell, whose number label reads 3.
        rows.get(2).performClick();
        assertEquals(View.VISIBLE, rows.get(2).findViewById(R.id.imgmark).getVisibility());
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorialWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("patternprg", page.getStringExtra("id"));
        assertEquals(links[2], page.getStringExtra("url"));
        // The whole link list goes with the page so next and prev can step through the section.
        assertEquals(Arrays.asList(links), page.getSerializableExtra("strArray"));

        // A second open must read the mark back: only cell 2 shows both the mark and the
        // last-visited label.
        rows = rows(open().findViewById(R.id.rectutorial));
        for (int p = 0; p < rows.size(); p++) {
            int shown = p == 2 ? View.VISIBLE : View.GONE;
            assertEquals(shown, rows.get(p).findViewById(R.id.imgmark).getVisibility());
            assertEquals(shown, rows.get(p).findViewById(R.id.lastvisited).getVisibility());
        }
    }
}
