/*
 * Shows a static contact screen by inflating activity_contact_us when the activity is created; it
 * holds no state or logic.
 */
package co.dranezo.zubrein.fcm.Profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import co.dranezo.zubrein.fcm.R;

public class Contact_us extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
    }
}
