/*
 * Finishes registration after social sign-in by collecting a city and an 11-character phone
 * number. The user's name and social id arrive as intent extras in onCreate, and the register
 * button's listener receives this activity. submitPhoneNumber sends the name, the prefixed number,
 * the social id and the city to the API. It hands the result to RegisterCallback along with the
 * progress dialog and the unprefixed values. When this screen is destroyed, the Firebase and
 * Facebook sessions are signed out.
 */
package co.dranezo.zubrein.fcm.LoginRegisterPanel;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.login.FormSubmitListener;
import app.login.RegisterCallback;
import app.client.main.core.network.ApiClient;
import app.network.api.ApiService;

import co.dranezo.zubrein.fcm.R;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;

public class FormActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public EditText cityField;
    public EditText phoneField;
    public Button registerButton;
    /**
     * These start empty but are overwritten in onCreate, and getStringExtra yields null for a
     * missing extra.
     */
    public String socialId = "",userName = "";
    public FirebaseAuth firebaseAuth;
    public void submitPhoneNumber()
    {
        String city = cityField.getText().toString();
        final String number = phoneField.getText().toString();


        // Only the length is checked, not whether the characters are digits. For example,
        // "12345678901" passes and is sent as "+8812345678901", while 10 or 12 characters only
        // show the toast. The city is not checked at all.
        if (number.length() == 11)
        {
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("loading....");
            dialog.show();
            // The API gets the number with "+88" in front, while RegisterCallback gets it without
            // the prefix.
            ApiClient.getClient().create(ApiService.class).registerUser(userName, "+88" + number, socialId,city)
                    .enqueue(new RegisterCallback(this,dialog,number,city));
        }else
            Toast.makeText(this, "Please enter a valid phone number", Toast.LENGTH_SHORT).show();


    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        firebaseAuth = FirebaseAuth.getInstance();
        prefs = getSharedPreferences("user", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        String token = getIntent().getStringExtra("token");
        socialId = getIntent().getStringExtra("social_id");
        userName = getIntent().getStringExtra("name");
        cityField = findViewById(R.id.city);
        phoneField = findViewById(R.id.msisdn);
        registerButton = findViewById(R.id.register_button);
        registerButton.setOnClickListener(new FormSubmitListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // firebaseAuth is null only if the activity is destroyed before onCreate assigned it.
        // Otherwise both sessions end whether or not registration went through.
        if(firebaseAuth !=null) {
            firebaseAuth.signOut();
            LoginManager.getInstance().logOut();

        }
    }
}
