/*
 * Opens the CreateJoinLeague screen when the create/join header row of LeagueMultiAdapter is
 * tapped, using that adapter's context to build and start the intent.
 */
package app.league.adapter;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.league.CreateJoinLeague;

public class CreateLeagueClickListener implements View.OnClickListener {


    public final LeagueMultiAdapter owner;

    public CreateLeagueClickListener(LeagueMultiAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, CreateJoinLeague.class);
        owner.context.startActivity(intent);
    }
}
