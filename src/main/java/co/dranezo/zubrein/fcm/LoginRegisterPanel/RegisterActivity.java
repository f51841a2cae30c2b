/*
 * The buttons get their listeners before the stored flag is checked. When the flag forwards the
 * user, finish() removes this screen, so back from the home screen does not return to it.
 */
package co.dranezo.zubrein.fcm.LoginRegisterPanel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.login.AlternateLoginClickListener;
import app.login.RegisterClickListener;

import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;
import co.dranezo.zubrein.fcm.R;

import com.google.firebase.FirebaseApp;

/**
 * Entry screen that skips straight to the home screen once the stored "login" flag is "yes";
 * otherwise it offers registration through social sign-in, or the e-mail login.
 */
public class RegisterActivity extends AppCompatActivity {

    /**
     * Opens the "user" preferences file shared with the other screens; LandScreenActivity clears
     * it on logout.
     */
    public SharedPreferences prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        FirebaseApp.initializeApp(this);
        prefs = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        Button regbtn = findViewById(R.id.button);
        TextView logbtn = findViewById(R.id.alternate_login);
        regbtn.setOnClickListener(new RegisterClickListener(this));
        logbtn.setOnClickListener(new AlternateLoginClickListener(this));
        // Defaults to "" when the key is absent, for example after logout cleared the file. Only a
        // stored value exactly equal to "yes" skips this screen.
        String loginStatus = prefs.getString("login", "");

        if (loginStatus.equals("yes")) {
            Intent intent = new Intent(this, LandScreenActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
