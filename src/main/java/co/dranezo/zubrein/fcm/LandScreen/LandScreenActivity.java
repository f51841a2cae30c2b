/*
 * Runs the home screen, which has a navigation drawer, four tiles and a local broadcast receiver
 * that listens only between onResume and onPause. onCreate sets up what the other callbacks need:
 * the shared "user" preferences and their editor, the FirebaseAuth instance, the receiver, and a
 * notification channel on Android 8.0 and later. Most drawer items open another screen. Logout
 * instead ends the Firebase and Facebook sessions, wipes the stored preferences and restarts at
 * the social login screen in a fresh task.
 */
package co.dranezo.zubrein.fcm.LandScreen;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.client.main.core.home.FixtureClickListener;
import app.client.main.core.home.LeagueClickListener;
import app.client.main.core.home.LiveScoreClickListener;
import app.client.main.core.home.PickTeamClickListener;
import app.home.nav.RegistrationReceiver;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.SocialLoginActivity;
import co.dranezo.zubrein.fcm.Profile.Contact_us;
import co.dranezo.zubrein.fcm.Profile.Profile;
import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.WebViewShow;

import com.facebook.login.LoginManager;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public class LandScreenActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
   /**
    * Handle on the "user" preferences file that the login screens also open. It is public, like
    * the other fields, so any class given this activity can read it.
    */
   public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public RelativeLayout livescoreLayout,pickTeamLayout,leagueLayout,fixtureLayout;
    /**
     * Created in onCreate, which always runs before the first onResume, so it is non-null when
     * onResume registers it.
     */
    public BroadcastReceiver registrationReceiver;
    public FirebaseAuth firebaseAuth;


    @Override
    public void onResume() {
        super.onResume();
        // The same receiver is registered under two actions. The single unregisterReceiver call in
        // onPause removes it from both filters.
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver,
                new IntentFilter("registrationComplete"));

        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver,
                new IntentFilter("pushNotification"));
        // Clears every notification this app has posted each time the screen comes to the
        // foreground.
        NotificationManager nManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        nManager.cancelAll();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        Intent intent;
        // The Firebase and Facebook sessions end first. Then the preferences are cleared and
        // written synchronously with commit, so the stored values are gone before the login screen
        // starts.
        if (id == R.id.nav_logout) {
            firebaseAuth.signOut();
            LoginManager.getInstance().logOut();
            prefsEditor.clear();
            prefsEditor.commit();
            intent = new Intent(this, SocialLoginActivity.class);
            // NEW_TASK together with CLEAR_TASK discards the whole back stack, so pressing back on
            // the login screen cannot return here. finish() also ends this instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (id == R.id.nav_profile) {
            intent = new Intent(this, Profile.class);
            startActivity(intent);
        } else if (id == R.id.nav_how_to_play) {
            // WebViewShow receives the page to load in the "url" extra. The next four branches
            // differ only in that address.
            intent = new Intent(this, WebViewShow.class);
            intent.putExtra("url","http://www.sports-league.example/app/how_to_play/ab/index.html");
            startActivity(intent);
        } else if (id == R.id.nav_point_system) {
            intent = new Intent(this, WebViewShow.class);
            intent.putExtra("url","http://www.sports-league.example/app/asset/point.html");
            startActivity(intent);

        } else if (id == R.id.nav_faq) {
            intent = new Intent(this, WebViewShow.class);
            intent.putExtra("url","http://www.sports-league.example/app/asset/faq.html");
            startActivity(intent);

        } else if (id == R.id.nav_privacy) {
            intent = new Intent(this, WebViewShow.class);
            intent.putExtra("url","http://www.sports-league.example/app/asset/privacy.html");
            startActivity(intent);

        } else if (id == R.id.nav_terms_and_question) {
            intent = new Intent(this, WebViewShow.class);
            intent.putExtra("url","http://www.sports-league.example/app/asset/terms_and_condition.html");
            startActivity(intent);

        } else if (id == R.id.nav_contact_us) {
            intent = new Intent(this, Contact_us.class);
            startActivity(intent);

        }
        // Runs after every item, including ids that match no branch. Returning true marks the item
        // as handled and selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // This closes the drawer docked on the layout's start edge.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer. Only when the drawer is already closed does it fall
        // through to the default back behaviour.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set on the window before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        setContentView(R.layout.activity_land_screen);

        firebaseAuth = FirebaseAuth.getInstance();

        Toolbar landToolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(landToolbar);

        prefs = getSharedPreferences("user", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefs.getString("mobile", "");
        prefs.getString("user_id", "");

        registrationReceiver = new RegistrationReceiver(LandScreenActivity.this);

        // Notification channels exist only from API 26, so older versions skip this. Running it
        // again with the same "Channel1" id on a later onCreate does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("Channel1", "Channel1", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("Notifications");

            NotificationManager mNotificationManager =
                    getSystemService(NotificationManager.class);

            mNotificationManager.createNotificationChannel(mChannel);
        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer. syncState sets the icon to
        // match whether the drawer is currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, landToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Sends drawer picks to onNavigationItemSelected above.
        navigationView.setNavigationItemSelectedListener(this);

        // Each tile gets a listener built with this activity, so the listener can reach its public
        // fields and start screens from it.
        livescoreLayout=findViewById(R.id.livescore);
        pickTeamLayout=findViewById(R.id.pick_team);
        leagueLayout=findViewById(R.id.league);
        fixtureLayout=findViewById(R.id.fixture);

        livescoreLayout.setOnClickListener(new LiveScoreClickListener(this));
        pickTeamLayout.setOnClickListener(new PickTeamClickListener(this));
        leagueLayout.setOnClickListener(new LeagueClickListener(this));
        fixtureLayout.setOnClickListener(new FixtureClickListener(this));
    }
    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registrations in onResume, so the receiver is active only while the
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);

    }
}
