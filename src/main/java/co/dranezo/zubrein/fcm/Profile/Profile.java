/*
 * Profile screen that shows the user's cached name and mobile number, then fetches profile details
 * and a withdrawal number from ApiService and lets the user edit them. onCreate binds the views,
 * builds two reusable dialogs, reads name, mobile and user_id from the private "user"
 * SharedPreferences, and starts both loads. Every request is queued with enqueue, and its response
 * goes to a callback object that receives this activity. The public fields therefore act as state
 * shared with those callbacks and the click listeners. Name and withdrawal-number changes are sent
 * through updateName and updateWithdrawNumber with the same userId.
 */
package co.dranezo.zubrein.fcm.Profile;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import app.client.main.core.network.ApiClient;

import app.network.api.ApiService;

import app.profile.ui.NameChangeCallback;
import app.profile.ui.NameEditClickListener;
import app.profile.ui.NumberEditClickListener;
import app.profile.ui.ProfileDetailsCallback;
import app.profile.ui.TeamOpenListener;
import app.profile.ui.ToggleVisibilityListener;
import app.profile.ui.WithdrawNumberCallback;
import app.profile.ui.WithdrawNumberDismissCallback;

import co.dranezo.zubrein.fcm.R;

public class Profile extends AppCompatActivity {
    public CardView seeAllMatchesCard, changeNameCard, withdrawCard;
    public TextView matchesPlayedText, topRankText;
    public TextView nameText, mobileText;
    public Dialog changeNameDialog, withdrawDialog;
    public TextView withdrawNumberText, editWithdrawNumberText;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public RelativeLayout withdrawTitleRow, withdrawNumberRow;
    public int shownRow =0;
    public String name,mobile,userId;

    /**
     * Shows a "loading...." progress dialog, then queues the change for userId and returns at once
     * without dismissing the dialog; the dialog and newName are handed to NameChangeCallback
     * together with this activity.
     */
    public void updateName(String newName){
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading....");
        progressDialog.show();
        ApiClient.getClient().create(ApiService.class).changeName(userId,newName).enqueue(new NameChangeCallback(this,progressDialog,newName));

    }

    /**
     * Unlike updateName, no progress dialog is shown; the request for userId is queued and the
     * response goes to WithdrawNumberDismissCallback with this activity.
     */
    public void updateWithdrawNumber(String number){
        ApiClient.getClient().create(ApiService.class).setWithdrawNumber(userId, number).enqueue(new WithdrawNumberDismissCallback(this));

    }



    /**
     * The stored withdrawal number for userId arrives asynchronously through
     * WithdrawNumberCallback, after this method has returned, so nothing is shown from it yet when
     * the call ends.
     */
    public void loadWithdrawNumber(){
        ApiClient.getClient().create(ApiService.class).getWithdrawNumber(userId).enqueue(new WithdrawNumberCallback(this));

    }

    /**
     * Same pattern as loadWithdrawNumber: the details for userId reach ProfileDetailsCallback only
     * after the request completes.
     */
    public void loadProfile(){
        ApiClient.getClient().create(ApiService.class).getProfileDetails(userId).enqueue(new ProfileDetailsCallback(this));
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        preferences =  getSharedPreferences("user", Context.MODE_PRIVATE);
        // The editor is created once here; changes made through it are saved only when apply or
        // commit is called on it.
        editor= preferences.edit();
        seeAllMatchesCard= findViewById(R.id.see_all_matches);
        changeNameCard= findViewById(R.id.change_name);
        nameText= findViewById(R.id.name);
        mobileText= findViewById(R.id.mobile_number);
        matchesPlayedText= findViewById(R.id.match_played);
        topRankText= findViewById(R.id.top_rank);
        withdrawCard = findViewById(R.id.withdraw);
        withdrawNumberText= findViewById(R.id.withdraw_number);
        editWithdrawNumberText = findViewById(R.id.edit_withdraw_number);
        withdrawTitleRow = findViewById(R.id.w1);
        withdrawNumberRow = findViewById(R.id.w2);

        // setCanceledOnTouchOutside(false) stops a tap outside from closing the dialog, but the
        // back button can still cancel it, because the dialog stays cancelable by default.
        changeNameDialog = new Dialog(this);
        changeNameDialog.setContentView(R.layout.model_custom_dialog_change_username);
        changeNameDialog.setCanceledOnTouchOutside(false);

        withdrawDialog = new Dialog(this);
        withdrawDialog.setContentView(R.layout.dialog_withdraw_number);
        withdrawDialog.setCanceledOnTouchOutside(false);

        // These values come from local preferences, not the server, so they appear at once, before
        // any request below completes.
        name = preferences.getString("name","");
        mobile = preferences.getString("mobile","");
        // userId must be read here, before loadWithdrawNumber and loadProfile below, because both
        // send it with their request.
        userId = preferences.getString("user_id","");
        preferences.getString("email","");
        nameText.setText(name);
        mobileText.setText(mobile);
        // Both loads are queued from onCreate and answer through callbacks, so the order of these
        // two calls does not fix the order in which their replies arrive.
        loadWithdrawNumber();

        // Each listener receives this activity as its only argument and works through its public
        // fields and methods.
        seeAllMatchesCard.setOnClickListener(new TeamOpenListener(this));

        changeNameCard.setOnClickListener(new NameEditClickListener(this));


        withdrawCard.setOnClickListener(new ToggleVisibilityListener(this));

        editWithdrawNumberText.setOnClickListener(new NumberEditClickListener(this));

        loadProfile();




    }


}
