/*
 * Sets up the launcher screen as a swipeable pager with two pages. Position 0 holds the Coach
 * fragment and position 1 the NewCoach fragment, and the page titles follow the same position
 * test.
 */
package com.evnovan.footballmanagerstarcoach;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.evnovan.footballmanagerstarcoach.fragment.Coach;
import com.evnovan.footballmanagerstarcoach.fragment.NewCoach;

/**
 * Launcher activity: a pager whose tabs reach the two coach screens, Coach and NewCoach.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter keeps each fragment it creates in the support fragment manager.
        // Tests find the pages there by class.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Every position other than 0 yields NewCoach. getItem, getCount and getPageTitle
                // must change together if a page is added.
                return position == 0 ? new Coach() : new NewCoach();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Coach" : "New Coach";
            }
        });
    }
}
