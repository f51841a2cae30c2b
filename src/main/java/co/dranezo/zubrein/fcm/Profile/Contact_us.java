package co.dranezo.zubrein.fcm.Profile;

import android.os.Bundle;

import b.a.a.n;

import co.dranezo.zubrein.fcm.R;

/**
 * Screen with no behaviour beyond showing the contact layout; it reads no extras and no
 * preferences.
 */
public class Contact_us extends n {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
    }
}
