/*
 * Builds a coach-attribute screen with twelve numeric attribute labels, nine star ratings derived
 * from them, a spinner that picks which rows and ratings are shown, and a banner ad. onCreateView
 * inflates the layout and calls initializeAttributes, which binds every view into fields and
 * attaches click handlers; it then wires up the spinner, whose selected position toggles row
 * visibility. Tapping an attribute label opens ShowDialog, whose seek bar writes a value from 1 to
 * 20 back into that label and calls showRating on every move. showRating re-reads all twelve
 * labels as integers, forms nine weighted totals and maps each one onto a half-star rating. The ad
 * view set up during view creation is destroyed in onDestroyView.
 */
package com.evnovan.footballmanagerstarcoach.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.evnovan.footballmanagerstarcoach.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class NewCoach extends Fragment {

    /**
     * Raw attribute values parsed from the twelve value labels. They are written and read only
     * inside showRating, which refreshes all of them on every call, so between calls they just
     * hold the last inputs used.
     */
    private int fitness;
    private int attacking;
    private int defending;
    private int goal_handling;
    private int goal_shot;
    private int goal_distribution;
    private int mental;
    private int tactical;
    private int technical;
    private int determination;
    private int discipline;
    private int motivating;
    /**
     * Weighted totals, one per rating bar, each recomputed in showRating from the attribute fields
     * above. The weights in every formula add up to 15 (9 plus three shared attributes at 2, or 6
     * plus 3 plus three at 2). So with every input at 20 a total reaches 300, and with every input
     * at 1 it is 15.
     */
    private int total_fitness;
    private int total_attacking;
    private int total_defending;
    private int total_handling;
    private int total_stopping;
    private int total_distribution;
    private int total_shooting;
    private int total_ballcontrol;
    private int total_tactical;


    /**
     * Row containers for each attribute. The spinner listener switches them between VISIBLE and
     * GONE; GONE also removes a row from layout measurement, so hidden rows leave no gap.
     */
    private LinearLayout linearLayout_fitness;
    private LinearLayout linearLayout_attacking;
    private LinearLayout linearLayout_defending;
    private LinearLayout linearLayout_goal_handling;
    private LinearLayout linearLayout_goal_shot;
    private LinearLayout linearLayout_goal_distribution;
    private LinearLayout linearLayout_mental;
    private LinearLayout linearLayout_tactical;
    private LinearLayout linearLayout_technical;
    private LinearLayout linearLayout_determination;
    private LinearLayout linearLayout_discipline;
    private LinearLayout linearLayout_motivating;

    /**
     * Labels that hold each attribute's current value as text and are the only store of those
     * values: ShowDialog writes into them and showRating parses them back. Each carries a tag
     * string that becomes its dialog title.
     */
    private TextView textView_fitness_value;
    private TextView textView_attacking_value;
    private TextView textView_defending_value;
    private TextView textView_goal_handling_value;
    private TextView textView_goal_shot_value;
    private TextView textView_goal_distribution_value;
    private TextView textView_mental_value;
    private TextView textView_tactical_value;
    private TextView textView_technical_value;
    private TextView textView_determination_value;
    private TextView textView_discipline_value;
    private TextView textView_motivating_value;

    /**
     * Containers of the nine rating rows, shown or hidden per spinner position separately from the
     * attribute rows.
     */
    private LinearLayout linearLayout_fitness_bar;
    private LinearLayout linearLayout_attacking_bar;
    private LinearLayout linearLayout_defending_bar;
    private LinearLayout linearLayout_handling_bar;
    private LinearLayout linearLayout_stopping_bar;
    private LinearLayout linearLayout_distribution_bar;
    private LinearLayout linearLayout_ballcontrol_bar;
    private LinearLayout linearLayout_tactical_bar;
    private LinearLayout linearLayout_shooting_bar;

    /**
     * Star ratings that showRating sets in half-star steps from 0.5 to 5.
     */
    private RatingBar fitness_Bar;
    private RatingBar attacking_Bar;
    private RatingBar defending_Bar;
    private RatingBar handling_Bar;
    private RatingBar shotstopping_Bar;
    private RatingBar distribution_Bar;
    private RatingBar ballcontrol_Bar;
    private RatingBar tactical_Bar;
    private RatingBar shooting_Bar;

    /**
     * Banner ad loaded in initializeAttributes and released in onDestroyView.
     */
    private AdView mAdView;

    /**
     * Inflates the layout without attaching it to container, then binds every view through
     * initializeAttributes before anything touches the fields. Only after that does it fill the
     * spinner from a string-array resource and listen for selections. initializeAttributes must
     * run first, because the selection listener dereferences the layout fields it sets.
     */
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_coach_fragment, container, false);
        initializeAttributes(view);

        Spinner spinner = (Spinner) view.findViewById(R.id.spinner_select_coach_type);
        // The spinner's entries come from the new_coach_type array. The switch below depends on
        // their order, since it branches on position, not on the entry text.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(view.getContext(), R.array.new_coach_type, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each case shows the rows that feed one rating and hides the rest, so only the inputs
            // that matter for the chosen view remain on screen. Positions without a case, such as
            // 10 or more, change nothing and keep the previous layout.
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                switch (position) {
                    // Position 0 makes every attribute row and every rating row visible.
                    case 0:
                        linearLayout_fitness.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.VISIBLE);
                        linearLayout_defending.setVisibility(View.VISIBLE);
                        linearLayout_goal_handling.setVisibility(View.VISIBLE);
                        linearLayout_goal_shot.setVisibility(View.VISIBLE);
                        linearLayout_goal_distribution.setVisibility(View.VISIBLE);
                        linearLayout_mental.setVisibility(View.VISIBLE);
                        linearLayout_tactical.setVisibility(View.VISIBLE);
                        linearLayout_technical.setVisibility(View.VISIBLE);
                        linearLayout_fitness.setVisibility(View.VISIBLE);

                        linearLayout_attacking_bar.setVisibility(View.VISIBLE);
                        linearLayout_defending_bar.setVisibility(View.VISIBLE);
                        linearLayout_fitness_bar.setVisibility(View.VISIBLE);
                        linearLayout_shooting_bar.setVisibility(View.VISIBLE);
                        linearLayout_ballcontrol_bar.setVisibility(View.VISIBLE);
                        linearLayout_tactical_bar.setVisibility(View.VISIBLE);
                        linearLayout_stopping_bar.setVisibility(View.VISIBLE);
                        linearLayout_handling_bar.setVisibility(View.VISIBLE);
                        linearLayout_distribution_bar.setVisibility(View.VISIBLE);

                        break;
                    // Position 1 shows fitness plus the three shared rows (determination,
                    // discipline, motivating) and only the fitness rating. These are exactly the
                    // inputs of total_fitness = fitness*9 +
                    // (determination+discipline+motivating)*2.
                    case 1:
                        linearLayout_fitness.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_goal_handling.setVisibility(View.GONE);
                        linearLayout_goal_shot.setVisibility(View.GONE);
                        linearLayout_goal_distribution.setVisibility(View.GONE);
                        linearLayout_mental.setVisibility(View.GONE);
                        linearLayout_tactical.setVisibility(View.GONE);
                        linearLayout_technical.setVisibility(View.GONE);

                        linearLayout_attacking_bar.setVisibility(View.GONE);
                        linearLayout_defending_bar.setVisibility(View.GONE);
                        linearLayout_fitness_bar.setVisibility(View.VISIBLE);
                        linearLayout_shooting_bar.setVisibility(View.GONE);
                        linearLayout_ballcontrol_bar.setVisibility(View.GONE);
                        linearLayout_tactical_bar.setVisibility(View.GONE);
                        linearLayout_stopping_bar.setVisibility(View.GONE);
                        linearLayout_handling_bar.setVisibility(View.GONE);
                        linearLayout_distribution_bar.setVisibility(View.GONE);
                        break;
                    // Position 2 shows attacking and tactical plus the shared three, the inputs of
                    // total_attacking; only the attacking rating stays visible.
                    case 2:
                        linearLayout_attacking.setVisibility(View.VISIBLE);
                        linearLayout_tactical.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_fitness.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_goal_handling.setVisibility(View.GONE);
                        linearLayout_goal_shot.setVisibility(View.GONE);
                        linearLayout_goal_distribution.setVisibility(View.GONE);
                        linearLayout_mental.setVisibility(View.GONE);
                        linearLayout_technical.setVisibility(View.GONE);

                        linearLayout_attacking_bar.setVisibility(View.VISIBLE);
                        linearLayout_defending_bar.setVisibility(View.GONE);
                        linearLayout_fitness_bar.setVisibility(View.GONE);
                        linearLayout_shooting_bar.setVisibility(View.GONE);
                        linearLayout_ballcontrol_bar.setVisibility(View.GONE);
                        linearLayout_tactical_bar.setVisibility(View.GONE);
                        linearLayout_stopping_bar.setVisibility(View.GONE);
                        linearLayout_handling_bar.setVisibility(View.GONE);
                        linearLayout_distribution_bar.setVisibility(View.GONE);
                        break;
                    // Position 3 mirrors position 2 with defending in place of attacking, matching
                    // the inputs of total_defending; only the defending rating is shown.
                    case 3:
                        linearLayout_defending.setVisibility(View.VISIBLE);
                        linearLayout_tactical.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_fitness.setVisibility(View.GONE);
                        linearLayout_goal_handling.setVisibility(View.GONE);
                        linearLayout_goal_shot.setVisibility(View.GONE);
                        linearLayout_goal_distribution.setVisibility(View.GONE);
                        linearLayout_mental.setVisibility(View.GONE);
                        linearLayout_technical.setVisibility(View.GONE);

                        linearLayout_attacking_bar.setVisibility(View.GONE);
                        linearLayout_defending_bar.setVisibility(View.VISIBLE);
                        linearLayout_fitness_bar.setVisibility(View.GONE);
                        linearLayout_shooting_bar.setVisibility(View.GONE);
                        linearLayout_ballcontrol_bar.setVisibility(View.GONE);
                        linearLayout_tactical_bar.setVisibility(View.GONE);
                        linearLayout_stopping_bar.setVisibility(View.GONE);
                        linearLayout_handling_bar.setVisibility(View.GONE);
                        linearLayout_distribution_bar.setVisibility(View.GONE);
                        break;
                    // Position 4 shows technical and attacking with the shared three, the inputs
                    // of total_shooting. So the visible rating here is the shooting one, not the
                    // attacking one.
                    case 4:
                        linearLayout_technical.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_goal_handling.setVisibility(View.GONE);
                        linearLayout_goal_shot.setVisibility(View.GONE);
                        linearLayout_goal_distribution.setVisibility(View.GONE);
                        linearLayout_mental.setVisibility(View.GONE);
                        linearLayout_tactical.setVisibility(View.GONE);
                        linearLayout_fitness.setVisibility(View.GONE);

                        linearLayout_attacking_bar.setVisibility(View.GONE);
                        linearLayout_defending_bar.setVisibility(View.GONE);
                        linearLayout_fitness_bar.setVisibility(View.GONE);
                        linearLayout_shooting_bar.setVisibility(View.VISIBLE);
                        linearLayout_ballcontrol_bar.setVisibility(View.GONE);
                        linearLayout_tactical_bar.setVisibility(View.GONE);
                        linearLayout_stopping_bar.setVisibility(View.GONE);
                        linearLayout_handling_bar.setVisibility(View.GONE);
                        linearLayout_distribution_bar.setVisibility(View.GONE);
                        break;
                    // Position 5 shows technical and mental plus the shared three, which feed
                    // total_ballcontrol, so only the ball-control rating is shown.
                    case 5:
                        linearLayout_technical.setVisibility(View.VISIBLE);
                        linearLayout_mental.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_goal_handling.setVisibility(View.GONE);
                        linearLayout_goal_shot.setVisibility(View.GONE);
                        linearLayout_goal_distribution.setVisibility(View.GONE);
                        linearLayout_tactical.setVisibility(View.GONE);
                        linearLayout_fitness.setVisibility(View.GONE);

                        linearLayout_attacking_bar.setVisibility(View.GONE);
                        linearLayout_defending_bar.setVisibility(View.GONE);
                        linearLayout_fitness_bar.setVisibility(View.GONE);
                        linearLayout_shooting_bar.setVisibility(View.GONE);
                        linearLayout_ballcontrol_bar.setVisibility(View.VISIBLE);
                        linearLayout_tactical_bar.setVisibility(View.GONE);
                        linearLayout_stopping_bar.setVisibility(View.GONE);
                        linearLayout_handling_bar.setVisibility(View.GONE);
                        linearLayout_distribution_bar.setVisibility(View.GONE);
                        break;
                    // Position 6 shows tactical and mental plus the shared three, which feed
                    // total_tactical, so only the tactical rating is shown.
                    case 6:
                        linearLayout_tactical.setVisibility(View.VISIBLE);
                        linearLayout_mental.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_goal_handling.setVisibility(View.GONE);
                        linearLayout_goal_shot.setVisibility(View.GONE);
                        linearLayout_goal_distribution.setVisibility(View.GONE);
                        linearLayout_fitness.setVisibility(View.GONE);
                        linearLayout_technical.setVisibility(View.GONE);

                        linearLayout_attacking_bar.setVisibility(View.GONE);
                        linearLayout_defending_bar.setVisibility(View.GONE);
                        linearLayout_fitness_bar.setVisibility(View.GONE);
                        linearLayout_shooting_bar.setVisibility(View.GONE);
                        linearLayout_ballcontrol_bar.setVisibility(View.GONE);
                        linearLayout_tactical_bar.setVisibility(View.VISIBLE);
                        linearLayout_stopping_bar.setVisibility(View.GONE);
                        linearLayout_handling_bar.setVisibility(View.GONE);
                        linearLayout_distribution_bar.setVisibility(View.GONE);
                        break;
                    // Positions 7 to 9 each show one goalkeeping row with the shared three and its
                    // single matching bar: handling here, shot stopping at 8 and distribution at
                    // 9. This follows the weight-9 formulas in showRating.
                    case 7:
                        linearLayout_goal_handling.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_technical.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_mental.setVisibility(View.GONE);
                        linearLayout_tactical.setVisibility(View.GONE);
                        linearLayout_fitness.setVisibility(View.GONE);
                        linearLayout_goal_shot.setVisibility(View.GONE);
                        linearLayout_goal_distribution.setVisibility(View.GONE);

                        linearLayout_attacking_bar.setVisibility(View.GONE);
                        linearLayout_defending_bar.setVisibility(View.GONE);
                        linearLayout_fitness_bar.setVisibility(View.GONE);
                        linearLayout_shooting_bar.setVisibility(View.GONE);
                        linearLayout_ballcontrol_bar.setVisibility(View.GONE);
                        linearLayout_tactical_bar.setVisibility(View.GONE);
                        linearLayout_stopping_bar.setVisibility(View.GONE);
                        linearLayout_handling_bar.setVisibility(View.VISIBLE);
                        linearLayout_distribution_bar.setVisibility(View.GONE);
                        break;
                    // Shot-stopping row and its bar; every other specific row is hidden.
                    case 8:
                        linearLayout_goal_shot.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_tactical.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_mental.setVisibility(View.GONE);
                        linearLayout_technical.setVisibility(View.GONE);
                        linearLayout_fitness.setVisibility(View.GONE);
                        linearLayout_goal_handling.setVisibility(View.GONE);
                        linearLayout_goal_distribution.setVisibility(View.GONE);

                        linearLayout_attacking_bar.setVisibility(View.GONE);
                        linearLayout_defending_bar.setVisibility(View.GONE);
                        linearLayout_fitness_bar.setVisibility(View.GONE);
                        linearLayout_shooting_bar.setVisibility(View.GONE);
                        linearLayout_ballcontrol_bar.setVisibility(View.GONE);
                        linearLayout_tactical_bar.setVisibility(View.GONE);
                        linearLayout_stopping_bar.setVisibility(View.VISIBLE);
                        linearLayout_handling_bar.setVisibility(View.GONE);
                        linearLayout_distribution_bar.setVisibility(View.GONE);
                        break;
                    // Distribution row and its bar; every other specific row is hidden.
                    case 9:
                        linearLayout_goal_distribution.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_tactical.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_mental.setVisibility(View.GONE);
                        linearLayout_technical.setVisibility(View.GONE);
                        linearLayout_fitness.setVisibility(View.GONE);
                        linearLayout_goal_handling.setVisibility(View.GONE);
                        linearLayout_goal_shot.setVisibility(View.GONE);

                        linearLayout_attacking_bar.setVisibility(View.GONE);
                        linearLayout_defending_bar.setVisibility(View.GONE);
                        linearLayout_fitness_bar.setVisibility(View.GONE);
                        linearLayout_shooting_bar.setVisibility(View.GONE);
                        linearLayout_ballcontrol_bar.setVisibility(View.GONE);
                        linearLayout_tactical_bar.setVisibility(View.GONE);
                        linearLayout_stopping_bar.setVisibility(View.GONE);
                        linearLayout_handling_bar.setVisibility(View.GONE);
                        linearLayout_distribution_bar.setVisibility(View.VISIBLE);
                        break;
                }

            }

            // When nothing is selected, the current visibility is left as it is.
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the ad view before the fragment's view goes away. mAdView is assigned only in
        // initializeAttributes, so this depends on onCreateView having run for this view.
        mAdView.destroy();
        super.onDestroyView();
    }

    /**
     * Looks up every row, value label and rating bar in root and stores them in fields. It tags
     * each value label with the name used in its dialog title and gives each label a click handler
     * that opens ShowDialog for it. If an id is absent from the layout, findViewById returns null
     * and the first setTag, setVisibility or setRating on that field would throw.
     */
    private void initializeAttributes(final View root) {

        linearLayout_fitness = (LinearLayout) root.findViewById(R.id.linearLayout_fitness);
        textView_fitness_value = (TextView) root.findViewById(R.id.textView_fitness_value);
        // The tag becomes the dialog title prefix, so "Fitness" turns into "Fitness Attribute".
        textView_fitness_value.setTag("Fitness");

        linearLayout_attacking = (LinearLayout) root.findViewById(R.id.linearLayout_attacking);
        textView_attacking_value = (TextView) root.findViewById(R.id.textView_attacking_value);
        textView_attacking_value.setTag("Attacking");

        linearLayout_defending = (LinearLayout) root.findViewById(R.id.linearLayout_defending);
        textView_defending_value = (TextView) root.findViewById(R.id.textView_defending_value);
        textView_defending_value.setTag("Defending");

        linearLayout_goal_handling = (LinearLayout) root.findViewById(R.id.linearLayout_goal_handling);
        textView_goal_handling_value = (TextView) root.findViewById(R.id.textView_goal_handling_value);
        textView_goal_handling_value.setTag("GK Handling");

        linearLayout_goal_shot = (LinearLayout) root.findViewById(R.id.linearLayout_goal_shot);
        textView_goal_shot_value = (TextView) root.findViewById(R.id.textView_goal_shot_value);
        textView_goal_shot_value.setTag("GK Shot Stopping");

        linearLayout_goal_distribution = (LinearLayout) root.findViewById(R.id.linearLayout_goal_distribution);
        textView_goal_distribution_value = (TextView) root.findViewById(R.id.textView_goal_distribution_value);
        textView_goal_distribution_value.setTag("GK Distribution");

        linearLayout_mental = (LinearLayout) root.findViewById(R.id.linearLayout_mental);
        textView_mental_value = (TextView) root.findViewById(R.id.textView_mental_value);
        textView_mental_value.setTag("Mental");

        linearLayout_tactical = (LinearLayout) root.findViewById(R.id.linearLayout_tactical);
        textView_tactical_value = (TextView) root.findViewById(R.id.textView_tactical_value);
        textView_tactical_value.setTag("Tactical");

        linearLayout_technical = (LinearLayout) root.findViewById(R.id.linearLayout_technical);
        textView_technical_value = (TextView) root.findViewById(R.id.textView_technical_value);
        textView_technical_value.setTag("Technical");

        linearLayout_discipline = (LinearLayout) root.findViewById(R.id.linearLayout_discipline);
        textView_discipline_value = (TextView) root.findViewById(R.id.textView_discipline_value);
        textView_discipline_value.setTag("Discipline");

        linearLayout_determination = (LinearLayout) root.findViewById(R.id.linearLayout_determination);
        textView_determination_value = (TextView) root.findViewById(R.id.textView_determination_value);
        textView_determination_value.setTag("Determination");

        linearLayout_motivating = (LinearLayout) root.findViewById(R.id.linearLayout_motivating);
        textView_motivating_value = (TextView) root.findViewById(R.id.textView_motivating_value);
        textView_motivating_value.setTag("Motivating");


        // Each rating row has a container, which the spinner toggles, and the RatingBar inside it,
        // which showRating sets.
        linearLayout_fitness_bar = (LinearLayout) root.findViewById(R.id.linearLayout_fitness_bar);
        fitness_Bar = (RatingBar) root.findViewById(R.id.ratingBar_fitness_bar_value);

        linearLayout_attacking_bar = (LinearLayout) root.findViewById(R.id.linearLayout_attacking_bar);
        attacking_Bar = (RatingBar) root.findViewById(R.id.ratingBar_attacking_bar_value);

        linearLayout_defending_bar = (LinearLayout) root.findViewById(R.id.linearLayout_defending_bar);
        defending_Bar = (RatingBar) root.findViewById(R.id.ratingBar_defending_bar_value);

        linearLayout_handling_bar = (LinearLayout) root.findViewById(R.id.linearLayout_handling_bar);
        handling_Bar = (RatingBar) root.findViewById(R.id.ratingBar_handling_bar_value);

        linearLayout_stopping_bar = (LinearLayout) root.findViewById(R.id.linearLayout_stopping_bar);
        shotstopping_Bar = (RatingBar) root.findViewById(R.id.ratingBar_stopping_bar_value);

        linearLayout_distribution_bar = (LinearLayout) root.findViewById(R.id.linearLayout_distribution_bar);
        distribution_Bar = (RatingBar) root.findViewById(R.id.ratingBar_distribution_bar_value);

        linearLayout_ballcontrol_bar = (LinearLayout) root.findViewById(R.id.linearLayout_ballcontrol_bar);
        ballcontrol_Bar = (RatingBar) root.findViewById(R.id.ratingBar_ballcontrol_bar_value);

        linearLayout_tactical_bar = (LinearLayout) root.findViewById(R.id.linearLayout_tactical_bar);
        tactical_Bar = (RatingBar) root.findViewById(R.id.ratingBar_tactical_bar_value);

        linearLayout_shooting_bar = (LinearLayout) root.findViewById(R.id.linearLayout_shooting_bar);
        shooting_Bar = (RatingBar) root.findViewById(R.id.ratingBar_shooting_bar_value);


        // Each handler passes root only so that ShowDialog can take a Context from it. root is
        // final so the anonymous classes can capture it.
        textView_fitness_value.setOnClickListener(new View.OnClickListener() {public void onClick(View view) {
            ShowDialog(textView_fitness_value,root);}
        });
        textView_attacking_value.setOnClickListener(new View.OnClickListener() {public void onClick(View view) {
            ShowDialog(textView_attacking_value,root);}
        });
        textView_defending_value.setOnClickListener(new View.OnClickListener() {public void onClick(View view) {
            ShowDialog(textView_defending_value,root);}
        });
        textView_goal_handling_value.setOnClickListener(new View.OnClickListener() {public void onClick(View view) {
            ShowDialog(textView_goal_handling_value,root);}
        });
        textView_goal_shot_value.setOnClickListener(new View.OnClickListener() {public void onClick(View view) {
            ShowDialog(textView_goal_shot_value,root);}
        });
        textView_goal_distribution_value.setOnClickListener(new View.OnClickListener() {public void onClick(View view) {
            ShowDialog(textView_goal_distribution_value,root);}
        });
        textView_mental_value.setOnClickListener(new View.OnClickListener() {public void onClick(View view) {
            ShowDialog(textView_mental_value,root);}
        });
        textView_tactical_value.setOnClickListener(new View.OnClickListener() {public void onClick(View view) {
            ShowDialog(textView_tactical_value,root);}
        });
        textView_technical_value.setOnClickListener(new View.OnClickListener() {public void onClick(View view) {
            ShowDialog(textView_technical_value,root);}
        });
        textView_discipline_value.setOnClickListener(new View.OnClickListener() {public void onClick(View view) {
            ShowDialog(textView_discipline_value,root);}
        });
        textView_determination_value.setOnClickListener(new View.OnClickListener() {public void onClick(View view) {
            ShowDialog(textView_determination_value,root);}
        });
        textView_motivating_value.setOnClickListener(new View.OnClickListener() {public void onClick(View view) {
            ShowDialog(textView_motivating_value,root);}
        });

        // Initializes the Mobile Ads SDK with an app id string, then requests a banner for the
        // adView in the layout. This runs on every view creation, so a recreated view makes a
        // fresh ad request.
        MobileAds.initialize(root.getContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdView =  (AdView) root.findViewById(R.id.adView);
        // Builds a default AdRequest. loadAd fetches asynchronously, so the banner can appear
        // after the fragment is already on screen.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Opens a dialog for one attribute label: a large centred number above a SeekBar, titled with
     * the label's tag. The bar's 0..19 progress maps to values 1..20, so progress 0 is value 1 and
     * progress 19 is value 20. Every move writes the new value into tv and recomputes all ratings.
     * The change therefore stays even if the dialog is closed without pressing OK.
     */
    public void ShowDialog(final TextView tv, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        final LinearLayout layout = new LinearLayout(view.getContext());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        final TextView textView_progress = new TextView(view.getContext());
        // Text size is given in scaled pixels, so it follows the device font-size setting.
        textView_progress.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
        textView_progress.setTextColor(Color.BLACK);
        textView_progress.setGravity(Gravity.CENTER_HORIZONTAL);
        // Parsing and re-printing normalises the label's text, so a label reading "07" shows as
        // "7". If the label is not a whole number, this throws NumberFormatException before any
        // dialog appears.
        textView_progress.setText(""+ Integer.parseInt(tv.getText().toString()));
        SeekBar bar =new SeekBar(view.getContext());
        // A max of 19 gives 20 steps. Together with the +1 in onProgressChanged, values run from 1
        // to 20, the range the rating thresholds assume.
        bar.setMax(19);
        // Progress is set before the change listener is attached below, so opening the dialog does
        // not rewrite the label or call showRating. A label of 12 starts the bar at progress 11.
        bar.setProgress(Integer.parseInt(tv.getText().toString())-1);
        builder.setIcon(android.R.drawable.btn_star_big_on);
        // getTag returns the string set in initializeAttributes, so titles read like "GK Handling
        // Attribute".
        builder.setTitle(tv.getTag()+" Attribute");
        layout.addView(textView_progress);
        layout.addView(bar);
        builder.setView(layout);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts the 0-based progress back to the 1-based attribute value; progress 14
                // gives 15.
                int value = progress + 1;
                textView_progress.setText(""+value);
                // Writing into tv is what stores the value. showRating then reads every label,
                // including this one, and redraws all nine bars.
                tv.setText(""+value);
                showRating();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // OK only closes the dialog and recomputes once more. The value was already written by the
        // seek bar listener, so OK adds no other change.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showRating();
            }

        });
        builder.create();
        builder.show();
    }

    /**
     * Recomputes every rating from scratch from the twelve labels, whether or not a bar is
     * visible. In each total the three shared attributes (determination, discipline, motivating)
     * count twice, and the main attribute counts 9, or 6 with a secondary attribute at 3. Totals
     * fall into 30-wide bands mapped to half stars, in effect rating = min(5,
     * (floor(total/30)+1)/2) for totals of 15 or more.
     */
    private void showRating(){
        // parseInt needs every label to hold a whole number; other text throws
        // NumberFormatException. All parsing happens before the first setRating, so a failed parse
        // updates no bar at all.
        fitness = Integer.parseInt(textView_fitness_value.getText().toString());
        attacking = Integer.parseInt(textView_attacking_value.getText().toString());
        defending = Integer.parseInt(textView_defending_value.getText().toString());
        goal_handling = Integer.parseInt(textView_goal_handling_value.getText().toString());
        goal_shot = Integer.parseInt(textView_goal_shot_value.getText().toString());
        goal_distribution = Integer.parseInt(textView_goal_distribution_value.getText().toString());
        mental = Integer.parseInt(textView_mental_value.getText().toString());
        tactical = Integer.parseInt(textView_tactical_value.getText().toString());
        technical = Integer.parseInt(textView_technical_value.getText().toString());
        determination = Integer.parseInt(textView_determination_value.getText().toString());
        discipline = Integer.parseInt(textView_discipline_value.getText().toString());
        motivating = Integer.parseInt(textView_motivating_value.getText().toString());

        // Example: fitness 15, determination 12, discipline 10 and motivating 8 give 15*9 + 30*2 =
        // 195. That falls in 180..209 and sets 3.5 stars.
        total_fitness = fitness*9 + (determination+discipline+motivating)*2;

        // Each else-if's upper bound is already implied by the branch before it failing. A total
        // below 15, which inputs of 1 or more cannot produce, matches no branch and leaves the bar
        // at its previous rating.
        if (total_fitness >= 270) {
            fitness_Bar.setRating(5);
        } else if (total_fitness >= 240 && total_fitness <= 269) {
            fitness_Bar.setRating(4.5f);
        } else if (total_fitness >= 210 && total_fitness <= 239) {
            fitness_Bar.setRating(4);
        } else if (total_fitness >= 180 && total_fitness <= 209) {
            fitness_Bar.setRating(3.5f);
        } else if (total_fitness >= 150 && total_fitness <= 179) {
            fitness_Bar.setRating(3);
        } else if (total_fitness >= 120 && total_fitness <= 149) {
            fitness_Bar.setRating(2.5f);
        } else if (total_fitness >= 90 && total_fitness <= 119) {
            fitness_Bar.setRating(2);
        } else if (total_fitness >= 60 && total_fitness <= 89) {
            fitness_Bar.setRating(1.5f);
        } else if (total_fitness >= 30 && total_fitness <= 59) {
            fitness_Bar.setRating(1);
        } else if (total_fitness >= 15 && total_fitness <= 29) {
            fitness_Bar.setRating(0.5f);
        }

        // Attacking weighs the attacking attribute at 6 and tactical at 3. Example: attacking 14,
        // tactical 10 and a shared sum of 30 give 84 + 30 + 60 = 174, which is 3 stars.
        total_attacking = attacking*6 + tactical*3 + (determination+discipline+motivating)*2;
        if (total_attacking >= 270) {
            attacking_Bar.setRating(5);
        } else if (total_attacking >= 240 && total_attacking <= 269) {
            attacking_Bar.setRating(4.5f);
        } else if (total_attacking >= 210 && total_attacking <= 239) {
            attacking_Bar.setRating(4);
        } else if (total_attacking >= 180 && total_attacking <= 209) {
            attacking_Bar.setRating(3.5f);
        } else if (total_attacking >= 150 && total_attacking <= 179) {
            attacking_Bar.setRating(3);
        } else if (total_attacking >= 120 && total_attacking <= 149) {
            attacking_Bar.setRating(2.5f);
        } else if (total_attacking >= 90 && total_attacking <= 119) {
            attacking_Bar.setRating(2);
        } else if (total_attacking >= 60 && total_attacking <= 89) {
            attacking_Bar.setRating(1.5f);
        } else if (total_attacking >= 30 && total_attacking <= 59) {
            attacking_Bar.setRating(1);
        } else if (total_attacking >= 15 && total_attacking <= 29) {
            attacking_Bar.setRating(0.5f);
        }

        // Uses the same weights as attacking, with defending in its place. Tactical feeds the
        // attacking, defending and tactical totals, so changing it moves all three bars. Example:
        // defending 20, tactical 20 and a shared sum of 60 give 120 + 60 + 120 = 300, which the
        // first branch caps at 5 stars.
        total_defending = defending*6 + tactical*3 + (determination+discipline+motivating)*2;
        if (total_defending >= 270) {
            defending_Bar.setRating(5);
        } else if (total_defending >= 240 && total_defending <= 269) {
            defending_Bar.setRating(4.5f);
        } else if (total_defending >= 210 && total_defending <= 239) {
            defending_Bar.setRating(4);
        } else if (total_defending >= 180 && total_defending <= 209) {
            defending_Bar.setRating(3.5f);
        } else if (total_defending >= 150 && total_defending <= 179) {
            defending_Bar.setRating(3);
        } else if (total_defending >= 120 && total_defending <= 149) {
            defending_Bar.setRating(2.5f);
        } else if (total_defending >= 90 && total_defending <= 119) {
            defending_Bar.setRating(2);
        } else if (total_defending >= 60 && total_defending <= 89) {
            defending_Bar.setRating(1.5f);
        } else if (total_defending >= 30 && total_defending <= 59) {
            defending_Bar.setRating(1);
        } else if (total_defending >= 15 && total_defending <= 29) {
            defending_Bar.setRating(0.5f);
        }

        // Tactical weighs the tactical attribute at 6 and mental at 3. Example: tactical 18,
        // mental 16 and a shared sum of 45 give 108 + 48 + 90 = 246, which is 4.5 stars.
        total_tactical = tactical*6 + mental*3 + (determination+discipline+motivating)*2;
        if (total_tactical >= 270) {
            tactical_Bar.setRating(5);
        } else if (total_tactical >= 240 && total_tactical <= 269) {
            tactical_Bar.setRating(4.5f);
        } else if (total_tactical >= 210 && total_tactical <= 239) {
            tactical_Bar.setRating(4);
        } else if (total_tactical >= 180 && total_tactical <= 209) {
            tactical_Bar.setRating(3.5f);
        } else if (total_tactical >= 150 && total_tactical <= 179) {
            tactical_Bar.setRating(3);
        } else if (total_tactical >= 120 && total_tactical <= 149) {
            tactical_Bar.setRating(2.5f);
        } else if (total_tactical >= 90 && total_tactical <= 119) {
            tactical_Bar.setRating(2);
        } else if (total_tactical >= 60 && total_tactical <= 89) {
            tactical_Bar.setRating(1.5f);
        } else if (total_tactical >= 30 && total_tactical <= 59) {
            tactical_Bar.setRating(1);
        } else if (total_tactical >= 15 && total_tactical <= 29) {
            tactical_Bar.setRating(0.5f);
        }


        // Ball control weighs technical at 6 and mental at 3; mental feeds only this total and the
        // tactical one. Example: every input at 10 gives 60 + 30 + 60 = 150, exactly the lower
        // edge of the 3-star band.
        total_ballcontrol = technical*6 + mental*3 + (determination+discipline+motivating)*2;
        if (total_ballcontrol >= 270) {
            ballcontrol_Bar.setRating(5);
        } else if (total_ballcontrol >= 240 && total_ballcontrol <= 269) {
            ballcontrol_Bar.setRating(4.5f);
        } else if (total_ballcontrol >= 210 && total_ballcontrol <= 239) {
            ballcontrol_Bar.setRating(4);
        } else if (total_ballcontrol >= 180 && total_ballcontrol <= 209) {
            ballcontrol_Bar.setRating(3.5f);
        } else if (total_ballcontrol >= 150 && total_ballcontrol <= 179) {
            ballcontrol_Bar.setRating(3);
        } else if (total_ballcontrol >= 120 && total_ballcontrol <= 149) {
            ballcontrol_Bar.setRating(2.5f);
        } else if (total_ballcontrol >= 90 && total_ballcontrol <= 119) {
            ballcontrol_Bar.setRating(2);
        } else if (total_ballcontrol >= 60 && total_ballcontrol <= 89) {
            ballcontrol_Bar.setRating(1.5f);
        } else if (total_ballcontrol >= 30 && total_ballcontrol <= 59) {
            ballcontrol_Bar.setRating(1);
        } else if (total_ballcontrol >= 15 && total_ballcontrol <= 29) {
            ballcontrol_Bar.setRating(0.5f);
        }


        // Shooting weighs technical at 6 and attacking at 3, which is why position 4 shows the
        // technical and attacking rows. Example: technical 8, attacking 5 and a shared sum of 15
        // give 48 + 15 + 30 = 93, which is 2 stars.
        total_shooting = technical*6 + attacking*3 + (determination+discipline+motivating)*2;
        if (total_shooting >= 270) {
            shooting_Bar.setRating(5);
        } else if (total_shooting >= 240 && total_shooting <= 269) {
            shooting_Bar.setRating(4.5f);
        } else if (total_shooting >= 210 && total_shooting <= 239) {
            shooting_Bar.setRating(4);
        } else if (total_shooting >= 180 && total_shooting <= 209) {
            shooting_Bar.setRating(3.5f);
        } else if (total_shooting >= 150 && total_shooting <= 179) {
            shooting_Bar.setRating(3);
        } else if (total_shooting >= 120 && total_shooting <= 149) {
            shooting_Bar.setRating(2.5f);
        } else if (total_shooting >= 90 && total_shooting <= 119) {
            shooting_Bar.setRating(2);
        } else if (total_shooting >= 60 && total_shooting <= 89) {
            shooting_Bar.setRating(1.5f);
        } else if (total_shooting >= 30 && total_shooting <= 59) {
            shooting_Bar.setRating(1);
        } else if (total_shooting >= 15 && total_shooting <= 29) {
            shooting_Bar.setRating(0.5f);
        }

        // The three goalkeeping totals use a single main attribute at weight 9, like fitness.
        // Example: goal_handling 1 with every shared attribute at 1 gives 9 + 6 = 15, the lowest
        // reachable total, which still earns 0.5 stars.
        total_handling = goal_handling*9 + (determination+discipline+motivating)*2;

        if (total_handling >= 270) {
            handling_Bar.setRating(5);
        } else if (total_handling >= 240 && total_handling <= 269) {
            handling_Bar.setRating(4.5f);
        } else if (total_handling >= 210 && total_handling <= 239) {
            handling_Bar.setRating(4);
        } else if (total_handling >= 180 && total_handling <= 209) {
            handling_Bar.setRating(3.5f);
        } else if (total_handling >= 150 && total_handling <= 179) {
            handling_Bar.setRating(3);
        } else if (total_handling >= 120 && total_handling <= 149) {
            handling_Bar.setRating(2.5f);
        } else if (total_handling >= 90 && total_handling <= 119) {
            handling_Bar.setRating(2);
        } else if (total_handling >= 60 && total_handling <= 89) {
            handling_Bar.setRating(1.5f);
        } else if (total_handling >= 30 && total_handling <= 59) {
            handling_Bar.setRating(1);
        } else if (total_handling >= 15 && total_handling <= 29) {
            handling_Bar.setRating(0.5f);
        }

        // Example: goal_shot 20 with a shared sum of 30 gives 180 + 60 = 240, the lowest total
        // that earns 4.5 stars.
        total_stopping = goal_shot*9 + (determination+discipline+motivating)*2;
        if (total_stopping >= 270) {
            shotstopping_Bar.setRating(5);
        } else if (total_stopping >= 240 && total_stopping <= 269) {
            shotstopping_Bar.setRating(4.5f);
        } else if (total_stopping >= 210 && total_stopping <= 239) {
            shotstopping_Bar.setRating(4);
        } else if (total_stopping >= 180 && total_stopping <= 209) {
            shotstopping_Bar.setRating(3.5f);
        } else if (total_stopping >= 150 && total_stopping <= 179) {
            shotstopping_Bar.setRating(3);
        } else if (total_stopping >= 120 && total_stopping <= 149) {
            shotstopping_Bar.setRating(2.5f);
        } else if (total_stopping >= 90 && total_stopping <= 119) {
            shotstopping_Bar.setRating(2);
        } else if (total_stopping >= 60 && total_stopping <= 89) {
            shotstopping_Bar.setRating(1.5f);
        } else if (total_stopping >= 30 && total_stopping <= 59) {
            shotstopping_Bar.setRating(1);
        } else if (total_stopping >= 15 && total_stopping <= 29) {
            shotstopping_Bar.setRating(0.5f);
        }

        // Example: goal_distribution 17 with shared attributes 18, 19 and 20 gives 153 + 57*2 =
        // 267. That lands in the 4.5-star band, three short of the 270 needed for 5.
        total_distribution = goal_distribution*9 + (determination+discipline+motivating)*2;

        if (total_distribution >= 270) {
            distribution_Bar.setRating(5);
        } else if (total_distribution >= 240 && total_distribution <= 269) {
            distribution_Bar.setRating(4.5f);
        } else if (total_distribution >= 210 && total_distribution <= 239) {
            distribution_Bar.setRating(4);
        } else if (total_distribution >= 180 && total_distribution <= 209) {
            distribution_Bar.setRating(3.5f);
        } else if (total_distribution >= 150 && total_distribution <= 179) {
            distribution_Bar.setRating(3);
        } else if (total_distribution >= 120 && total_distribution <= 149) {
            distribution_Bar.setRating(2.5f);
        } else if (total_distribution >= 90 && total_distribution <= 119) {
            distribution_Bar.setRating(2);
        } else if (total_distribution >= 60 && total_distribution <= 89) {
            distribution_Bar.setRating(1.5f);
        } else if (total_distribution >= 30 && total_distribution <= 59) {
            distribution_Bar.setRating(1);
        } else if (total_distribution >= 15 && total_distribution <= 29) {
            distribution_Bar.setRating(0.5f);
        }

    }
}
