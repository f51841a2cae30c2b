/*
 * Hosts the main screen: a drawer, an ad banner and a four-page ViewPager with tabs. onCreate
 * colours the toolbar and tab strip for the starting tab chosen by the "fragment" intent extra.
 * After that, TabColorListener handles colour changes. Each drawer item either starts another
 * activity, opens a fixed page in WebViewShow through its "url" extra, or logs out. Logout clears
 * Firebase, Facebook and the "user" preferences and restarts at the login screen in a fresh task.
 * Back first closes the drawer, and otherwise two presses within two seconds leave.
 */
package co.dranezo.zubrein.fcm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.HomeAdsInitListener;
import app.ui.TabColorListener;
import app.league.ui.LeagueFragment;
import app.selection.PickTeamFragment;

import app.client.main.ui.home.HomeFragment;
import app.client.main.ui.matches.MyMatchesFragment;
import app.client.main.ui.pager.LeaguePagerAdapter;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.SocialLoginActivity;
import co.dranezo.zubrein.fcm.Profile.Contact_us;
import co.dranezo.zubrein.fcm.Profile.Profile;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import com.facebook.login.LoginManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    public FirebaseAuth auth;
    public Toolbar toolbar;
    public AdView adView;
    public static long lastBackPressTime;
    public int initialTab;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before setContentView so the window is full screen from the first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        HomeAdsInitListener adsInitListener = new HomeAdsInitListener(this);
        // The banner request below is sent right away, without waiting for this initialisation to
        // report back to HomeAdsInitListener.
        MobileAds.initialize(this, adsInitListener);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //preference
        auth = FirebaseAuth.getInstance();
        prefs = getSharedPreferences("user",MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefs.getString("user_id", "");

        // Defaults to 0 when the extra is absent. A value outside 0 to 3 matches no colour branch
        // below, and setCurrentItem clamps it into the page range.
        initialTab = getIntent().getIntExtra("fragment", 0);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        // The order of these adds fixes the page indices 0 to 3 that initialTab, the colour
        // branches and the tab titles rely on.
        LeaguePagerAdapter viewPagerAdapter = new LeaguePagerAdapter(getSupportFragmentManager());
        HomeFragment homeFragment = new HomeFragment();
        viewPagerAdapter.fragments.add(homeFragment);
        PickTeamFragment pickTeamFragment = new PickTeamFragment();
        viewPagerAdapter.fragments.add(pickTeamFragment);
        LeagueFragment leagueFragment = new LeagueFragment();
        viewPagerAdapter.fragments.add(leagueFragment);
        MyMatchesFragment myMatchesFragment = new MyMatchesFragment();
        viewPagerAdapter.fragments.add(myMatchesFragment);

        ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(viewPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // This creates one tab per page, so getTabAt(0) to getTabAt(3) below exist only because
        // four fragments were added; with fewer, getTabAt returns null and the setText calls
        // throw.
        tabLayout.setupWithViewPager(viewPager);

        // Example: extra 2 gives the third gradient and toolbar_league, then the pager opens on
        // the Leagues tab.
        if (initialTab == 0) {
            int colors[] = {Color.parseColor("#069698"),Color.parseColor("#4decd7")};
            // Two colours blended top to bottom; radius 0 keeps square corners.
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors);
            gd.setCornerRadius(0f);
            tabLayout.setBackground(gd);
            toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_home));
        } else if (initialTab == 1) {
            int colors[] = {Color.parseColor("#dcb466"),Color.parseColor("#efa06b")};
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors);
            gd.setCornerRadius(0f);
            tabLayout.setBackground(gd);
            toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_pick_team));
        }else if (initialTab == 2) {
            int colors[] = {Color.parseColor("#6c94bf"),Color.parseColor("#b241b5")};
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors);
            gd.setCornerRadius(0f);
            tabLayout.setBackground(gd);
            toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_league));
        }else if (initialTab == 3) {
            int colors[] = {Color.parseColor("#069698"),Color.parseColor("#d67d5e")};
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors);
            gd.setCornerRadius(0f);
            tabLayout.setBackground(gd);
            toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_fixture));
        }
        // Runs before the listener is added, so this first selection is not reported to
        // TabColorListener; the branches above colour it instead.
        viewPager.setCurrentItem(initialTab);
        // Titles are set by hand after setupWithViewPager, which fills the tabs from the pager
        // adapter.
        tabLayout.getTabAt(0).setText("Home");
        tabLayout.getTabAt(1).setText("Upcoming");
        tabLayout.getTabAt(2).setText("Leagues");
        tabLayout.getTabAt(3).setText("My matches");
        tabLayout.addOnTabSelectedListener(new TabColorListener(this, tabLayout));
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        Intent intent;
        String url;
        // Each branch starts a screen. Every path then falls through to close the drawer and
        // return true, so unknown ids are also treated as handled.
        if (id == R.id.nav_profile) {
            intent = new Intent(this, Profile.class);
            startActivity(intent);
        }else if (id == R.id.nav_how_to_play) {
            // WebViewShow reads this page address from the "url" extra.
            url = "http://www.portal.example/app/how_to_play/ab/index.html";
            intent = new Intent(this, WebViewShow.class);
            intent.putExtra("url",url);
            startActivity(intent);

        } else if (id == R.id.nav_point_system) {
            url = "http://www.portal.example/app/asset/point.html";
            intent = new Intent(this, WebViewShow.class);
            intent.putExtra("url",url);
            startActivity(intent);

        } else if (id == R.id.nav_faq) {
            url = "http://www.portal.example/app/asset/faq.html";
            intent = new Intent(this, WebViewShow.class);
            intent.putExtra("url",url);
            startActivity(intent);
        } else if (id == R.id.nav_privacy) {
            url = "http://www.portal.example/app/asset/privacy.html";
            intent = new Intent(this, WebViewShow.class);
            intent.putExtra("url",url);
            startActivity(intent);
        } else if (id == R.id.nav_terms_and_question) {
            url = "http://www.portal.example/app/asset/terms_and_condition.html";
            intent = new Intent(this, WebViewShow.class);
            intent.putExtra("url",url);
            startActivity(intent);
        } else if (id == R.id.nav_contact_us) {
            intent = new Intent(this, Contact_us.class);
            startActivity(intent);
        } else if (id == R.id.nav_logout) {
            // Signs out of Firebase, then Facebook, then wipes every key in "user". commit is
            // synchronous, so the wipe is written before the login screen starts.
            auth.signOut();
            LoginManager.getInstance().logOut();
            prefsEditor.clear();
            prefsEditor.commit();
            intent = new Intent(this, SocialLoginActivity.class);
            // NEW_TASK with CLEAR_TASK drops this task's activities, so back from the login screen
            // cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        // Reached on every path, including logout, where finish has already been called.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }else {
            // lastBackPressTime is static and starts at 0, so the first press always shows the
            // toast. Example: a press at 10000 ms and another at 11500 ms exits, since 12000 >
            // 11500; a second press at 12500 ms shows the toast again.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                super.onBackPressed();
                finish();
            } else {
                Toast.makeText(getBaseContext(), "Press once again to exit!",
                        Toast.LENGTH_SHORT).show();
            }
            // Updated on every back press made while the drawer is closed, so each toast restarts
            // the two-second window.
            lastBackPressTime = System.currentTimeMillis();
        }
    }




}
