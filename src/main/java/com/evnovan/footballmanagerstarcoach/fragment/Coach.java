/*
 * Shows ten coach attributes as tappable numbers and turns them into eight half-star ratings, one
 * per coaching specialty. onCreateView inflates the layout and calls initializeAttributes, which
 * binds every row, tag and click listener and starts the banner ad. It then wires the type
 * spinner, which shows only the rows that matter for the chosen specialty. Tapping a value opens
 * ShowDialog, whose seek bar writes a value from 1 to 20 straight back into the tapped text view
 * and calls showRating on every move. showRating rereads all ten text views, so the attribute
 * values live in those views, not in the int fields.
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

/**
 * Every field is set in onCreateView or later, so none may be used before the view is created.
 * Only the ad view is released explicitly, in onDestroyView.
 */
public class Coach extends Fragment {

    /**
     * Value text views for the ten attributes. Each one holds the integer that showRating parses
     * and carries a tag that names the attribute for the dialog title.
     */
    private TextView textView_fitness_value, textView_attacking_value, textView_defending_value, textView_goal_value, textView_mental_value,
            textView_tactical_value, textView_technical_value, textView_discipline_value, textView_determination_value, textView_motivating_value;

    /**
     * Row containers for the ten attributes. The spinner shows or hides each row as a unit, so a
     * hidden attribute keeps its value and still feeds every total.
     */
    private LinearLayout linearLayout_fitness, linearLayout_attacking, linearLayout_defending, linearLayout_goal, linearLayout_mental,
            linearLayout_tactical, linearLayout_technical, linearLayout_discipline, linearLayout_determination, linearLayout_motivating;

    /**
     * Copies of the ten attribute values. showRating overwrites them from the text views on each
     * call, and only showRating reads them.
     */
    private int fitness, attacking, defending, goal, mental, tactical, technical, discipline, determination, motivating;

    /**
     * Weighted sums from the last showRating run, one per rating bar. Each one is recomputed from
     * scratch, never added to.
     */
    private int total_fitness, total_attacking, total_defending, total_tactical, total_ballcontrol, total_shooting, total_handling, total_stopping;

    /**
     * Row containers for the eight rating bars. The spinner toggles them together with the
     * attribute rows.
     */
    private LinearLayout linearLayout_fitness_bar, linearLayout_attacking_bar, linearLayout_defending_bar, linearLayout_handling_bar, linearLayout_stopping_bar,
            linearLayout_ballcontrol_bar, linearLayout_tactical_bar, linearLayout_shooting_bar;

    /**
     * Half-star rating bars written by showRating. shotstopping_Bar is the bar inside
     * linearLayout_stopping_bar.
     */
    private RatingBar fitness_Bar, attacking_Bar, defending_Bar, handling_Bar, shotstopping_Bar, ballcontrol_Bar,
            tactical_Bar, shooting_Bar;

    /**
     * Banner ad view, found in initializeAttributes and destroyed in onDestroyView.
     */
    private AdView mAdView;


    /**
     * The framework creates the fragment through this no-argument constructor, so any setup that
     * needs views is left to onCreateView.
     */
    public Coach() {
        // Required empty public constructor
    }


