/*
 * Receives a match squad and wires it into the PlayerList activity. The four role lists from the
 * reply are stored on the activity, and each non-null list gets a new SelectablePlayerAdapter on
 * its list view, with a pick listener that reports taps. The pick listeners reach the activity
 * only through this loader's playerList field. A failed call or an unsuccessful reply ends in a
 * toast and changes nothing.
 */
package app.selection;

import android.util.Log;
import android.widget.Toast;

import app.team.captain.SelectablePlayerAdapter;
import app.team.model.TeamSquad;

import co.dranezo.zubrein.fcm.Upcoming.PlayerList;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerListLoader implements Callback<TeamSquad> {
    /**
     * Shared with the four pick listeners, which read it to reach this activity's adapters and
     * toolbar.
     */
    public final PlayerList playerList;

    public PlayerListLoader(PlayerList activity) {
        playerList = activity;
    }

    @Override
    public void onResponse(Call<TeamSquad> call, Response<TeamSquad> response) {

        // When response.isSuccessful() is false, only a toast is shown and existing adapters stay as
        // they are. When it is true, response.body() is dereferenced without a null check.
        if (response.isSuccessful()) {
            TeamSquad squad = response.body();
            // The squad is serialized again with Gson only for the log line.
            Log.d("PlayerList", "onResponse: " + new Gson().toJson(squad));
            // All four lists are stored before any adapter is built, so a role that is null in the
            // reply replaces the stored list, and its adapter block below is skipped.
            PlayerList.setBatsmanPlayers(playerList, squad.batsmen);
            PlayerList.setBowlerPlayers(playerList, squad.bowlers);
            PlayerList.setAllrounderPlayers(playerList, squad.allrounders);
            PlayerList.setWicketKeeperPlayers(playerList, squad.wicketKeepers);
            // Each block builds the adapter, attaches it, and then sets its listener, so the
            // listener is in place before notifyDataSetChanged refreshes the list.
            if (PlayerList.getBatsmanPlayers(playerList) != null) {
                PlayerList.setBatsmanAdapter(playerList, new SelectablePlayerAdapter(playerList, PlayerList.getBatsmanPlayers(playerList)));
                PlayerList.getBatsmanList(playerList).setAdapter(PlayerList.getBatsmanAdapter(playerList));
                // The listener gets this loader rather than the activity and reads playerList from
                // it.
                PlayerList.getBatsmanAdapter(playerList).listener = new BatsmanPickListener(this);
                PlayerList.getBatsmanAdapter(playerList).notifyDataSetChanged();
            }
            if (PlayerList.getBowlerPlayers(playerList) != null) {
                PlayerList.setBowlerAdapter(playerList, new SelectablePlayerAdapter(playerList, PlayerList.getBowlerPlayers(playerList)));
                PlayerList.getBowlerList(playerList).setAdapter(PlayerList.getBowlerAdapter(playerList));
                PlayerList.getBowlerAdapter(playerList).listener = new BowlerPickListener(this);
                PlayerList.getBowlerAdapter(playerList).notifyDataSetChanged();
            }
            if (PlayerList.getAllrounderPlayers(playerList) != null) {
                PlayerList.setAllrounderAdapter(playerList, new SelectablePlayerAdapter(playerList, PlayerList.getAllrounderPlayers(playerList)));
                PlayerList.getAllrounderList(playerList).setAdapter(PlayerList.getAllrounderAdapter(playerList));
                PlayerList.getAllrounderAdapter(playerList).listener = new AllrounderPickListener(this);
                PlayerList.getAllrounderAdapter(playerList).notifyDataSetChanged();
            }
            if (PlayerList.getWicketKeeperPlayers(playerList) != null) {
                PlayerList.setWicketKeeperAdapter(playerList, new SelectablePlayerAdapter(playerList, PlayerList.getWicketKeeperPlayers(playerList)));
                PlayerList.getWicketKeeperList(playerList).setAdapter(PlayerList.getWicketKeeperAdapter(playerList));
                PlayerList.getWicketKeeperAdapter(playerList).listener = new WicketKeeperPickListener(this);
                PlayerList.getWicketKeeperAdapter(playerList).notifyDataSetChanged();
            }
        } else {
            Toast.makeText(playerList, "Server error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<TeamSquad> call, Throwable t) {
        // Retrofit calls this for network errors and for replies it cannot convert; the activity's
        // lists and adapters are left unchanged.
        Toast.makeText(playerList, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
