/*
 * Opens each pager page from the launcher activity and checks both screens. Coach's spinner holds
 * nine coach types and NewCoach's holds ten, and each screen's banner has been loaded.
 */
package com.evnovan.footballmanagerstarcoach;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.evnovan.footballmanagerstarcoach.fragment.Coach;
import com.evnovan.footballmanagerstarcoach.fragment.NewCoach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startReachesBothScreens() {
        Spinner coach = (Spinner) Screens.find(Screens.open(Coach.class).getView(), "spinner_select_coach_type");
        // Nine entries match the nine visible lists that CoachTest passes to assertEachCoachType.
        assertEquals(9, coach.getCount());
        assertEquals("Old Coaching Style", coach.getItemAtPosition(0).toString());

        Spinner newCoach = (Spinner) Screens.find(Screens.open(NewCoach.class).getView(), "spinner_select_coach_type");
        assertEquals(10, newCoach.getCount());
        // Position 9 is the last of ten entries. It is the type that shows only the distribution
        // rows in NewCoachTest.
        assertEquals("GK Distribution Coach", newCoach.getItemAtPosition(9).toString());
    }

    @Test
    public void eachScreenLoadsItsBanner() {
        for (View screen : new View[] {Screens.open(Coach.class).getView(), Screens.open(NewCoach.class).getView()}) {
            // AdView shows "Ad" only if MobileAds.initialize ran with a non-null id before loadAd.
            // This passes only when each screen makes both calls in that order.
            assertEquals("Ad", ((TextView) Screens.find(screen, "adView")).getText().toString());
        }
    }
}
