/*
 * Signs a user in to Firebase with Facebook or Google, then asks the app's API whether that
 * Firebase user is already known. For Facebook, the LoginButton reports through callbackManager to
 * SocialAuthListener, and handleFacebookToken turns the access token into a Firebase credential.
 * For Google, the sign-in result arrives in onActivityResult under request code 9001, and its id
 * token becomes the credential. onStart passes any Firebase user who is already signed in to
 * checkSocialUser, which sends that user's uid to checkUser. onDestroy signs both sessions out.
 */
package co.dranezo.zubrein.fcm.LoginRegisterPanel;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.login.FirebaseSignInDialogListener;
import app.login.FirebaseSignInListener;
import app.login.SocialAuthListener;
import app.login.SocialRegisterCallback;
import app.login.SocialSignInClickListener;
import app.client.main.core.network.ApiClient;
import app.network.api.ApiService;

import co.dranezo.zubrein.fcm.R;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

public class SocialLoginActivity extends AppCompatActivity {

    public FirebaseAuth firebaseAuth;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public SignInButton googleLoginButton;
    public GoogleSignInClient googleSignInClient;
    /**
     * Shared dialog shown only on the Facebook path; the Google path and checkSocialUser each
     * create their own.
     */
    public ProgressDialog progressDialog;
    public LoginButton fbLoginButton;
    public CallbackManager callbackManager;
    public TextView errorView;

    /**
     * Static, taking the activity as a parameter. Passing the activity as the first argument of
     * addOnCompleteListener ties the listener to its lifecycle, so the listener is removed when
     * the activity stops.
     */
    public static void handleFacebookToken(SocialLoginActivity activity,AccessToken token){
        activity.progressDialog.show();
        AuthCredential authCredential = FacebookAuthProvider.getCredential(token.getToken());
        activity.firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener(activity,new FirebaseSignInListener(activity));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass the activity result back to the Facebook SDK

        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code before the Google check, because the Facebook login button's
        // result also arrives through this callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Result of the Google sign-in screen
        if (requestCode == 9001) {
            // Succeeds with the account, or fails with the sign-in status as an ApiException
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount acct = task.getResult(ApiException.class);
                Log.d("SocialLoginActivity", "firebaseAuthWithGoogle:" + acct.getId());
                // Available only because the options built in onCreate request an id token.
                // Firebase uses this token as the Google credential.
                String idToken = acct.getIdToken();
                final ProgressDialog dialog = new ProgressDialog(this);
                dialog.setTitle("Please wait");
                dialog.show();
                // The access-token argument is null; the id token alone forms the credential.
                AuthCredential credential = GoogleAuthProvider.getCredential(idToken,null);
                firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new FirebaseSignInDialogListener(this,dialog));

            } catch (ApiException e) {
                Toast.makeText(this, "Sign in failed", Toast.LENGTH_SHORT).show();
                // With null, checkSocialUser does nothing, so a failed Google sign-in only shows
                // the toast.
                checkSocialUser(null);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_login);
        errorView = findViewById(R.id.error);
        // requestIdToken with the web client id is what lets getIdToken return a token in
        // onActivityResult. requestEmail also asks for the account's address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(this,gso);

        prefs = getSharedPreferences("user", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        progressDialog = new ProgressDialog(this);
        firebaseAuth = FirebaseAuth.getInstance();
        fbLoginButton = findViewById(R.id.fb_login_button);
        googleLoginButton = findViewById(R.id.google_login_button);
        // Must exist before the button registers with it and before any result arrives, because
        // onActivityResult calls it unconditionally.
        callbackManager = new CallbackManagerImpl();
        fbLoginButton.registerCallback(callbackManager,new SocialAuthListener(this));
        googleLoginButton.setOnClickListener(new SocialSignInClickListener(this));
    }

    /**
     * These static accessors let classes holding this activity reach the Google client and
     * FirebaseAuth.
     */
    public static GoogleSignInClient getGoogleSignInClient(SocialLoginActivity activity) {
        return activity.googleSignInClient;
    }

    public static FirebaseAuth getFirebaseAuth(SocialLoginActivity activity) {
        return activity.firebaseAuth;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null when nobody is signed in, for example after onDestroy signed out, in which case
        // checkSocialUser does nothing.
        FirebaseUser socialUser = firebaseAuth.getCurrentUser();
        checkSocialUser(socialUser);
    }
    public void checkSocialUser(final FirebaseUser socialUser)
    {
        // A signed-in user triggers the API check with their Firebase uid. SocialRegisterCallback
        // receives the activity, the user and the dialog.
        if (socialUser!= null) {
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("loading....");
            dialog.show();
            ApiClient.getClient().create(ApiService.class).checkUser(socialUser.getUid())
                    .enqueue(new SocialRegisterCallback(this,socialUser,dialog));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both sessions end whenever this activity is destroyed. The null check covers destruction
        // before onCreate assigned firebaseAuth.
        if(firebaseAuth !=null) {
            firebaseAuth.signOut();
            LoginManager.getInstance().logOut();

        }
    }
}
