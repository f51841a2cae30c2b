/*
 * Logs in with e-mail and password, or asks for a password reset, through the app's API. onCreate
 * wires the login button and the forgot-password text to listener classes that receive this
 * activity. resetPassword and loginWithEmail follow the same pattern: they show a "loading...."
 * progress dialog, then enqueue an asynchronous call whose callback gets both the activity and
 * that dialog.
 */
package co.dranezo.zubrein.fcm.LoginRegisterPanel;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.login.EmailLoginCallback;
import app.login.EmailLoginClickListener;
import app.login.ForgotPasswordCallback;
import app.login.ForgotPasswordClickListener;
import app.client.main.core.network.ApiClient;
import app.network.api.ApiService;

import co.dranezo.zubrein.fcm.R;

import com.google.firebase.FirebaseApp;

public class EmailLogin extends AppCompatActivity {
    public Button loginButton;
    public TextView forgotPasswordView;
    public EditText emailField,passwordField;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * The address is sent as passed, with no check here. The call returns at once, and the
     * response goes to ForgotPasswordCallback.
     */
    public void resetPassword(String email)
    {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("loading....");
        dialog.show();
        ApiClient.getClient().create(ApiService.class).forgotPassword(email)
                .enqueue(new ForgotPasswordCallback(this,dialog));
    }
    public void loginWithEmail()
    {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("loading....");
        dialog.show();
        // The field text is read when this runs, so whatever is typed at that moment is sent, even
        // if it is empty.
        ApiClient.getClient().create(ApiService.class).emailLogin(emailField.getText().toString(),passwordField.getText().toString())
                .enqueue(new EmailLoginCallback(this,dialog));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_login);
        FirebaseApp.initializeApp(this);
        // Same "user" preferences file as the other screens. It is public with its editor, so any
        // class given this activity can reach them.
        prefs = getSharedPreferences("user", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.pass);
        loginButton = findViewById(R.id.login);
        forgotPasswordView = findViewById(R.id.forgot_password);
        loginButton.setOnClickListener(new EmailLoginClickListener(this));
        forgotPasswordView.setOnClickListener(new ForgotPasswordClickListener(this));
    }

}
