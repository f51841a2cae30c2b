/*
 * Fills a team screen from a Retrofit call that returns the team's players. onResponse stores the
 * body in details.players and splits the players by role into groups of parallel lists. It then
 * merges them into two orderings. selectedNames, selectedPoints and selectedImages hold the nine
 * slots below the keeper and bowler, and allIds, allNames and allBreakdowns hold every kept
 * player, with the same players two places later. All lists come from the constructor and are only
 * appended to or reordered, so the caller reads the results through its own references.
 */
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
 * Keeps no state beyond the references it is given. The slot code reads fixed indices from 0, so
 * every list should be empty when the response arrives, or earlier entries would fill the views.
 */
public class TeamLoadCallback implements Callback<List<Player>> {
    /**
     * Screen that owns every view set here and receives the body in its players field. It is also
     * the Context for each Toast.
     */
    public final GartaTixTeamDetails details;
    /**
     * The five batsman lists share one index. Names carry " (c)" or " (vc)" for status 1 or 2,
     * points are later cast for setText, images go to loadPlayerImage, and breakdowns are copied
     * into allBreakdowns.
     */
    public final ArrayList batsmanNames;
    public final ArrayList batsmanPoints;
    public final ArrayList batsmanIds;
    public final List batsmanBreakdowns;
    public final ArrayList batsmanImages;
    /**
     * Bowler lists, same layout. Entry 0 fills the bowler view, and the rest join the selected
     * lists from index 1.
     */
    public final ArrayList bowlerNames;
    public final ArrayList bowlerPoints;
    public final ArrayList bowlerIds;
    public final List bowlerBreakdowns;
    public final ArrayList bowlerImages;
    /**
     * Allrounder lists, same layout. Every entry joins the selected lists after the extra keepers
     * and bowlers.
     */
    public final ArrayList allrounderNames;
    public final ArrayList allrounderPoints;
    public final ArrayList allrounderIds;
    public final List allrounderBreakdowns;
    public final ArrayList allrounderImages;
    /**
     * Keeper lists, same layout. Entry 0 fills the keeper view and must exist, or the callback
     * stops with a Toast.
     */
    public final ArrayList keeperNames;
    public final ArrayList keeperPoints;
    public final ArrayList keeperIds;
    public final List keeperBreakdowns;
    public final ArrayList keeperImages;
    /**
     * Index 0 of these lists is the shown keeper and index 1 the shown bowler. From 2 on they hold
     * the selected entries in their final order, so allNames at i + 2 is selectedNames at i.
     */
    public final ArrayList allIds;
    public final ArrayList allNames;
    public final List allBreakdowns;
    /**
     * The captain view reads index 0, player views 1 to 7 read indices 1 to 7, and the
     * vice-captain view reads index 8. With more than eleven players, entries from 9 on stay in
     * the lists but are not shown.
     */
    public final ArrayList selectedNames;
    public final ArrayList selectedPoints;
    public final ArrayList selectedImages;

