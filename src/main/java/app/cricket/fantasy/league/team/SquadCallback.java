/*
 * Turns the squad reply into four role lists on the EditTeam screen. Each role's players are
 * stored through EditTeam's static setters. Each player then gets a CodeRequest appended to that
 * role's details list on editTeam, so player i and details entry i line up. An adapter is built
 * from both lists and set on the role's list view, and its row listener, which holds this
 * callback, is set before a final redraw. The name checks read editTeam's per-role name lists,
 * which UserTeamCallback fills, so a player counts as saved only if his name is there when this
 * reply arrives.
 */
package app.cricket.fantasy.league.team;

import android.widget.Toast;

import app.team.callbacks.LineupRowListener;
import app.team.callbacks.PlayerRowListener;
import app.team.callbacks.SquadRowListener;
import app.team.callbacks.TeamRowListener;
import app.team.model.CodeRequest;
import app.team.model.Player;
import app.team.model.TeamSquad;
import app.ui.roster.LineupAdapter;
import app.ui.roster.PlayerAdapter;
import app.ui.roster.SquadAdapter;
import app.ui.roster.TeamAdapter;

import co.dranezo.zubrein.fcm.MyTeam.EditTeam;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Builds one roster adapter per role from the squad and wires each one to its row listener, which
 * reaches the screen through editTeam. A squad player found in the saved team gets his id as
 * code, so his row selects itself when bound; every other player gets "".
 */
public class SquadCallback implements Callback<TeamSquad> {
    public final EditTeam editTeam;

    public SquadCallback(EditTeam editTeam) {
        this.editTeam = editTeam;
    }

    @Override
    public void onResponse(Call<TeamSquad> call, Response<TeamSquad> response) {
        // body() is null when the server answers with an error status, which leads to the toast in
        // the else branch.
        TeamSquad squad = response.body();
        if (squad != null) {
            // All four setters run before any null check, so a missing role is stored as null and
            // gets no adapter.
            EditTeam.setBatsmen(editTeam, squad.batsmen);
            EditTeam.setBowlers(editTeam, squad.bowlers);
            EditTeam.setAllrounders(editTeam, squad.allrounders);
            EditTeam.setKeepers(editTeam, squad.wicketKeepers);
            // The batsman, bowler, allrounder and keeper adapters get listeners that pass role
            // codes 1, 2, 3 and 4 to togglePlayer.
            if (EditTeam.getBatsmen(editTeam) != null) {
                List<Player> batsmen = EditTeam.getBatsmen(editTeam);
                for (int i = 0; i < batsmen.size(); i++) {
                    // The match is by name, and the code comes from the squad entry: if the saved
                    // batsman names hold "A. Khan" and the squad's "A. Khan" has id "17", his code
                    // is "17"; a batsman whose name is missing gets "".
                    String code = EditTeam.hasBatsmanName(editTeam, batsmen.get(i).playerName) ? batsmen.get(i).id : "";
                    // One entry per player, in squad order, so the adapter can read a player's
                    // code at the same index.
                    editTeam.batsmanDetails.add(new CodeRequest(code));
                }
                // Each role has its own adapter class and its own listener class: TeamAdapter,
                // SquadAdapter, PlayerAdapter and LineupAdapter.
                EditTeam.setBatsmanSelector(editTeam, new TeamAdapter(editTeam, batsmen, editTeam.batsmanDetails));
                EditTeam.getBatsmanList(editTeam).setAdapter(EditTeam.getBatsmanSelector(editTeam));
                // The listener is assigned after the adapter is already on the list view.
                EditTeam.getBatsmanSelector(editTeam).listener = new TeamRowListener(this);
                // Asks the list to rebind its rows now that the listener is in place.
                EditTeam.getBatsmanSelector(editTeam).notifyDataSetChanged();
            }
            if (EditTeam.getBowlers(editTeam) != null) {
                List<Player> bowlers = EditTeam.getBowlers(editTeam);
                for (int i = 0; i < bowlers.size(); i++) {
                    String code = EditTeam.hasBowlerName(editTeam, bowlers.get(i).playerName) ? bowlers.get(i).id : "";
                    editTeam.bowlerDetails.add(new CodeRequest(code));
                }
                EditTeam.setBowlerSelector(editTeam, new SquadAdapter(editTeam, bowlers, editTeam.bowlerDetails));
                EditTeam.getBowlerList(editTeam).setAdapter(EditTeam.getBowlerSelector(editTeam));
                EditTeam.getBowlerSelector(editTeam).listener = new SquadRowListener(this);
                EditTeam.getBowlerSelector(editTeam).notifyDataSetChanged();
            }
            if (EditTeam.getAllrounders(editTeam) != null) {
                List<Player> allrounders = EditTeam.getAllrounders(editTeam);
                for (int i = 0; i < allrounders.size(); i++) {
                    String code = EditTeam.hasAllrounderName(editTeam, allrounders.get(i).playerName) ? allrounders.get(i).id : "";
                    editTeam.allrounderDetails.add(new CodeRequest(code));
                }
                EditTeam.setAllrounderSelector(editTeam, new PlayerAdapter(editTeam, allrounders, editTeam.allrounderDetails));
                EditTeam.getAllrounderList(editTeam).setAdapter(EditTeam.getAllrounderSelector(editTeam));
                EditTeam.getAllrounderSelector(editTeam).listener = new PlayerRowListener(this);
                EditTeam.getAllrounderSelector(editTeam).notifyDataSetChanged();
            }
            if (EditTeam.getKeepers(editTeam) != null) {
                List<Player> keepers = EditTeam.getKeepers(editTeam);
                for (int i = 0; i < keepers.size(); i++) {
                    String code = EditTeam.hasKeeperName(editTeam, keepers.get(i).playerName) ? keepers.get(i).id : "";
                    editTeam.keeperDetails.add(new CodeRequest(code));
                }
                EditTeam.setKeeperSelector(editTeam, new LineupAdapter(editTeam, keepers, editTeam.keeperDetails));
                EditTeam.getKeeperList(editTeam).setAdapter(EditTeam.getKeeperSelector(editTeam));
                EditTeam.getKeeperSelector(editTeam).listener = new LineupRowListener(this);
                EditTeam.getKeeperSelector(editTeam).notifyDataSetChanged();
            }
        } else {
            // editTeam serves as the toast's Context here and in onFailure.
            Toast.makeText(editTeam, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<TeamSquad> call, Throwable t) {
        // Reached when no response came at all, so no role list is touched.
        Toast.makeText(editTeam, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
