/*
 * Robolectric tests for the tutorial page screen, plus helpers shared with InterviewWebviewTest.
 * Screens start with an id, one page path from the basic section's link array and the whole array,
 * as the list screen sends them. The tests cover stepping with next and prev, font choices and
 * their storage, and the offline dialog. They also cover stopping the timer on destroy and the ad
 * attempts made on a qualifying back press or on the eighth next press; each attempt must end with
 * the screen finishing or with the page shown and touchable again.
 */
package com.fentatia.LearncSharpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class TutorialWebViewTest {

    /**
     * Read once when the class loads; every page index in these tests points into this
     * basic-section array.
     */
    static final String[] LINKS = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.basicslink);

    static ActivityController<TutorialWebView> start(String id, int page) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TutorialWebView.class);
        i.putExtra("id", id);
        i.putExtra("url", LINKS[page]);
        // The full list lets next and prev find the pages on either side of the current one.
        i.putExtra("strArray", new ArrayList<>(Arrays.asList(LINKS)));
        return Robolectric.buildActivity(TutorialWebView.class, i).setup();
    }

    static TutorialWebView open(int page) {
        return start("basic", page).get();
    }

    /** A cancelled Timer refuses new tasks. */
    static boolean cancelled(Timer timer) {
        // On a live timer this queues a no-op task 60 seconds ahead and returns false; on a
        // cancelled one schedule() throws.
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 60000);
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    static String loaded(Activity screen, int web) {
        return shadowOf((WebView) screen.findViewById(web)).getLastLoadedUrl();
    }

    /** Opens the font menu, picks a choice and returns the page's text size. */
    static WebSettings.TextSize pickFont(Activity screen, int web, int which) {
        shadowOf(screen).clickMenuItem(R.id.fontsize);
        ListView choices = DashboardTest.latestDialog().getListView();
        // which serves as both the list position and the item id of the font choice.
        choices.performItemClick(null, which, which);
        return ((WebView) screen.findViewById(web)).getSettings().getTextSize();
    }

    /** Starting offline shows the "No internet Connection" dialog, and OK closes the screen. */
    static void assertOfflineDialogCloses(Activity screen) {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet Connection", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the screens treat as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void pageLoadsWithItsTitleAndNextAndPrevStepThroughTheSection() {
        // Starting at index 1, one next reaches index 2, which the test expects to be the last
        // basic page, so next hides.
        TutorialWebView screen = open(1);
        View prev = screen.findViewById(R.id.btnprev), next = screen.findViewById(R.id.btnnext);
        assertEquals("Learn basics of C#", ((Toolbar) screen.findViewById(R.id.actiontoolbar)).getTitle());
        assertEquals("file:///android_asset/" + LINKS[1], loaded(screen, R.id.web1));

        next.performClick();
        assertEquals("file:///android_asset/" + LINKS[2], loaded(screen, R.id.web1));
        assertEquals(View.INVISIBLE, next.getVisibility());
        // Two prev presses go back to index 0, where prev is hidden and next visible again.
        prev.performClick();
        prev.performClick();
        assertEquals("file:///android_asset/" + LINKS[0], loaded(screen, R.id.web1));
        assertEquals(View.INVISIBLE, prev.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());

        // Opening straight at the first page hides prev from the start.
        assertEquals(View.INVISIBLE, open(0).findViewById(R.id.btnprev).getVisibility());
    }

    @Test
    public void fontChoicesSetTheTextSizeAndAreAppliedWhenAPageOpens() {
        TutorialWebView screen = open(0);
        // Menu positions 0 to 4 run from smallest to largest.
        WebSettings.TextSize[] sizes = {WebSettings.TextSize.SMALLEST, WebSettings.TextSize.SMALLER,
                WebSettings.TextSize.NORMAL, WebSettings.TextSize.LARGER, WebSettings.TextSize.LARGEST};
        for (int which = 0; which < sizes.length; which++) {
            assertEquals(sizes[which], pickFont(screen, R.id.web1, which));
            // Each choice is stored under font as its enum name; choice 4, for example, stores
            // LARGEST.
            assertEquals(sizes[which].name(), new dataclass(screen).read("font", dataclass.STRING));
        }
        // The last choice stored is LARGEST, and a newly opened page applies it.
        assertEquals(WebSettings.TextSize.LARGEST,
                ((WebView) open(2).findViewById(R.id.web1)).getSettings().getTextSize());
    }

    @Test
    public void offlineShowsTheDialogAndOkCloses() {
        goOffline();
        assertOfflineDialogCloses(open(0));
    }

    @Test
    public void offlineFontMenuStillSetsTheSizeAfterTheDialogIsDismissed() {
        goOffline();
        ActivityController<TutorialWebView> screen = start("basic", 0);
        // Cancelling dismisses the offline dialog without pressing OK, so the screen stays and its
        // menu still works.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        assertEquals(WebSettings.TextSize.LARGER, pickFont(screen.get(), R.id.web1, 3));
        screen.destroy();
    }

    @Test
    public void leavingTheScreenStopsItsTimer() {
        ActivityController<TutorialWebView> screen = start("basic", 0);
        screen.destroy();
        assertTrue(cancelled(screen.get().timer));
    }

    @Test
    public void qualifyingBackPressStillLeavesWhenNoAdIsServed() {
        // At counter 5 this back press tries an ad: the spinner shows while it waits, and with
        // none served, idling lets the screen finish.
        dataclass.counter = 5;
        TutorialWebView screen = open(0);
        screen.onBackPressed();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.spin_kit).getVisibility());
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    /** Presses next seven times, each undone with prev, then an eighth time. */
    static void pressNextEightTimes(TutorialWebView screen) {
        View prev = screen.findViewById(R.id.btnprev), next = screen.findViewById(R.id.btnnext);
        // Each next and prev pair returns to page 0, yet each press still counts, so the eighth
        // next is the one that triggers the ad.
        for (int press = 1; press < 8; press++) {
            next.performClick();
            prev.performClick();
        }
        next.performClick();
    }

    static void assertPageShownAndTouchable(TutorialWebView screen, int page) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mainWebview).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.spin_kit).getVisibility());
        // The touch-blocking flag must be clear, so the window takes touches again after the ad
        // attempt.
        assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals("file:///android_asset/" + LINKS[page], loaded(screen, R.id.web1));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void eighthNextPressTriesAnAdAndGivesThePageBack() {
        // The counter is set low so the back-press ad rule cannot interfere; the eighth next hides
        // the page, and with no ad served, page 0 returns without advancing.
        dataclass.counter = 1;
        TutorialWebView screen = open(0);
        pressNextEightTimes(screen);
        assertEquals(View.GONE, screen.findViewById(R.id.mainWebview).getVisibility());
        ShadowLooper.idleMainLooper();
        assertPageShownAndTouchable(screen, 0);
    }

    @Test
    public void eighthNextPressWhoseAdRequestThrowsShowsTheNextPage() {
        // Id unlisted is no known section, so its ad request throws and the eighth next simply
        // moves on to page 1 with the page visible.
        TutorialWebView screen = start("unlisted", 0).get();
        pressNextEightTimes(screen);
        assertPageShownAndTouchable(screen, 1);
    }
}