    @Override
    public void onResponse(Call<List<Player>> call, Response<List<Player>> response) {
        // Retrofit gives a null body for an unsuccessful response, which leads to the else branch.
        // The value is stored on details before that check.
        details.players = response.body();
        if(details.players != null) {
            // The sort is stable. Players A, B, C, D with statuses 1, 0, 2, 0 come out as B, D, A,
            // C, so plain players keep their order and lead each role.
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
                    // The swap loop below matches these exact suffixes with endsWith, so any
                    // change to " (c)" or " (vc)" here must be made there too.
                    if (details.players.get(j).status.equals("1")) {
                        batsmanNames.add(details.players.get(j).playerName + " (c)");
                    } else if (details.players.get(j).status.equals("2")) {
                        batsmanNames.add(details.players.get(j).playerName + " (vc)");
                    } else {
                        batsmanNames.add(details.players.get(j).playerName);
                    }
                    // Points are later cast to CharSequence for setText, so a point that is not
                    // one throws ClassCastException there.
                    batsmanPoints.add(details.players.get(j).point);
                    batsmanIds.add(details.players.get(j).id);
                    batsmanBreakdowns.add(details.players.get(j).breakdown);
                    batsmanImages.add(details.players.get(j).playerImage);
                } else if (details.players.get(j).speciality.equals("bowler")) {
                    if (details.players.get(j).status.equals("1")) {
                        bowlerNames.add(details.players.get(j).playerName + " (c)");
                    } else if (details.players.get(j).status.equals("2")) {
                        bowlerNames.add(details.players.get(j).playerName + " (vc)");
                    } else {
                        bowlerNames.add(details.players.get(j).playerName);
                    }
                    bowlerPoints.add(details.players.get(j).point);
                    bowlerIds.add(details.players.get(j).id);
                    bowlerBreakdowns.add(details.players.get(j).breakdown);
                    bowlerImages.add(details.players.get(j).playerImage);
                } else if (details.players.get(j).speciality.equals("allrounder")) {
                    if (details.players.get(j).status.equals("1")) {
                        allrounderNames.add(details.players.get(j).playerName + " (c)");
                    } else if (details.players.get(j).status.equals("2")) {
                        allrounderNames.add(details.players.get(j).playerName + " (vc)");
                    } else {
                        allrounderNames.add(details.players.get(j).playerName);
                    }
                    allrounderPoints.add(details.players.get(j).point);
                    allrounderIds.add(details.players.get(j).id);
                    allrounderBreakdowns.add(details.players.get(j).breakdown);
                    allrounderImages.add(details.players.get(j).playerImage);
                } else if (details.players.get(j).speciality.equals("wicket_keeper")) {
                    if (details.players.get(j).status.equals("1")) {
                        keeperNames.add(details.players.get(j).playerName + " (c)");
                    } else if (details.players.get(j).status.equals("2")) {
                        keeperNames.add(details.players.get(j).playerName + " (vc)");
                    } else {
                        keeperNames.add(details.players.get(j).playerName);
                    }
                    keeperPoints.add(details.players.get(j).point);
                    keeperIds.add(details.players.get(j).id);
                    keeperBreakdowns.add(details.players.get(j).breakdown);
                    keeperImages.add(details.players.get(j).playerImage);
                }
            }

            // A team without a keeper or a bowler, or with fewer than eleven players, cannot fill
            // the slots below, and is reported like an empty body.
            if (keeperNames.isEmpty() || bowlerNames.isEmpty()
                    || keeperNames.size() + bowlerNames.size() + allrounderNames.size() + batsmanNames.size() < 11) {
                // Returning here leaves the role lists filled with this team's players while no
                // view is set.
                Toast.makeText(details, "Check Internet connection 2", Toast.LENGTH_LONG).show();
                return;
            }

            // These blocks take the first keeper and the first bowler.
            int m;
            details.keeperView.setText((CharSequence) keeperNames.get(0));
            // allIds, allNames and allBreakdowns start with the first keeper, then the first bowler.
            // Anything that reads them by position depends on this order.
            allIds.add(keeperIds.get(0));
            allNames.add(keeperNames.get(0));
            allBreakdowns.add(keeperBreakdowns.get(0));
            // loadPlayerImage takes the whole list plus an index, and 0 here matches the keeper
            // whose name was just set.
            details.loadPlayerImage(keeperImages, details.keeperImage, 0);
            details.keeperPointView.setText((CharSequence) keeperPoints.get(0));

            // The first bowler goes to index 1 of the all lists, right after the keeper.
            details.bowlerView.setText((CharSequence) bowlerNames.get(0));
            allIds.add(bowlerIds.get(0));
            allNames.add(bowlerNames.get(0));
            allBreakdowns.add(bowlerBreakdowns.get(0));
            details.loadPlayerImage(bowlerImages, details.bowlerImage, 0);
            details.bowlerPointView.setText((CharSequence) bowlerPoints.get(0));

            // Starts at 1 because keeper entry 0 already has its own view. Any further keepers
            // take the first selected indices.
            if(keeperNames.size() > 0){
                for(m = 1; m < keeperNames.size(); ++m){
                    selectedNames.add(keeperNames.get(m));
                    selectedPoints.add(keeperPoints.get(m));
                    selectedImages.add(keeperImages.get(m));
                    allIds.add(keeperIds.get(m));
                    allNames.add(keeperNames.get(m));
                    allBreakdowns.add(keeperBreakdowns.get(m));
                }
            }

