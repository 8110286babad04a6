/*
 * Robolectric tests for the home screen. Each test builds a fresh Dashboard through open() and
 * drives it by clicking cards, options menu items, drawer entries or the back key. It then checks
 * either the intent the screen started, read through started(), or the latest dialog or toast.
 * Dialog buttons are pressed through press(), which idles the main looper so work posted by the
 * click runs before the assertions. The privacy tests rely on the accept or exit choice lasting
 * past the activity, since they compare the shown-dialog count across a second open().
 */
package com.fentatia.LearncSharpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Play Store listing address that the shared text must end with; the rate item is checked
     * against the market: form instead.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.fentatia.LearncSharpe";

    /**
     * setup() drives create, start and resume, so the first-run dialog and the card views exist
     * before the test touches them.
     */
    static Dashboard open() {
        return Robolectric.buildActivity(Dashboard.class).setup().get();
    }

    /**
     * The cast holds only for androidx AlertDialogs; the offline dialog in TutorialWebViewTest is
     * a platform one and is read another way.
     */
    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the title from the appcompat alertTitle view inside the latest dialog; if no dialog
     * has been shown, latestDialog() is null and this throws NullPointerException.
     */
    static String latestTitle() {
        return ((TextView) latestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /**
     * Button handlers may post follow-up work such as finish() or a toast, and idling the main
     * looper runs it so the next assertion sees the result.
     */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that returns the first WebView in a view tree, used to find the page
     * inside the privacy dialog; a leaf that is not a WebView, such as a TextView, gives null.
     */
    static WebView webViewIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Each call removes the intent it returns, so a second call after a single click gives null.
     */
    static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void firstRunPrivacyDialogShowsThePolicyAndAcceptIsRemembered() {
        Dashboard home = open();
        AlertDialog privacy = latestDialog();
        assertTrue(privacy.isShowing());
        assertEquals("file:///android_asset/privacy.html",
                shadowOf(webViewIn(privacy.getWindow().getDecorView())).getLastLoadedUrl());
        press(privacy, DialogInterface.BUTTON_POSITIVE);
        // Accepting the policy leaves the home screen running.
        assertFalse(home.isFinishing());

        // After acceptance a second open() must show no new dialog, so the count stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        open();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void privacyExitClosesTheHomeScreenAndAsksAgainNextTime() {
        Dashboard home = open();
        // Exit finishes the screen without storing acceptance, so the next open() adds exactly one
        // dialog.
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());

        int shown = ShadowDialog.getShownDialogs().size();
        open();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void eachCardOpensItsScreen() {
        Dashboard home = open();
        // Each pair is a card's view id and the activity class that card must start.
        Object[][] cards = {{R.id.crdbasic, BasicDashboard.class}, {R.id.crdoop, OOPsDashboard.class},
                {R.id.crdadvance, AdvanceDashboard.class}, {R.id.crdpractice, ExampleDashboard.class},
                {R.id.crdnewfeature, VersionDashboard.class}, {R.id.crdinterview, InterviewWebview.class}};
        for (Object[] card : cards) {
            // started() consumes each intent, so every card's check sees only its own launch.
            home.findViewById((Integer) card[0]).performClick();
            assertEquals(((Class<?>) card[1]).getName(), started(home).getComponent().getClassName());
        }
        // The interview card is clicked a second time because the loop already consumed its
        // intent; this time its id extra is checked.
        home.findViewById(R.id.crdinterview).performClick();
        assertEquals("inter", started(home).getStringExtra("id"));
    }

    @Test
    public void optionsMenuOpensInstagramAndExitAsksFirst() {
        Dashboard home = open();
        shadowOf(home).clickMenuItem(R.id.insta);
        Intent insta = started(home);
        // Only the action and the address prefix are checked, not the full profile address.
        assertEquals(Intent.ACTION_VIEW, insta.getAction());
        assertTrue(insta.getDataString().startsWith("https://www.instagram.com/"));

        shadowOf(home).clickMenuItem(R.id.nav_exit);
        assertEquals("Exit", latestTitle());
        // Declining exit only shows a toast and keeps the screen; accepting a second exit dialog
        // finishes it.
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Keep learning....", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        shadowOf(home).clickMenuItem(R.id.nav_exit);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerItemsShareRateMailShowDialogsAndOpenThePrivacyPage() {
        Dashboard home = open();
        NavigationView drawer = home.findViewById(R.id.navigation_view);

        // performIdentifierAction with flag 0 runs the drawer's item listener as a tap would.
        drawer.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = started(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share is wrapped in a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        drawer.getMenu().performIdentifierAction(R.id.rate, 0);
        assertEquals("market://details?id=com.fentatia.LearncSharpe", started(home).getDataString());
        drawer.getMenu().performIdentifierAction(R.id.more, 0);
        assertTrue(started(home).getDataString().contains("/store/apps/developer?id="));
        drawer.getMenu().performIdentifierAction(R.id.proapp, 0);
        assertTrue(started(home).getDataString().contains("/store/apps/details?id="));

        drawer.getMenu().performIdentifierAction(R.id.contact, 0);
        // Contact also goes through a chooser, which wraps a SENDTO intent with a mailto address.
        Intent mail = started(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        drawer.getMenu().performIdentifierAction(R.id.about, 0);
        // The about and why-pro items open dialogs that are told apart only by their titles.
        assertEquals("About Us", latestTitle());
        drawer.getMenu().performIdentifierAction(R.id.whypro, 0);
        assertEquals("Why get pro ?", latestTitle());

        drawer.getMenu().performIdentifierAction(R.id.privacy, 0);
        Intent privacy = started(home);
        // The privacy item starts the interview page screen with id privacy, not a dialog.
        assertEquals(InterviewWebview.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("id"));
    }

    @Test
    public void backAsksForARatingAndASecondBackWithinTwoSecondsLeaves() {
        Dashboard home = open();
        // The first back press shows a rating dialog and a toast but keeps the screen; a second
        // press made straight after finishes it.
        home.onBackPressed();
        assertEquals("Rate Us", latestTitle());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
