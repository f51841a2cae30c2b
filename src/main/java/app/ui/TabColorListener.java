/*
 * Tab-selection listener that recolours HomeActivity for the first four tabs. Each tab gets its
 * own two-colour gradient, drawn top to bottom on the tab strip, and a matching flat toolbar
 * colour from resources.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import co.dranezo.zubrein.fcm.HomeActivity;
import co.dranezo.zubrein.fcm.R;

import com.google.android.material.tabs.TabLayout;

public class TabColorListener implements TabLayout.OnTabSelectedListener {
    public final HomeActivity activity;
    public final TabLayout tabLayout;

    public TabColorListener(HomeActivity activity, TabLayout tabLayout) {
        this.activity = activity;
        this.tabLayout = tabLayout;
    }

    /**
     * onTabReselected and onTabUnselected are left empty; only onTabSelected recolours.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // ignore this method
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Handles tab positions 0 to 3 only. Any other value leaves both backgrounds unchanged.
        if (tab.getPosition() == 0) {
            // With TOP_BOTTOM, the first colour is drawn at the top and the second at the bottom.
            int[] colors = {Color.parseColor("#069698"), Color.parseColor("#4decd7")};
            // A new drawable is built on each selection, so no drawable is shared between tabs.
            GradientDrawable grd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            // A radius of 0 keeps the corners square, so the gradient fills the strip edge to
            // edge.
            grd.setCornerRadius(0);
            tabLayout.setBackground(grd);
            // The toolbar gets one flat colour from resources, not the gradient.
            activity.toolbar.setBackgroundColor(activity.getResources().getColor(R.color.toolbar_home));
        } else if (tab.getPosition() == 1) {
            int[] colors = {Color.parseColor("#dcb466"), Color.parseColor("#efa06b")};
            GradientDrawable grd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            grd.setCornerRadius(0);
            tabLayout.setBackground(grd);

            // Same steps as tab 0, with this tab's gradient and toolbar colour.
            activity.toolbar.setBackgroundColor(activity.getResources().getColor(R.color.toolbar_pick_team));
        } else if (tab.getPosition() == 2) {
            int[] colors = {Color.parseColor("#6c94bf"), Color.parseColor("#b241b5")};
            GradientDrawable grd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            grd.setCornerRadius(0);
            tabLayout.setBackground(grd);
            // Same steps as tab 0, with this tab's gradient and toolbar colour.
            activity.toolbar.setBackgroundColor(activity.getResources().getColor(R.color.toolbar_league));
        } else if (tab.getPosition() == 3) {
            int[] colors = {Color.parseColor("#c55c7f"), Color.parseColor("#d67d5e")};
            GradientDrawable grd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            grd.setCornerRadius(0);

            tabLayout.setBackground(grd);
            // Same steps as tab 0, with this tab's gradient and toolbar colour.
            activity.toolbar.setBackgroundColor(activity.getResources().getColor(R.color.toolbar_fixture));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // ignore this method
    }
}