            // Bowlers also skip entry 0, so with four bowlers three enter the selected lists,
            // after any extra keepers.
            if(bowlerNames.size() > 0){
                for(m = 1; m < bowlerNames.size(); ++m){
                    selectedNames.add(bowlerNames.get(m));
                    selectedPoints.add(bowlerPoints.get(m));
                    selectedImages.add(bowlerImages.get(m));
                    allIds.add(bowlerIds.get(m));
                    allNames.add(bowlerNames.get(m));
                    allBreakdowns.add(bowlerBreakdowns.get(m));
                }
            }

            // Allrounders and batsmen have no view of their own, so every one of them is appended,
            // starting at 0.
            if(allrounderNames.size() > 0){
                for(m = 0; m < allrounderNames.size(); ++m){
                    selectedNames.add(allrounderNames.get(m));
                    selectedPoints.add(allrounderPoints.get(m));
                    selectedImages.add(allrounderImages.get(m));
                    allIds.add(allrounderIds.get(m));
                    allNames.add(allrounderNames.get(m));
                    allBreakdowns.add(allrounderBreakdowns.get(m));
                }
            }

            // Example: 1 keeper, 4 bowlers, 3 allrounders and 3 batsmen. After these loops
            // selectedNames holds bowlers 2 to 4 at 0 to 2, the allrounders at 3 to 5 and the
            // batsmen at 6 to 8. allNames holds the same nine at 2 to 10.
            if(batsmanNames.size() > 0){
                for(m = 0; m < batsmanNames.size(); ++m){
                    selectedNames.add(batsmanNames.get(m));
                    selectedPoints.add(batsmanPoints.get(m));
                    selectedImages.add(batsmanImages.get(m));
                    allIds.add(batsmanIds.get(m));
                    allNames.add(batsmanNames.get(m));
                    allBreakdowns.add(batsmanBreakdowns.get(m));
                }
            }

            // The players marked (c) and (vc) move to indexes 0 and 8, which go to the captain
            // and vice-captain views; allIds, allNames and allBreakdowns hold them two places later.
            // Eleven players give at least 9 entries: 1 keeper, 4 bowlers, 2 allrounders and 4
            // batsmen give 3 + 2 + 4 = 9.
            for (int slot : new int[] {0, 8}) {
                // Each match swaps the same pair in all six lists so each index still names one
                // player. For example, a captain at selected 4 swaps with 0, and allIds 6 with 2.
                // With one marked player, the scan can only meet it again at the slot itself,
                // where the swap changes nothing. With no marked entry, the slot keeps its player.
                for (m = 0; m < selectedNames.size(); ++m) {
                    if (selectedNames.get(m).toString().endsWith(slot == 0 ? " (c)" : " (vc)")) {
                        Collections.swap(selectedNames, m, slot);
                        Collections.swap(selectedPoints, m, slot);
                        Collections.swap(selectedImages, m, slot);
                        Collections.swap(allIds, m + 2, slot + 2);
                        Collections.swap(allNames, m + 2, slot + 2);
                        Collections.swap(allBreakdowns, m + 2, slot + 2);
                    }
                }
            }
            // Index 8 is the last entry an eleven-player team is sure to have.
            details.captainView.setText((CharSequence) selectedNames.get(0));
            details.captainPointView.setText((CharSequence) selectedPoints.get(0));
            details.vcView.setText((CharSequence) selectedNames.get(8));
            details.vcPointView.setText((CharSequence) selectedPoints.get(8));

            // These show whatever the swaps left at 1 to 7, including the players swapped out of 0
            // or 8.
            details.player1View.setText((CharSequence) selectedNames.get(1));
            details.player2View.setText((CharSequence) selectedNames.get(2));
            details.player3View.setText((CharSequence) selectedNames.get(3));
            details.player4View.setText((CharSequence) selectedNames.get(4));
            details.player5View.setText((CharSequence) selectedNames.get(5));
            details.player6View.setText((CharSequence) selectedNames.get(6));
            details.player7View.setText((CharSequence) selectedNames.get(7));

