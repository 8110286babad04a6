/*
 * Robolectric tests for the five topic dashboards, all run through check(). Each test gives, per
 * card, the view id, the screen it must start (LIST for tutorial lists, PAGE for interview pages)
 * and the id extra it must carry. check() reads the static dataclass.counter before each tap,
 * because a PAGE card must raise it by one and any other card must leave it unchanged. After the
 * cards, the up arrow must close the dashboard.
 */
package com.fentatia.LearncSharpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicDashboardsTest {

    /**
     * Shorthands for the card tables; check() compares a card's class with PAGE by reference to
     * choose the expected counter.
     */
    static final Class<?> LIST = TutorialContainer.class, PAGE = InterviewWebview.class;

    /**
     * Taps each card (id, screen, "id" extra) and checks what it starts; cards that open an
     * interview page count towards the ad rule. Then the up arrow closes the dashboard.
     */
    static void check(Class<? extends Activity> dashboard, Object[][] cards) {
        Activity screen = Robolectric.buildActivity(dashboard).setup().get();
        for (Object[] card : cards) {
            // The counter is static and keeps its value across taps, so the value before this tap
            // is the baseline.
            int counter = dataclass.counter;
            screen.findViewById((Integer) card[0]).performClick();
            // Each tap's intent is consumed here, so the next card sees only its own launch.
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) card[1]).getName(), started.getComponent().getClassName());
            assertEquals(card[2], started.getStringExtra("id"));
            // For example, with the counter at 4, tapping crdstring (PAGE) must leave 5, and
            // tapping crdbasics (LIST) must leave 4; the id extra serves as the failure message.
            assertEquals((String) card[2], card[1] == PAGE ? counter + 1 : counter, dataclass.counter);
        }
        // android.R.id.home is the toolbar up arrow, and choosing it must finish the dashboard.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void basicDashboard() {
        // In this table only the string card opens an interview page; the other four open lists.
        check(BasicDashboard.class, new Object[][]{{R.id.crdbasics, LIST, "basic"},
                {R.id.crdcontrol, LIST, "control"}, {R.id.crdfunction, LIST, "function"},
                {R.id.crdstring, PAGE, "string"}, {R.id.crdarray, LIST, "array"}});
    }

    @Test
    public void oopsDashboard() {
        check(OOPsDashboard.class, new Object[][]{{R.id.crdproperty, PAGE, "prop"},
                {R.id.crdinheritance, LIST, "inher"}, {R.id.crdpolymorph, LIST, "poly"},
                {R.id.crdnamespace, LIST, "name"}, {R.id.crdobjectandclass, LIST, "obj"},
                {R.id.crdabstration, LIST, "abs"}});
    }

    @Test
    public void advanceDashboard() {
        check(AdvanceDashboard.class, new Object[][]{{R.id.crdexception, LIST, "excep"},
                {R.id.crdfileio, LIST, "fileio"}, {R.id.crdcollection, LIST, "coll"},
                {R.id.crdgenerics, PAGE, "gene"}, {R.id.crddelegets, PAGE, "dele"},
                {R.id.crdreflection, PAGE, "ref"}, {R.id.crdanonomyus, PAGE, "ano"},
                {R.id.crdmultithreading, LIST, "multi"}, {R.id.crdsynchronization, PAGE, "sync"},
                {R.id.crdwebservice, PAGE, "web"}, {R.id.crdmisc, LIST, "misc"}});
    }

    @Test
    public void exampleDashboard() {
        // The star pattern card alone starts StarpatternContainer instead of the plain list
        // screen.
        check(ExampleDashboard.class, new Object[][]{{R.id.crdbasicprg, LIST, "basicprg"},
                {R.id.crdconditionalprg, LIST, "condiprg"}, {R.id.crdforloopprg, LIST, "forloopprg"},
                {R.id.crdarrayprg, LIST, "arrayprg"}, {R.id.crddatatypeprg, LIST, "datatypeprg"},
                {R.id.crdstartpatternprg, StarpatternContainer.class, "patternprg"},
                {R.id.crdsearchprg, LIST, "searchprg"}, {R.id.crdstringprg, LIST, "stringprg"},
                {R.id.crdfunctionprg, LIST, "functionprg"}, {R.id.crdrecursionprg, LIST, "recursionprg"},
                {R.id.crdlinqprg, LIST, "linqprg"}, {R.id.crdstructureprg, LIST, "structureprg"},
                {R.id.crddateandtimeprg, LIST, "dateprg"}, {R.id.crdfilehadlingprg, LIST, "fileprg"}});
    }

    @Test
    public void versionDashboard() {
        // Each version card sends its version digits without the dot, so crd7_1 sends 71.
        check(VersionDashboard.class, new Object[][]{{R.id.crd2_0, LIST, "20"}, {R.id.crd3_0, LIST, "30"},
                {R.id.crd4_0, LIST, "40"}, {R.id.cdr5_0, LIST, "50"}, {R.id.crd6_0, LIST, "60"},
                {R.id.crd7_0, LIST, "70"}, {R.id.crd7_1, LIST, "71"}});
    }
}
