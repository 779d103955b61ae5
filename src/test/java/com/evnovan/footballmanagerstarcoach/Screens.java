package com.evnovan.footballmanagerstarcoach;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.evnovan.footballmanagerstarcoach.fragment.Coach;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Drives the screens as a user does, from the launcher activity. */
final class Screens {

    /** Starts the launcher activity, turns to the screen's page and returns that fragment. */
    static Fragment open(Class<? extends Fragment> screen) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(screen == Coach.class ? 0 : 1);
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not reached");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View screen, String name) {
        return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getContext().getPackageName()));
    }

    static TextView value(View screen, String attribute) {
        return (TextView) find(screen, "textView_" + attribute + "_value");
    }

    /** Writes every listed attribute's value straight into its text view, as the slider does. */
    static void set(View screen, String attributes, int value) {
        for (String attribute : attributes.split(" ")) {
            value(screen, attribute).setText("" + value);
        }
    }

    /** Taps an attribute's value and returns the slider dialog it opens. */
    static AlertDialog tap(View screen, String attribute) {
        value(screen, attribute).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void slide(AlertDialog dialog, int progress) {
        seekBar(dialog.getWindow().getDecorView()).setProgress(progress);
        idle();
    }

    private static SeekBar seekBar(View view) {
        if (view instanceof SeekBar) {
            return (SeekBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SeekBar found = seekBar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    /** Asserts each bar's rating, in the order the bars are named. */
    static void assertRatings(View screen, String bars, float... expected) {
        String[] names = bars.split(" ");
        float[] actual = new float[names.length];
        for (int i = 0; i < names.length; i++) {
            actual[i] = ((RatingBar) find(screen, "ratingBar_" + names[i] + "_bar_value")).getRating();
        }
        assertEquals(Arrays.toString(expected), Arrays.toString(actual));
    }

    /**
     * Picks each coach type on the spinner, from position 1 on and then 0, and asserts that of the
     * named rows exactly those that visible lists for that position show.
     */
    static void assertEachCoachType(View screen, String rows, String... visible) {
        Spinner spinner = (Spinner) find(screen, "spinner_select_coach_type");
        for (int i = 1; i <= visible.length; i++) {
            int position = i % visible.length;
            spinner.setSelection(position);
            idle();
            List<String> shown = Arrays.asList(visible[position].split(" "));
            for (String row : rows.split(" ")) {
                assertEquals(position + ": " + row, shown.contains(row) ? View.VISIBLE : View.GONE,
                        find(screen, "linearLayout_" + row).getVisibility());
            }
        }
    }
}
