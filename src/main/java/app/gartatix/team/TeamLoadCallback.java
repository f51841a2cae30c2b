package app.gartatix.team;

import android.widget.Toast;

import app.team.model.Player;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Retrofit callback that fills the caller's parallel lists from the team response and binds them
 * into the team screen. It only appends and never clears, so each call needs fresh empty lists.
 */
public class TeamLoadCallback implements Callback<List<Player>> {
    public final GartaTixTeamDetails details;
    public final ArrayList batsmanNames;
    public final ArrayList batsmanCodes;
    public final ArrayList batsmanIds;
    public final List batsmanCredits;
    public final ArrayList batsmanExtras;
    public final ArrayList bowlerNames;
    public final ArrayList bowlerCodes;
    public final ArrayList bowlerIds;
    public final List bowlerCredits;
    public final ArrayList bowlerExtras;
    public final ArrayList allrounderNames;
    public final ArrayList allrounderCodes;
    public final ArrayList allrounderIds;
    public final List allrounderCredits;
    public final ArrayList allrounderExtras;
    public final ArrayList keeperNames;
    public final ArrayList keeperCodes;
    public final ArrayList keeperIds;
    public final List keeperCredits;
    public final ArrayList keeperExtras;
    public final ArrayList allIds;
    public final ArrayList allNames;
    public final List allCredits;
    public final ArrayList selectedNames;
    public final ArrayList selectedCodes;
    public final ArrayList selectedExtras;

