/*
 * Hosts two tabs in a ViewPager, with creating a league first and joining one second. The
 * fragments are added to the adapter's list in that order, and the tab titles are set by position.
 * Reordering the fragments therefore also means changing the titles.
 */
package co.dranezo.zubrein.fcm.league;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.client.main.ui.pager.LeaguePagerAdapter;
import app.league.ui.CreateLeagueFragment;
import app.league.ui.JoinLeagueFragment;

import co.dranezo.zubrein.fcm.R;

import com.google.android.material.tabs.TabLayout;

public class CreateJoinLeague extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_join_league);

        LeaguePagerAdapter pagerAdapter = new LeaguePagerAdapter(getSupportFragmentManager());
        CreateLeagueFragment createLeagueFragment = new CreateLeagueFragment();
        pagerAdapter.fragments.add(createLeagueFragment);
        JoinLeagueFragment joinleaguefragment = new JoinLeagueFragment();
        pagerAdapter.fragments.add(joinleaguefragment);

        ViewPager mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from the adapter's pages, so the titles can only be
        // set after it runs. getTabAt returns null for a position the adapter has no page for.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.getTabAt(0).setText("Create league");
        tabLayout.getTabAt(1).setText("Join league");
    }
}
