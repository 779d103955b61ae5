/*
 * Robolectric tests that drive the Coach page through the launcher activity, with a fresh activity
 * opened before each test. They check that each coach type on the spinner shows only its own rows.
 * They also check that moving the attribute slider writes the value and recomputes all eight star
 * bars, and that every bar drops from 5 to 4.5 stars at the same total.
 */
package com.evnovan.footballmanagerstarcoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.evnovan.footballmanagerstarcoach.fragment.Coach;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoachTest {

    /**
     * Names each row as linearLayout_<name>. Spinner position 0 shows all of them.
     */
    private static final String ROWS = "fitness attacking defending goal mental tactical technical discipline determination motivating "
            + "fitness_bar attacking_bar defending_bar tactical_bar ballcontrol_bar shooting_bar handling_bar stopping_bar";
    /**
     * Names each bar as ratingBar_<name>_bar_value, in the order assertRatings compares them.
     */
    private static final String BARS = "fitness attacking defending tactical ballcontrol shooting handling stopping";
    /**
     * The trailing space lets this prefix each type's own list. These three rows show for every
     * type except position 0.
     */
    private static final String SHARED = "discipline determination motivating ";

    private View screen;

    @Before
    public void openCoach() {
        screen = Screens.open(Coach.class).getView();
    }

    @Test
    public void coachTypeShowsOnlyItsRows() {
        // The first list is position 0 and the rest are positions 1 to 8. The helper visits 1 to 8
        // and then 0 last, so nine lists must match the spinner's nine entries.
        Screens.assertEachCoachType(screen, ROWS,
                ROWS,
                SHARED + "fitness fitness_bar",
                SHARED + "attacking tactical attacking_bar",
                SHARED + "defending tactical defending_bar",
                SHARED + "technical attacking shooting_bar",
                SHARED + "technical mental ballcontrol_bar",
                SHARED + "tactical tactical_bar",
                SHARED + "goal technical handling_bar",
                SHARED + "goal tactical stopping_bar");
    }

    @Test
    public void sliderWritesValueAndRecomputesEveryBar() {
        AlertDialog dialog = Screens.tap(screen, "fitness");
        assertEquals("Fitness Attribute ", Screens.title(dialog));
        // Tapping only opens the dialog, so every bar still reads 0 until the slider moves or OK
        // is pressed.
        Screens.assertRatings(screen, BARS, 0, 0, 0, 0, 0, 0, 0, 0);

        // Fitness 15 with the shared attributes at 10: 135 + 60 = 195, in 180..209.
        Screens.slide(dialog, 14);
        // The shown value is progress plus one, so progress 14 writes 15.
        assertEquals("15", Screens.value(screen, "fitness").getText().toString());
        // Only the fitness bar rises to 3.5, while the other seven read 3. This shows that one
        // slider move recomputes every bar, not just the one fitness feeds.
        Screens.assertRatings(screen, BARS, 3.5f, 3, 3, 3, 3, 3, 3, 3);

        Screens.ok(dialog);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void everyBandTableTurnsAtItsFiveStarEdge() {
        // All at 18, every total sits on its 5.0 edge: 270 on the 300 scales, 360 on the 400
        // scales, 90 on the tactical scale. One shared attribute a step lower drops all eight bars.
        Screens.set(screen, "fitness attacking defending goal mental tactical technical discipline determination", 18);
        // Screens.set writes text only and recomputes nothing. Motivating starts at 17 so that
        // sliding it to 18 is what triggers the recompute.
        Screens.set(screen, "motivating", 17);
        AlertDialog dialog = Screens.tap(screen, "motivating");
        // Progress 17 sets motivating to 18, so all ten attributes are at 18.
        Screens.slide(dialog, 17);
        Screens.assertRatings(screen, BARS, 5, 5, 5, 5, 5, 5, 5, 5);
        // Progress 16 sets motivating back to 17. Because motivating feeds every total, all eight
        // bars fall below their edge together.
        Screens.slide(dialog, 16);
        Screens.assertRatings(screen, BARS, 4.5f, 4.5f, 4.5f, 4.5f, 4.5f, 4.5f, 4.5f, 4.5f);
    }
}