            details.player1PointView.setText((CharSequence) selectedPoints.get(1));
            details.player2PointView.setText((CharSequence) selectedPoints.get(2));
            details.player3PointView.setText((CharSequence) selectedPoints.get(3));
            details.player4PointView.setText((CharSequence) selectedPoints.get(4));
            details.player5PointView.setText((CharSequence) selectedPoints.get(5));
            details.player6PointView.setText((CharSequence) selectedPoints.get(6));
            details.player7PointView.setText((CharSequence) selectedPoints.get(7));

            // Images use the same indices as the names and points above, so selectedImages must
            // stay aligned with selectedNames.
            details.loadPlayerImage(selectedImages, details.captainImage, 0);
            // Index 8 pairs the vice-captain image with the vice-captain name set from the same
            // index.
            details.loadPlayerImage(selectedImages, details.vcImage, 8);
            details.loadPlayerImage(selectedImages, details.player1Image, 1);
            details.loadPlayerImage(selectedImages, details.player2Image, 2);
            details.loadPlayerImage(selectedImages, details.player3Image, 3);
            details.loadPlayerImage(selectedImages, details.player4Image, 4);
            details.loadPlayerImage(selectedImages, details.player5Image, 5);
            details.loadPlayerImage(selectedImages, details.player6Image, 6);
            details.loadPlayerImage(selectedImages, details.player7Image, 7);

        }else{
            // Reached only when the body is null. No list is touched and no view is set.
            Toast.makeText(details, "Check Internet connection 2",
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Stores each list by reference without copying or clearing it, so the caller sees what
     * onResponse adds. Every list must be non-null.
     */
    public TeamLoadCallback(GartaTixTeamDetails details, ArrayList batsmanNames, ArrayList batsmanPoints, ArrayList batsmanIds, List batsmanBreakdowns, ArrayList batsmanImages, ArrayList bowlerNames, ArrayList bowlerPoints, ArrayList bowlerIds, List bowlerBreakdowns, ArrayList bowlerImages, ArrayList allrounderNames, ArrayList allrounderPoints, ArrayList allrounderIds, List allrounderBreakdowns, ArrayList allrounderImages, ArrayList keeperNames, ArrayList keeperPoints, ArrayList keeperIds, List keeperBreakdowns, ArrayList keeperImages, ArrayList allIds, ArrayList allNames, List allBreakdowns, ArrayList selectedNames, ArrayList selectedPoints, ArrayList selectedImages) {
        this.details = details;
        this.batsmanNames = batsmanNames;
        this.batsmanPoints = batsmanPoints;
        this.batsmanIds = batsmanIds;
        this.batsmanBreakdowns = batsmanBreakdowns;
        this.batsmanImages = batsmanImages;
        this.bowlerNames = bowlerNames;
        this.bowlerPoints = bowlerPoints;
        this.bowlerIds = bowlerIds;
        this.bowlerBreakdowns = bowlerBreakdowns;
        this.bowlerImages = bowlerImages;
        this.allrounderNames = allrounderNames;
        this.allrounderPoints = allrounderPoints;
        this.allrounderIds = allrounderIds;
        this.allrounderBreakdowns = allrounderBreakdowns;
        this.allrounderImages = allrounderImages;
        this.keeperNames = keeperNames;
        this.keeperPoints = keeperPoints;
        this.keeperIds = keeperIds;
        this.keeperBreakdowns = keeperBreakdowns;
        this.keeperImages = keeperImages;
        this.allIds = allIds;
        this.allNames = allNames;
        this.allBreakdowns = allBreakdowns;
        this.selectedNames = selectedNames;
        this.selectedPoints = selectedPoints;
        this.selectedImages = selectedImages;
    }

    @Override
    public void onFailure(Call<List<Player>> call, Throwable t) {
        // Runs when the call ends without a response, such as on a network or conversion error.
        // Its text lacks the trailing " 2" of the other two messages.
        Toast.makeText(details, "Check Internet connection",
                Toast.LENGTH_LONG).show();
    }

}