    /**
     * Builds the view, binds all fields, then installs the spinner listener. It returns the
     * inflated root with all listeners already attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.coach_fragment, container, false);


        // Must come before the spinner setup below, because onItemSelected uses the layout fields
        // assigned here and would hit null references without them.
        initializeAttributes(view);


        // Found in the same inflated view. Its listener is the only code that changes the
        // visibility of the rows.
        final Spinner spinner_select_coach_type = (Spinner) view.findViewById(R.id.spinner_select_coach_type);
        // Spinner entries come from the old_coach_type string array. The switch below depends on
        // the array's order, with positions 0 to 8 matching the cases.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(view.getContext(), R.array.old_coach_type, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_select_coach_type.setAdapter(adapter);
        // Each selection sets the visibility of every attribute row and every bar row, so changing
        // the type never leaves rows hidden or shown from the previous choice.
        spinner_select_coach_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each case from 1 to 8 shows the three shared rows (determination, discipline and
                // motivating), plus exactly the attributes read by its own bar's formula in
                // showRating, and shows only that bar. A position outside 0 to 8 matches no case
                // and leaves the rows as they were.
                switch (position) {
                    // Shows every attribute row and every rating bar, so all eight ratings can be
                    // compared at once.
                    case 0: {   // Old Coaching Style

                        linearLayout_fitness.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.VISIBLE);
                        linearLayout_defending.setVisibility(View.VISIBLE);
                        linearLayout_goal.setVisibility(View.VISIBLE);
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
                    }
                    break;

                    // The fitness bar reads fitness and the three shared attributes, so only those
                    // four rows stay visible. GONE, unlike INVISIBLE, also frees the space the
                    // hidden rows took up.
                    case 1: {       // Fitness Coach

                        linearLayout_fitness.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_goal.setVisibility(View.GONE);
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
                    }
                    break;

                    // total_attacking reads attacking, tactical and the shared trio, which are
                    // exactly the five rows kept visible here.
                    case 2: {       // Attacking Coach

                        linearLayout_attacking.setVisibility(View.VISIBLE);
                        linearLayout_tactical.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_fitness.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_goal.setVisibility(View.GONE);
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
                    }
                    break;

                    // Keeps defending and tactical with the trio, the inputs of total_defending,
                    // and shows only the defending bar.
                    case 3: {       // Defending Coach

                        linearLayout_defending.setVisibility(View.VISIBLE);
                        linearLayout_tactical.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_fitness.setVisibility(View.GONE);
                        linearLayout_goal.setVisibility(View.GONE);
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
                    }
                    break;

                    // The bar shown is the shooting bar, whose total mixes technical and attacking
                    // with the trio, so those two attribute rows are the ones kept.
                    case 4: {   // Finishing Coach

                        linearLayout_technical.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_goal.setVisibility(View.GONE);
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
                    }
                    break;

                    // The kept rows technical and mental feed total_ballcontrol, which is the only
                    // bar shown here.
                    case 5: {   // Generic Coach

                        linearLayout_technical.setVisibility(View.VISIBLE);
                        linearLayout_mental.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_goal.setVisibility(View.GONE);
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
                    }
                    break;

                    // The tactical bar depends only on tactical and the trio. This case and case 1
                    // keep the fewest attribute rows, four each.
                    case 6: {   // Tactical Coach

                        linearLayout_tactical.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_goal.setVisibility(View.GONE);
                        linearLayout_mental.setVisibility(View.GONE);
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
                    }
                    break;

                    // Goal and technical feed total_handling, the only bar shown.
                    case 7: {   // Handling Coach

                        linearLayout_goal.setVisibility(View.VISIBLE);
                        linearLayout_technical.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_mental.setVisibility(View.GONE);
                        linearLayout_tactical.setVisibility(View.GONE);
                        linearLayout_fitness.setVisibility(View.GONE);

                        linearLayout_attacking_bar.setVisibility(View.GONE);
                        linearLayout_defending_bar.setVisibility(View.GONE);
                        linearLayout_fitness_bar.setVisibility(View.GONE);
                        linearLayout_shooting_bar.setVisibility(View.GONE);
                        linearLayout_ballcontrol_bar.setVisibility(View.GONE);
                        linearLayout_tactical_bar.setVisibility(View.GONE);
                        linearLayout_stopping_bar.setVisibility(View.GONE);
                        linearLayout_handling_bar.setVisibility(View.VISIBLE);
                    }
                    break;

                    // Goal and tactical feed total_stopping. Both goalkeeping cases keep the goal
                    // row and differ only in their second attribute.
                    case 8: {   // Shotstopping Coach

                        linearLayout_goal.setVisibility(View.VISIBLE);
                        linearLayout_tactical.setVisibility(View.VISIBLE);
                        linearLayout_determination.setVisibility(View.VISIBLE);
                        linearLayout_discipline.setVisibility(View.VISIBLE);
                        linearLayout_motivating.setVisibility(View.VISIBLE);
                        linearLayout_attacking.setVisibility(View.GONE);
                        linearLayout_defending.setVisibility(View.GONE);
                        linearLayout_mental.setVisibility(View.GONE);
                        linearLayout_technical.setVisibility(View.GONE);
                        linearLayout_fitness.setVisibility(View.GONE);

                        linearLayout_attacking_bar.setVisibility(View.GONE);
                        linearLayout_defending_bar.setVisibility(View.GONE);
                        linearLayout_fitness_bar.setVisibility(View.GONE);
                        linearLayout_shooting_bar.setVisibility(View.GONE);
                        linearLayout_ballcontrol_bar.setVisibility(View.GONE);
                        linearLayout_tactical_bar.setVisibility(View.GONE);
                        linearLayout_stopping_bar.setVisibility(View.VISIBLE);
                        linearLayout_handling_bar.setVisibility(View.GONE);
                    }
                    break;
                }

            }

            // Nothing changes when the selection clears; the rows keep their last visibility.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The returned view is the one whose rows were bound above. A later onCreateView replaces
        // every field with views from a new inflation.
        return view;

    }

    /**
     * Releases the banner ad before the fragment's view hierarchy is torn down. mAdView is
     * assigned only inside initializeAttributes, so this relies on onCreateView having run.
     */
    @Override
    public void onDestroyView() {
        mAdView.destroy();
        super.onDestroyView();
    }





