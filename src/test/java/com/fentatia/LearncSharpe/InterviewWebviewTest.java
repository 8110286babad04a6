/*
 * Robolectric tests for the interview page screen. Each test opens it through
 * TutorialContainerTest.open with an id extra and checks it with helpers shared from
 * TutorialWebViewTest. They cover the mapping from id to asset page and toolbar title, the stored
 * font choice, the offline dialog, the back press once the ad counter qualifies, and stopping the
 * timer when the screen is destroyed.
 */
package com.fentatia.LearncSharpe;

import static com.fentatia.LearncSharpe.TutorialWebViewTest.assertOfflineDialogCloses;
import static com.fentatia.LearncSharpe.TutorialWebViewTest.cancelled;
import static com.fentatia.LearncSharpe.TutorialWebViewTest.goOffline;
import static com.fentatia.LearncSharpe.TutorialWebViewTest.loaded;
import static com.fentatia.LearncSharpe.TutorialWebViewTest.pickFont;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterviewWebviewTest {

    /**
     * Builds the screen created and resumed, with the given id extra.
     */
    static InterviewWebview open(String id) {
        return TutorialContainerTest.open(InterviewWebview.class, id);
    }

    @Test
    public void eachIdLoadsItsPageWithItsTitle() throws Exception {
        String[][] pages = {{"inter", "interview.html", "Interview questions"},
                {"string", "string1.html", "String in C#"}, {"prop", "property1.html", "Properties in C#"},
                {"ref", "reflection1.html", "Reflection in C#"}, {"gene", "generics1.html", "Generics in C#"},
                {"ano", "anonomyous1.html", "Anonymous function in C#"},
                {"dele", "delegets1.html", "Delegets in C#"},
                {"sync", "synchronize1.html", "Synchronization in C#"},
                {"web", "webservice1.html", "Webservices in C#"}, {"privacy", "privacy.html", "Privacy policy..."}};
        for (String[] page : pages) {
            InterviewWebview screen = open(page[0]);
            assertEquals("file:///android_asset/" + page[1], loaded(screen, R.id.web3));
            assertEquals(page[2], ((Toolbar) screen.findViewById(R.id.actiontoolbar)).getTitle());
            // Opening the asset proves the file is packaged; a missing file throws IOException and
            // fails the test.
            screen.getAssets().open(page[1]).close();
        }
    }

    @Test
    public void fontChoiceIsStoredAndAppliedWhenAPageOpens() {
        InterviewWebview screen = open("inter");
        // Choice 3 gives LARGER, and the choice is saved under key font as the enum name.
        assertEquals(WebSettings.TextSize.LARGER, pickFont(screen, R.id.web3, 3));
        assertEquals("LARGER", new dataclass(screen).read("font", dataclass.STRING));
        // A newly opened page with another id must apply the saved size.
        assertEquals(WebSettings.TextSize.LARGER,
                ((WebView) open("gene").findViewById(R.id.web3)).getSettings().getTextSize());
    }

    @Test
    public void offlineShowsTheDialogAndOkCloses() {
        // The active network is cleared before open so the screen finds no connection when it
        // starts.
        goOffline();
        assertOfflineDialogCloses(open("inter"));
    }

    @Test
    public void qualifyingBackPressStillLeavesWhenNoAdIsServed() {
        // dataclass.counter is static and shared across tests, so it is set here; at 10 the back
        // press takes the ad path, hiding the page, and with no ad served, idling lets the screen
        // finish.
        dataclass.counter = 10;
        InterviewWebview screen = open("inter");
        screen.onBackPressed();
        assertEquals(View.GONE, screen.findViewById(R.id.mainWebview).getVisibility());
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingTheScreenStopsItsTimer() {
        // The controller is kept so destroy() can be driven; cancelled() then detects a stopped
        // timer by its refusal of new tasks.
        ActivityController<InterviewWebview> screen = TutorialContainerTest.start(InterviewWebview.class, "inter");
        screen.destroy();
        assertTrue(cancelled(screen.get().timer));
    }
}