    @Override
    public void onResponse(Call<List<Player>> call, Response<List<Player>> response) {
        // The body is stored on the screen even when it is null. A null body, as Retrofit gives
        // for a non-2xx response, shows the second toast instead of binding views.
        details.players = response.body();
        if(details.players != null) {
            int size = details.players.size();
            // The captain and vice-captain go last in their role, so the keeper and bowler slots
            // take another player of that role where there is one.
            Collections.sort(details.players, (a, b) -> Boolean.compare(a.status.matches("[12]"), b.status.matches("[12]")));
            // Sorts players into four role groups of five parallel lists (name, points, id,
            // breakdown, image) that share one index. Any other role is dropped. A null speciality or
            // status throws NullPointerException.
            for (int j = 0; j < size; ++j) {
                // status "1" marks the captain, "2" the vice-captain
                if (details.players.get(j).speciality.equals("batsman")) {
                    if (details.players.get(j).status.equals("1")) {
                        batsmanNames.add(details.players.get(j).playerName + " (c)");
                    } else if (details.players.get(j).status.equals("2")) {
                        batsmanNames.add(details.players.get(j).playerName + " (vc)");
                    } else {
                        batsmanNames.add(details.players.get(j).playerName);
                    }
                    batsmanCodes.add(details.players.get(j).point);
                    batsmanIds.add(details.players.get(j).id);
                    batsmanCredits.add(details.players.get(j).breakdown);
                    batsmanExtras.add(details.players.get(j).playerImage);
                } else if (details.players.get(j).speciality.equals("bowler")) {
                    if (details.players.get(j).status.equals("1")) {
                        bowlerNames.add(details.players.get(j).playerName + " (c)");
                    } else if (details.players.get(j).status.equals("2")) {
                        bowlerNames.add(details.players.get(j).playerName + " (vc)");
                    } else {
                        bowlerNames.add(details.players.get(j).playerName);
                    }
                    bowlerCodes.add(details.players.get(j).point);
                    bowlerIds.add(details.players.get(j).id);
                    bowlerCredits.add(details.players.get(j).breakdown);
                    bowlerExtras.add(details.players.get(j).playerImage);
                } else if (details.players.get(j).speciality.equals("allrounder")) {
                    if (details.players.get(j).status.equals("1")) {
                        allrounderNames.add(details.players.get(j).playerName + " (c)");
                    } else if (details.players.get(j).status.equals("2")) {
                        allrounderNames.add(details.players.get(j).playerName + " (vc)");
                    } else {
                        allrounderNames.add(details.players.get(j).playerName);
                    }
                    allrounderCodes.add(details.players.get(j).point);
                    allrounderIds.add(details.players.get(j).id);
                    allrounderCredits.add(details.players.get(j).breakdown);
                    allrounderExtras.add(details.players.get(j).playerImage);
                } else if (details.players.get(j).speciality.equals("wicket_keeper")) {
                    if (details.players.get(j).status.equals("1")) {
                        keeperNames.add(details.players.get(j).playerName + " (c)");
                    } else if (details.players.get(j).status.equals("2")) {
                        keeperNames.add(details.players.get(j).playerName + " (vc)");
                    } else {
                        keeperNames.add(details.players.get(j).playerName);
                    }
                    keeperCodes.add(details.players.get(j).point);
                    keeperIds.add(details.players.get(j).id);
                    keeperCredits.add(details.players.get(j).breakdown);
                    keeperExtras.add(details.players.get(j).playerImage);
                }
            }

            // A team without a keeper or a bowler, or with fewer than eleven players, cannot fill
            // the slots below, and is reported like an empty body.
            if (keeperNames.isEmpty() || bowlerNames.isEmpty()
                    || keeperNames.size() + bowlerNames.size() + allrounderNames.size() + batsmanNames.size() < 11) {
                Toast.makeText(details, "Check Internet connection 2", Toast.LENGTH_LONG).show();
                return;
            }

            // index + increment is always 0, so these blocks take the first keeper and the first
            // bowler.
            int index = 0;
            int m;
            int increment = 0;
            details.keeperView.setText((CharSequence) keeperNames.get(index + increment));
            // allIds, allNames and allCredits start with the first keeper, then the first bowler.
            // Anything that reads them by position depends on this order.
            allIds.add(keeperIds.get(index + increment));
            allNames.add(keeperNames.get(index + increment));
            allCredits.add(keeperCredits.get(index + increment));
            details.loadPlayerImage(keeperExtras, details.keeperImage, index + increment);
            details.keeperPointView.setText((CharSequence) keeperCodes.get(index + increment));

            details.bowlerView.setText((CharSequence) bowlerNames.get(index + increment));
            allIds.add(bowlerIds.get(index + increment));
            allNames.add(bowlerNames.get(index + increment));
            allCredits.add(bowlerCredits.get(index + increment));
            details.loadPlayerImage(bowlerExtras, details.bowlerImage, index + increment);
            details.bowlerPointView.setText((CharSequence) bowlerCodes.get(index + increment));

            // Keepers and bowlers start at 1 because their first entries are already placed above;
            // allrounders and batsmen start at 0. The selected lists are filled in the order:
            // keepers, bowlers, allrounders, batsmen.
            if(keeperNames.size() > 0){
                for(m = 1; m < keeperNames.size(); ++m){
                    selectedNames.add(keeperNames.get(m));
                    selectedCodes.add(keeperCodes.get(m));
                    selectedExtras.add(keeperExtras.get(m));
                    allIds.add(keeperIds.get(m));
                    allNames.add(keeperNames.get(m));
                    allCredits.add(keeperCredits.get(m));
                }
            }

            if(bowlerNames.size() > 0){
                for(m = 1; m < bowlerNames.size(); ++m){
                    selectedNames.add(bowlerNames.get(m));
                    selectedCodes.add(bowlerCodes.get(m));
                    selectedExtras.add(bowlerExtras.get(m));
                    allIds.add(bowlerIds.get(m));
                    allNames.add(bowlerNames.get(m));
                    allCredits.add(bowlerCredits.get(m));
                }
            }

            if(allrounderNames.size() > 0){
                for(m = 0; m < allrounderNames.size(); ++m){
                    selectedNames.add(allrounderNames.get(m));
                    selectedCodes.add(allrounderCodes.get(m));
                    selectedExtras.add(allrounderExtras.get(m));
                    allIds.add(allrounderIds.get(m));
                    allNames.add(allrounderNames.get(m));
                    allCredits.add(allrounderCredits.get(m));
                }
            }

            if(batsmanNames.size() > 0){
                for(m = 0; m < batsmanNames.size(); ++m){
                    selectedNames.add(batsmanNames.get(m));
                    selectedCodes.add(batsmanCodes.get(m));
                    selectedExtras.add(batsmanExtras.get(m));
                    allIds.add(batsmanIds.get(m));
                    allNames.add(batsmanNames.get(m));
                    allCredits.add(batsmanCredits.get(m));
                }
            }

            // The players marked (c) and (vc) move to indexes 0 and 8, which go to the captain
            // and vice-captain views; allIds, allNames and allCredits hold them two places later.
            // Eleven players give at least 9 entries: 1 keeper, 4 bowlers, 2 allrounders and 4
            // batsmen give 3 + 2 + 4 = 9.
            for (int slot : new int[] {0, 8}) {
                for (m = 0; m < selectedNames.size(); ++m) {
                    if (selectedNames.get(m).toString().endsWith(slot == 0 ? " (c)" : " (vc)")) {
                        Collections.swap(selectedNames, m, slot);
                        Collections.swap(selectedCodes, m, slot);
                        Collections.swap(selectedExtras, m, slot);
                        Collections.swap(allIds, m + 2, slot + 2);
                        Collections.swap(allNames, m + 2, slot + 2);
                        Collections.swap(allCredits, m + 2, slot + 2);
                    }
                }
            }
            details.captainView.setText((CharSequence) selectedNames.get(0));
            details.captainPointView.setText((CharSequence) selectedCodes.get(0));
            details.vcView.setText((CharSequence) selectedNames.get(8));
            details.vcPointView.setText((CharSequence) selectedCodes.get(8));

            // Indices 1 to 7 fill the seven remaining slots. Entries past index 8 stay in the
            // lists but get no view here.
            details.player1View.setText((CharSequence) selectedNames.get(1));
            details.player2View.setText((CharSequence) selectedNames.get(2));
            details.player3View.setText((CharSequence) selectedNames.get(3));
            details.player4View.setText((CharSequence) selectedNames.get(4));
            details.player5View.setText((CharSequence) selectedNames.get(5));
            details.player6View.setText((CharSequence) selectedNames.get(6));
            details.player7View.setText((CharSequence) selectedNames.get(7));

            details.player1PointView.setText((CharSequence) selectedCodes.get(1));
            details.player2PointView.setText((CharSequence) selectedCodes.get(2));
            details.player3PointView.setText((CharSequence) selectedCodes.get(3));
            details.player4PointView.setText((CharSequence) selectedCodes.get(4));
            details.player5PointView.setText((CharSequence) selectedCodes.get(5));
            details.player6PointView.setText((CharSequence) selectedCodes.get(6));
            details.player7PointView.setText((CharSequence) selectedCodes.get(7));

            // Images use the same indices as the names and points above, so selectedExtras must
            // stay aligned with selectedNames.
            details.loadPlayerImage(selectedExtras, details.captainImage, 0);
            details.loadPlayerImage(selectedExtras, details.vcImage, 8);
            details.loadPlayerImage(selectedExtras, details.player1Image, 1);
            details.loadPlayerImage(selectedExtras, details.player2Image, 2);
            details.loadPlayerImage(selectedExtras, details.player3Image, 3);
            details.loadPlayerImage(selectedExtras, details.player4Image, 4);
            details.loadPlayerImage(selectedExtras, details.player5Image, 5);
            details.loadPlayerImage(selectedExtras, details.player6Image, 6);
            details.loadPlayerImage(selectedExtras, details.player7Image, 7);

        }else{
            // Shown only for a null body, as distinct from the transport failure handled in
            // onFailure.
            Toast.makeText(details, "Check Internet connection 2",
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The lists are stored by reference, not copied. The caller keeps them and sees every entry
     * this callback appends.
     */
    public TeamLoadCallback(GartaTixTeamDetails details, ArrayList batsmanNames1, ArrayList batsmanCodes1, ArrayList batsmanIds1, List batsmanCredits1, ArrayList batsmanExtras1, ArrayList bowlerNames1, ArrayList bowlerCodes1, ArrayList bowlerIds1, List bowlerCredits1, ArrayList bowlerExtras1, ArrayList allrounderNames1, ArrayList allrounderCodes1, ArrayList allrounderIds1, List allrounderCredits1, ArrayList allrounderExtras1, ArrayList keeperNames1, ArrayList keeperCodes1, ArrayList keeperIds1, List keeperCredits1, ArrayList keeperExtras1, ArrayList allIds1, ArrayList allNames1, List allCredits1, ArrayList selectedNames1, ArrayList selectedCodes1, ArrayList selectedExtras1) {
        this.details = details;
        this.batsmanNames = batsmanNames1;
        this.batsmanCodes = batsmanCodes1;
        this.batsmanIds = batsmanIds1;
        this.batsmanCredits = batsmanCredits1;
        this.batsmanExtras = batsmanExtras1;
        this.bowlerNames = bowlerNames1;
        this.bowlerCodes = bowlerCodes1;
        this.bowlerIds = bowlerIds1;
        this.bowlerCredits = bowlerCredits1;
        this.bowlerExtras = bowlerExtras1;
        this.allrounderNames = allrounderNames1;
        this.allrounderCodes = allrounderCodes1;
        this.allrounderIds = allrounderIds1;
        this.allrounderCredits = allrounderCredits1;
        this.allrounderExtras = allrounderExtras1;
        this.keeperNames = keeperNames1;
        this.keeperCodes = keeperCodes1;
        this.keeperIds = keeperIds1;
        this.keeperCredits = keeperCredits1;
        this.keeperExtras = keeperExtras1;
        this.allIds = allIds1;
        this.allNames = allNames1;
        this.allCredits = allCredits1;
        this.selectedNames = selectedNames1;
        this.selectedCodes = selectedCodes1;
        this.selectedExtras = selectedExtras1;
    }

    @Override
    public void onFailure(Call<List<Player>> call, Throwable t) {
        // Covers any transport failure; no lists or views are touched.
        Toast.makeText(details, "Check Internet connection",
                Toast.LENGTH_LONG).show();
    }

}
