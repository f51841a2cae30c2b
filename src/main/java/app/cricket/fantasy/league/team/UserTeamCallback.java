package app.cricket.fantasy.league.team;

import android.widget.Toast;

import app.team.model.Player;

import co.dranezo.zubrein.fcm.MyTeam.EditTeam;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Sorts the saved team's names into the screen's per-role name lists, then loads the squad, so
 * the squad callback can tell which players to preselect.
 */
public class UserTeamCallback implements Callback<List<Player>> {
    public final EditTeam editTeam;

    public UserTeamCallback(EditTeam editTeam) {
        this.editTeam = editTeam;
    }

    @Override
    public void onResponse(Call<List<Player>> call, Response<List<Player>> response) {
        List<Player> players = response.body();
        if (players != null) {
            for (int i = 0, size = players.size(); i < size; i++) {
                // Speciality must match exactly, as in the other team callbacks. Any other value
                // leaves the player out of every list.
                if (players.get(i).speciality.equals("batsman")) {
                    editTeam.batsmanNames.add(players.get(i).playerName);
                } else if (players.get(i).speciality.equals("bowler")) {
                    editTeam.bowlerNames.add(players.get(i).playerName);
                } else if (players.get(i).speciality.equals("allrounder")) {
                    editTeam.allrounderNames.add(players.get(i).playerName);
                } else if (players.get(i).speciality.equals("wicket_keeper")) {
                    editTeam.keeperNames.add(players.get(i).playerName);
                }
            }
            EditTeam.refreshMatchPlayers(editTeam);
        } else {
            Toast.makeText(editTeam, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<Player>> call, Throwable t) {
        Toast.makeText(editTeam, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
