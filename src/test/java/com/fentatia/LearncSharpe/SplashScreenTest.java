/*
 * End-to-end Robolectric check that the launcher screen hands over to Dashboard with the home
 * cards on screen. The test polls with Thread.sleep in 100 ms steps for the splash to start its
 * next activity, then builds Dashboard from that captured intent.
 */
package com.fentatia.LearncSharpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherEndsInDashboardWithTheHomeCards() throws Exception {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        Intent next = null;
        // At most 100 tries of 100 ms; if nothing starts, next stays null and the assertion below
        // throws NullPointerException.
        for (int waited = 0; next == null && waited < 100; waited++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
        // The progress bar must read 60 by the time of handover.
        assertEquals(60, ((ProgressBar) splash.findViewById(R.id.splash_screen_progress_bar)).getProgress());
        assertTrue(splash.isFinishing());

        // The captured intent is passed on so Dashboard starts just as the splash launched it.
        Dashboard home = Robolectric.buildActivity(Dashboard.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        for (int id : new int[]{R.id.crdbasic, R.id.crdoop, R.id.crdadvance, R.id.crdpractice,
                R.id.crdinterview, R.id.crdnewfeature})
            assertTrue(home.findViewById(id).isShown());
        // isShown() checks only visibility up the tree; getGlobalVisibleRect() also requires the
        // first card to cover some on-screen area.
        assertTrue(home.findViewById(R.id.crdbasic).getGlobalVisibleRect(new Rect()));
        assertEquals("Learn C# programming.", home.getSupportActionBar().getTitle());
        // Prints the screen reached and its title to standard output for the test log.
        System.out.println("SplashScreen reached " + home.getClass().getSimpleName() + ": "
                + home.getSupportActionBar().getTitle());
    }
}