    /**
     * Binds each attribute row and value text view and tags each value with the name that
     * ShowDialog puts in its title. It then binds the eight bar rows and rating bars, attaches one
     * click listener per value and finally starts the banner ad. root is final because every click
     * listener captures it to give ShowDialog a context.
     */
    private void initializeAttributes(final View root){

        // Views are looked up by id in root. findViewById returns null for an id that is absent,
        // and the setTag or listener call on such a view would then throw.
        linearLayout_fitness = (LinearLayout) root.findViewById(R.id.linearLayout_fitness);
        textView_fitness_value = (TextView) root.findViewById(R.id.textView_fitness_value);
        // The tag becomes the dialog title, so tapping this value opens a dialog titled "Fitness
        // Attribute ".
        textView_fitness_value.setTag("Fitness");
        linearLayout_attacking = (LinearLayout) root.findViewById(R.id.linearLayout_attacking);
        textView_attacking_value = (TextView) root.findViewById(R.id.textView_attacking_value);
        textView_attacking_value.setTag("Attacking");
        linearLayout_defending = (LinearLayout) root.findViewById(R.id.linearLayout_defending);
        textView_defending_value = (TextView) root.findViewById(R.id.textView_defending_value);
        textView_defending_value.setTag("Defending");
        linearLayout_goal = (LinearLayout) root.findViewById(R.id.linearLayout_goal);
        textView_goal_value = (TextView) root.findViewById(R.id.textView_goal_value);
        textView_goal_value.setTag("Goalkeeping");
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

        // Each bar row pairs with a rating bar that has its own id. The stopping row holds the bar
        // kept in shotstopping_Bar.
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
        linearLayout_ballcontrol_bar = (LinearLayout) root.findViewById(R.id.linearLayout_ballcontrol_bar);
        ballcontrol_Bar = (RatingBar) root.findViewById(R.id.ratingBar_ballcontrol_bar_value);
        linearLayout_tactical_bar = (LinearLayout) root.findViewById(R.id.linearLayout_tactical_bar);
        tactical_Bar = (RatingBar) root.findViewById(R.id.ratingBar_tactical_bar_value);
        linearLayout_shooting_bar = (LinearLayout) root.findViewById(R.id.linearLayout_shooting_bar);
        shooting_Bar = (RatingBar) root.findViewById(R.id.ratingBar_shooting_bar_value);




        // Every listener passes its own text view, so ShowDialog both reads the starting value
        // from it and writes the new value back to it.
        textView_fitness_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowDialog(textView_fitness_value, root);
            }
        });


        textView_attacking_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowDialog(textView_attacking_value, root);
            }
        });


        textView_defending_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowDialog(textView_defending_value, root);
            }
        });


        textView_goal_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowDialog(textView_goal_value, root);
            }
        });


        textView_mental_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowDialog(textView_mental_value, root);
            }
        });


        textView_tactical_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowDialog(textView_tactical_value, root);
            }
        });


        textView_technical_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowDialog(textView_technical_value, root);
            }
        });


        textView_discipline_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowDialog(textView_discipline_value, root);
            }
        });


        textView_determination_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowDialog(textView_determination_value, root);
            }
        });


        textView_motivating_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowDialog(textView_motivating_value, root);
            }
        });


        // Initializes the Mobile Ads SDK with the app id, then requests a banner for the adView in
        // the layout. loadAd works asynchronously and does not hold up the rest of the setup.
        MobileAds.initialize(root.getContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) root.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }



    /**
     * Opens a dialog with a seek bar for one attribute and writes the chosen value back into tv.
     * view only supplies the context for the dialog and its views.
     */
    public void ShowDialog(final TextView tv, View view){
        // The dialog, its layout, its label and its seek bar all take their context from view, so
        // any view in this fragment's hierarchy works here.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        LinearLayout layout = new LinearLayout(view.getContext());
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Vertical, so the value label sits above the seek bar.
        layout.setOrientation(LinearLayout.VERTICAL);

        final TextView textView_progress = new TextView(view.getContext());
        // Size is given in scaled pixels, so the label follows the user's font size setting.
        textView_progress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        textView_progress.setTextColor(Color.BLACK);
        textView_progress.setGravity(Gravity.CENTER_HORIZONTAL);
        // The label starts at the tapped value. Text that is not an integer makes Integer.parseInt
        // throw NumberFormatException before the dialog opens.
        textView_progress.setText("" + Integer.parseInt(tv.getText().toString()));

        SeekBar bar = new SeekBar(view.getContext());
        // With max 19 the bar covers progress 0 to 19. The listener shifts this by one to
        // attribute values 1 to 20.
        bar.setMax(19);
        // Reverses that shift, so a value of 12 puts the thumb at progress 11. Progress is set
        // before the listener is attached, so opening the dialog neither rewrites tv nor
        // recomputes the ratings.
        bar.setProgress(Integer.parseInt(tv.getText().toString())-1);

        builder.setIcon(android.R.drawable.btn_star_big_on);
        // The tag set in initializeAttributes gives titles such as "Mental Attribute ".
        builder.setTitle(tv.getTag() + " Attribute ");

        layout.addView(textView_progress);
        layout.addView(bar);
        builder.setView(layout);

        // Changes take effect live. Every move of the thumb writes the value into tv and refreshes
        // all eight bars, so the value sticks even if the dialog is closed without pressing OK.
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Example: dragging to progress 15 gives value 16, which is written to both the
                // label and the tapped attribute.
                int value = progress + 1;
                textView_progress.setText("" + value);
                tv.setText("" + value);

                // Must run after tv is updated, because showRating reads the values from the text
                // views, not from the seek bar.
                showRating();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // tv already holds the final value from the seek bar listener, so OK only closes the
        // dialog and recomputes the ratings once more. The dialog has no negative button.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                dialogInterface.dismiss();

                showRating();
            }
        });


        // Each tap builds a new dialog and seek bar; nothing from an earlier dialog is reused.
        AlertDialog ad = builder.create();
        ad.show();

    }






    /**
     * Recomputes all eight ratings from the ten value text views, whether or not their rows are
     * visible. Each rating is a weighted sum of the bar's own attributes plus determination,
     * discipline and motivating, mapped to half stars in equal bands. Each band is one tenth of
     * the largest possible sum, reached when every value is 20. Each full band adds 0.5 star to a
     * floor of 0.5, up to a cap of 5.0.
     */
    private void showRating(){


        // Each text view must hold integer text, since Integer.parseInt throws
        // NumberFormatException otherwise. ShowDialog only ever writes values from 1 to 20.
        fitness = Integer.parseInt(textView_fitness_value.getText().toString());
        attacking = Integer.parseInt(textView_attacking_value.getText().toString());
        defending = Integer.parseInt(textView_defending_value.getText().toString());
        goal = Integer.parseInt(textView_goal_value.getText().toString());
        mental = Integer.parseInt(textView_mental_value.getText().toString());
        tactical = Integer.parseInt(textView_tactical_value.getText().toString());
        technical = Integer.parseInt(textView_technical_value.getText().toString());
        determination = Integer.parseInt(textView_determination_value.getText().toString());
        discipline = Integer.parseInt(textView_discipline_value.getText().toString());
        motivating = Integer.parseInt(textView_motivating_value.getText().toString());

        /*
        Coaching Style: Fitness Coach
        */
        total_fitness = fitness*9 + (determination + discipline + motivating)*2;

        // Fitness carries weight 9 and each shared attribute weight 2, so the maximum is 20*9 +
        // 60*2 = 300 and the bands are 30 wide. Example: fitness 15 and shared 10 each gives 135 +
        // 60 = 195, which lands in 180 to 209 for 3.5 stars. All ones give 15, which is 0.5 stars.
        if(total_fitness>=270)fitness_Bar.setRating(5.0f);
        else if(total_fitness>=240 && total_fitness<=269)fitness_Bar.setRating(4.5f);
        else if(total_fitness>=210 && total_fitness<=239)fitness_Bar.setRating(4.0f);
        else if(total_fitness>=180 && total_fitness<=209)fitness_Bar.setRating(3.5f);
        else if(total_fitness>=150 && total_fitness<=179)fitness_Bar.setRating(3.0f);
        else if(total_fitness>=120 && total_fitness<=149)fitness_Bar.setRating(2.5f);
        else if(total_fitness>=90 && total_fitness<=119)fitness_Bar.setRating(2.0f);
        else if(total_fitness>=60 && total_fitness<=89)fitness_Bar.setRating(1.5f);
        else if(total_fitness>=30 && total_fitness<=59)fitness_Bar.setRating(1.0f);
        else if(total_fitness>=0 && total_fitness<=29)fitness_Bar.setRating(0.5f);

        
        // Attacking Bar
        total_attacking = attacking*6 + tactical*3 + (determination + discipline + motivating)*2;

        // The maximum is 120 + 60 + 120 = 300, so the same 30-wide bands apply. Example: attacking
        // 12, tactical 10 and shared 10 each gives 72 + 30 + 60 = 162, which lands in 150 to 179
        // for 3.0 stars.
        if(total_attacking>=270)attacking_Bar.setRating(5.0f);
        else if(total_attacking>=240 && total_attacking<=269)attacking_Bar.setRating(4.5f);
        else if(total_attacking>=210 && total_attacking<=239)attacking_Bar.setRating(4.0f);
        else if(total_attacking>=180 && total_attacking<=209)attacking_Bar.setRating(3.5f);
        else if(total_attacking>=150 && total_attacking<=179)attacking_Bar.setRating(3.0f);
        else if(total_attacking>=120 && total_attacking<=149)attacking_Bar.setRating(2.5f);
        else if(total_attacking>=90 && total_attacking<=119)attacking_Bar.setRating(2.0f);
        else if(total_attacking>=60 && total_attacking<=89)attacking_Bar.setRating(1.5f);
        else if(total_attacking>=30 && total_attacking<=59)attacking_Bar.setRating(1.0f);
        else if(total_attacking>=0 && total_attacking<=29)attacking_Bar.setRating(0.5f);


        // Defending Bar
        total_defending = defending*8 + tactical*3 + (determination + discipline + motivating)*3;

        // Here the shared attributes carry weight 3, so the maximum is 160 + 60 + 180 = 400 and
        // the bands are 40 wide. Example: defending 14, tactical 10 and shared 10 each gives 112 +
        // 30 + 90 = 232, which lands in 200 to 239 for 3.0 stars.
        if(total_defending>=360)defending_Bar.setRating(5.0f);
        else if(total_defending>=320 && total_defending<=359)defending_Bar.setRating(4.5f);
        else if(total_defending>=280 && total_defending<=319)defending_Bar.setRating(4.0f);
        else if(total_defending>=240 && total_defending<=279)defending_Bar.setRating(3.5f);
        else if(total_defending>=200 && total_defending<=239)defending_Bar.setRating(3.0f);
        else if(total_defending>=160 && total_defending<=199)defending_Bar.setRating(2.5f);
        else if(total_defending>=120 && total_defending<=159)defending_Bar.setRating(2.0f);
        else if(total_defending>=80 && total_defending<=119)defending_Bar.setRating(1.5f);
        else if(total_defending>=40 && total_defending<=79)defending_Bar.setRating(1.0f);
        else if(total_defending>=0 && total_defending<=39)defending_Bar.setRating(0.5f);


        // Tactical Bar
        total_tactical = tactical*2 + (determination + discipline + motivating);

        // The smallest scale: the maximum is 40 + 60 = 100 and the bands are 10 wide. Example:
        // tactical 15 and shared 10 each gives 30 + 30 = 60, exactly the lower edge of 60 to 69,
        // for 3.5 stars.
        if(total_tactical>=90)tactical_Bar.setRating(5.0f);
        else if(total_tactical>=80 && total_tactical<=89)tactical_Bar.setRating(4.5f);
        else if(total_tactical>=70 && total_tactical<=79)tactical_Bar.setRating(4.0f);
        else if(total_tactical>=60 && total_tactical<=69)tactical_Bar.setRating(3.5f);
        else if(total_tactical>=50 && total_tactical<=59)tactical_Bar.setRating(3.0f);
        else if(total_tactical>=40 && total_tactical<=49)tactical_Bar.setRating(2.5f);
        else if(total_tactical>=30 && total_tactical<=39)tactical_Bar.setRating(2.0f);
        else if(total_tactical>=20 && total_tactical<=29)tactical_Bar.setRating(1.5f);
        else if(total_tactical>=10 && total_tactical<=19)tactical_Bar.setRating(1.0f);
        else if(total_tactical>=0 && total_tactical<=9)tactical_Bar.setRating(0.5f);


        // Ball Control Bar
        total_ballcontrol = technical*6 + mental*3 + (determination + discipline + motivating)*2;

        // Same weights and 300 scale as attacking, with technical and mental as the inputs.
        // Example: technical and mental 20 with shared 15 each gives 120 + 60 + 90 = 270, the
        // lowest total that earns 5.0 stars.
        if(total_ballcontrol>=270)ballcontrol_Bar.setRating(5.0f);
        else if(total_ballcontrol>=240 && total_ballcontrol<=269)ballcontrol_Bar.setRating(4.5f);
        else if(total_ballcontrol>=210 && total_ballcontrol<=239)ballcontrol_Bar.setRating(4.0f);
        else if(total_ballcontrol>=180 && total_ballcontrol<=209)ballcontrol_Bar.setRating(3.5f);
        else if(total_ballcontrol>=150 && total_ballcontrol<=179)ballcontrol_Bar.setRating(3.0f);
        else if(total_ballcontrol>=120 && total_ballcontrol<=149)ballcontrol_Bar.setRating(2.5f);
        else if(total_ballcontrol>=90 && total_ballcontrol<=119)ballcontrol_Bar.setRating(2.0f);
        else if(total_ballcontrol>=60 && total_ballcontrol<=89)ballcontrol_Bar.setRating(1.5f);
        else if(total_ballcontrol>=30 && total_ballcontrol<=59)ballcontrol_Bar.setRating(1.0f);
        else if(total_ballcontrol>=0 && total_ballcontrol<=29)ballcontrol_Bar.setRating(0.5f);


        // Shooting Bar
        total_shooting = technical*6 + attacking*3 + (determination + discipline + motivating)*2;

        // Technical carries weight 6 and attacking weight 3 here, while total_attacking gives
        // attacking weight 6. Example: technical 10, attacking 20 and shared 10 each gives 60 + 60
        // + 60 = 180, which lands in 180 to 209 for 3.5 stars.
        if(total_shooting>=270)shooting_Bar.setRating(5.0f);
        else if(total_shooting>=240 && total_shooting<=269)shooting_Bar.setRating(4.5f);
        else if(total_shooting>=210 && total_shooting<=239)shooting_Bar.setRating(4.0f);
        else if(total_shooting>=180 && total_shooting<=209)shooting_Bar.setRating(3.5f);
        else if(total_shooting>=150 && total_shooting<=179)shooting_Bar.setRating(3.0f);
        else if(total_shooting>=120 && total_shooting<=149)shooting_Bar.setRating(2.5f);
        else if(total_shooting>=90 && total_shooting<=119)shooting_Bar.setRating(2.0f);
        else if(total_shooting>=60 && total_shooting<=89)shooting_Bar.setRating(1.5f);
        else if(total_shooting>=30 && total_shooting<=59)shooting_Bar.setRating(1.0f);
        else if(total_shooting>=0 && total_shooting<=29)shooting_Bar.setRating(0.5f);


        // Handling Bar
        total_handling = goal*8 + technical*3 + (determination + discipline + motivating)*3;

        // Uses the 400 scale like defending, with goal weighted 8 and technical 3. Example: goal
        // 18, technical 8 and shared 12 each gives 144 + 24 + 108 = 276, which lands in 240 to 279
        // for 3.5 stars.
        if(total_handling>=360)handling_Bar.setRating(5.0f);
        else if(total_handling>=320 && total_handling<=359)handling_Bar.setRating(4.5f);
        else if(total_handling>=280 && total_handling<=319)handling_Bar.setRating(4.0f);
        else if(total_handling>=240 && total_handling<=279)handling_Bar.setRating(3.5f);
        else if(total_handling>=200 && total_handling<=239)handling_Bar.setRating(3.0f);
        else if(total_handling>=160 && total_handling<=199)handling_Bar.setRating(2.5f);
        else if(total_handling>=120 && total_handling<=159)handling_Bar.setRating(2.0f);
        else if(total_handling>=80 && total_handling<=119)handling_Bar.setRating(1.5f);
        else if(total_handling>=40 && total_handling<=79)handling_Bar.setRating(1.0f);
        else if(total_handling>=0 && total_handling<=39)handling_Bar.setRating(0.5f);


        // Shotstopping Bar
        total_stopping = goal*8 + tactical*3 + (determination + discipline + motivating)*3;

        // Differs from handling only by reading tactical instead of technical, so equal technical
        // and tactical values give the two goalkeeping bars the same rating. A negative total
        // would match no branch and leave the previous rating in place. Values from 1 to 20 always
        // give at least 20 here.
        if(total_stopping>=360)shotstopping_Bar.setRating(5.0f);
        else if(total_stopping>=320 && total_stopping<=359)shotstopping_Bar.setRating(4.5f);
        else if(total_stopping>=280 && total_stopping<=319)shotstopping_Bar.setRating(4.0f);
        else if(total_stopping>=240 && total_stopping<=279)shotstopping_Bar.setRating(3.5f);
        else if(total_stopping>=200 && total_stopping<=239)shotstopping_Bar.setRating(3.0f);
        else if(total_stopping>=160 && total_stopping<=199)shotstopping_Bar.setRating(2.5f);
        else if(total_stopping>=120 && total_stopping<=159)shotstopping_Bar.setRating(2.0f);
        else if(total_stopping>=80 && total_stopping<=119)shotstopping_Bar.setRating(1.5f);
        else if(total_stopping>=40 && total_stopping<=79)shotstopping_Bar.setRating(1.0f);
        else if(total_stopping>=0 && total_stopping<=39)shotstopping_Bar.setRating(0.5f);




    }

}
