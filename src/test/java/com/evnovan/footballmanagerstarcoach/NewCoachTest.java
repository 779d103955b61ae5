/*
 * Robolectric tests for the NewCoach page, opened through the launcher before each test. Its
 * goalkeeping rows are split into handling, shot and distribution, which adds a ninth bar. The
 * tests check each type's visible rows and that a slider move recomputes every bar. They also
 * check that OK alone recomputes the bars from the values already shown.
 */
package com.evnovan.footballmanagerstarcoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.evnovan.footballmanagerstarcoach.fragment.NewCoach;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewCoachTest {

    /**
     * Twelve attribute rows. Goalkeeping is split into three rows where Coach has a single goal
     * row.
     */
    private static final String ATTRIBUTES = "fitness attacking defending goal_handling goal_shot goal_distribution mental tactical technical "
            + "discipline determination motivating";
    /**
     * Every row the spinner can show or hide, with position 0 showing all of them.
     */
    private static final String ROWS = ATTRIBUTES + " fitness_bar attacking_bar defending_bar tactical_bar ballcontrol_bar shooting_bar "
            + "handling_bar stopping_bar distribution_bar";
    /**
     * Nine bars, so each assertRatings call here passes nine expected values.
     */
    private static final String BARS = "fitness attacking defending tactical ballcontrol shooting handling stopping distribution";
    private static final String SHARED = "discipline determination motivating ";

    private View screen;

    @Before
    public void openNewCoach() {
        screen = Screens.open(NewCoach.class).getView();
    }

    @Test
    public void coachTypeShowsOnlyItsRows() {
        // Ten lists cover spinner positions 0 to 9. Unlike Coach, the tactical type here also
        // shows the mental row.
        Screens.assertEachCoachType(screen, ROWS,
                ROWS,
                SHARED + "fitness fitness_bar",
                SHARED + "attacking tactical attacking_bar",
                SHARED + "defending tactical defending_bar",
                SHARED + "technical attacking shooting_bar",
                SHARED + "technical mental ballcontrol_bar",
                SHARED + "tactical mental tactical_bar",
                SHARED + "goal_handling handling_bar",
                SHARED + "goal_shot stopping_bar",
                SHARED + "goal_distribution distribution_bar");
    }

    @Test
    public void sliderWritesValueAndRecomputesEveryBar() {
        AlertDialog dialog = Screens.tap(screen, "goal_distribution");
        assertEquals("GK Distribution Attribute", Screens.title(dialog));

        // Distribution 20 with the shared attributes at 10: 180 + 60 = 240, the 4.5 edge.
        Screens.slide(dialog, 19);
        // Progress 19 writes 20, one above the progress.
        assertEquals("20", Screens.value(screen, "goal_distribution").getText().toString());
        // Only the distribution bar rises to 4.5, while the eight others stay at 3.
        Screens.assertRatings(screen, BARS, 3, 3, 3, 3, 3, 3, 3, 3, 4.5f);

        Screens.ok(dialog);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void okAloneRecomputesDownToTheLowestBand() {
        // All at 1, every total is 15, the floor of the half-star band.
        Screens.set(screen, ATTRIBUTES, 1);
        AlertDialog dialog = Screens.tap(screen, "fitness");
        // The values were written as text and the dialog is only open, so nothing has been
        // recomputed yet.
        Screens.assertRatings(screen, BARS, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        Screens.ok(dialog);
        // Without any slider move, OK recomputes every bar from the text values. Each total of 15
        // gives 0.5 stars.
        Screens.assertRatings(screen, BARS, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f);
    }
}
