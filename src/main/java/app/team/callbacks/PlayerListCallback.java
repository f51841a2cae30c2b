/*
 * Turns a fetched player list into the team screen. Players are split by role into the caller's
 * name, points and image lists; the first keeper and first bowler fill their own slots, and
 * everyone else goes into the shared all lists. The shared lists are then reordered so the captain
 * sits at index 0 and the vice captain at index 8, and indices 0 to 8 fill the captain, vice
 * captain and seven player views on MyTeam. The lists are only appended to, never cleared, so each
 * response needs a fresh set. A null body or a failed call shows a toast instead.
 */
package app.team.callbacks;

import android.widget.Toast;

import app.team.model.Player;
import co.dranezo.zubrein.fcm.MyTeam.MyTeam;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds raw lists owned by the caller; the callback fills them in place, so the caller sees the
 * grouped and reordered results after a response.
 */
public class PlayerListCallback implements Callback<List<Player>> {
    public final MyTeam team;
    public final ArrayList batsmanNames, batsmanPoints, batsmanImages, bowlerNames, bowlerPoints
            , bowlerImages, allrounderPoints, allrounderImages, allrounderNames,
            keeperNames, keeperPoints, keeperImages, allNames, allPoints, allImages;

    /**
     * Keeps the given list references as they are; all fifteen lists must be non-null, since each
     * is added to or read without a check.
     */
    public PlayerListCallback(MyTeam team,
                              ArrayList batsmanNames, ArrayList batsmanPoints, ArrayList batsmanImages,
                              ArrayList bowlerNames, ArrayList bowlerPoints, ArrayList bowlerImages,
                              ArrayList allrounderNames, ArrayList allrounderPoints,
                              ArrayList allrounderImages, ArrayList keeperNames, ArrayList keeperPoints,
                              ArrayList keeperImages, ArrayList allNames, ArrayList allPoints,
                              ArrayList allImages) {
        this.allImages = allImages;
        this.allPoints = allPoints;
        this.allNames = allNames;
        this.team = team;
        this.batsmanNames = batsmanNames;
        this.batsmanPoints = batsmanPoints;
        this.batsmanImages = batsmanImages;
        this.bowlerNames = bowlerNames;
        this.bowlerPoints = bowlerPoints;
        this.bowlerImages = bowlerImages;
        this.allrounderPoints = allrounderPoints;
        this.allrounderImages = allrounderImages;
        this.allrounderNames = allrounderNames;
        this.keeperNames = keeperNames;
        this.keeperPoints = keeperPoints;
        this.keeperImages = keeperImages;
    }

    @Override
    public void onResponse(Call<List<Player>> call, Response<List<Player>> response) {
        // Retrofit returns a null body for an unsuccessful HTTP status, which reaches the toast
        // below.
        List<Player> players = response.body();
        if (players != null) {
            // The captain and vice captain go last in their role, so the keeper and bowler slots
            // take another player of that role where there is one.
            Collections.sort(players, (a, b) -> Boolean.compare(a.status.matches("[12]"), b.status.matches("[12]")));
            // Each player needs a non-null speciality and status. A speciality other than the four
            // strings tested here is skipped and appears nowhere on screen.
            for (int i = 0, size = players.size(); i < size; i++) {
                if (players.get(i).speciality.equals("batsman")) {
                    // Status "1" adds " (c)" and "2" adds " (vc)" to the displayed name, which
                    // below moves the player into the captain or vice captain slot.
                    if (players.get(i).status.equals("1"))
                        batsmanNames.add(players.get(i).playerName + " (c)");
                    else if (players.get(i).status.equals("2"))
                        batsmanNames.add(players.get(i).playerName + " (vc)");
                    else
                        batsmanNames.add(players.get(i).playerName);
                    // Each branch adds one entry to names, points and images, which keeps the
                    // three lists index-aligned.
                    batsmanPoints.add(players.get(i).point);
                    batsmanImages.add(players.get(i).playerImage);
                } else if (players.get(i).speciality.equals("bowler")) {
                    if (players.get(i).status.equals("1"))
                        bowlerNames.add(players.get(i).playerName + " (c)");
                    else if (players.get(i).status.equals("2"))
                        bowlerNames.add(players.get(i).playerName + " (vc)");
                    else
                        bowlerNames.add(players.get(i).playerName);
                    bowlerPoints.add(players.get(i).point);
                    bowlerImages.add(players.get(i).playerImage);
                } else if (players.get(i).speciality.equals("allrounder")) {
                    if (players.get(i).status.equals("1"))
                        allrounderNames.add(players.get(i).playerName + " (c)");
                    else if (players.get(i).status.equals("2"))
                        allrounderNames.add(players.get(i).playerName + " (vc)");
                    else
                        allrounderNames.add(players.get(i).playerName);
                    allrounderPoints.add(players.get(i).point);
                    allrounderImages.add(players.get(i).playerImage);
                } else if (players.get(i).speciality.equals("wicket_keeper")) {
                    if (players.get(i).status.equals("1"))
                        keeperNames.add(players.get(i).playerName + " (c)");
                    else if (players.get(i).status.equals("2"))
                        keeperNames.add(players.get(i).playerName + " (vc)");
                    else
                        keeperNames.add(players.get(i).playerName);
                    keeperPoints.add(players.get(i).point);
                    keeperImages.add(players.get(i).playerImage);
                }
            }
            // There must be at least one keeper and one bowler, or get(0) throws
            // IndexOutOfBoundsException. If the captain is the only keeper, the keeper slot shows
            // the name with " (c)", and no (c) entry reaches the shared lists. The captain swap
            // below then finds nothing, and index 0 keeps the first entry.
            team.keeperName.setText((CharSequence) keeperNames.get(0));
            team.loadImage(keeperImages, team.keeperImage, 0);
            // Each setText cast needs the stored value to be a CharSequence at run time, otherwise
            // it throws ClassCastException.
            team.keeperPoints.setText((CharSequence) keeperPoints.get(0));
            team.bowlerName.setText((CharSequence) bowlerNames.get(0));
            team.loadImage(bowlerImages, team.bowlerImage, 0);
            team.bowlerPoints.setText((CharSequence) bowlerPoints.get(0));
            // The first keeper and bowler have their own slots; all other players go into the shared lists.
            if (keeperNames.size() > 0) {
                // Starting at 1 skips the player already shown in the keeper slot; the bowler loop
                // does the same.
                for (int p = 1, size = keeperNames.size(); p < size; p++) {
                    allNames.add(keeperNames.get(p));
                    allPoints.add(keeperPoints.get(p));
                    allImages.add(keeperImages.get(p));
                }
            }
            if (bowlerNames.size() > 0) {
                for (int p = 1, size = bowlerNames.size(); p < size; p++) {
                    allNames.add(bowlerNames.get(p));
                    allPoints.add(bowlerPoints.get(p));
                    allImages.add(bowlerImages.get(p));
                }
            }
            if (allrounderNames.size() > 0) {
                // Allrounders and batsmen have no slot of their own, so they are copied from index
                // 0.
                for (int p = 0, size = allrounderNames.size(); p < size; p++) {
                    allNames.add(allrounderNames.get(p));
                    allPoints.add(allrounderPoints.get(p));
                    allImages.add(allrounderImages.get(p));
                }
            }
            if (batsmanNames.size() > 0) {
                for (int p = 0, size = batsmanNames.size(); p < size; p++) {
                    allNames.add(batsmanNames.get(p));
                    allPoints.add(batsmanPoints.get(p));
                    allImages.add(batsmanImages.get(p));
                }
            }
            // Slots are chosen by position: keepers after the first, bowlers after the first, then
            // allrounders, then batsmen. For example, 1 keeper, 4 bowlers, 2 allrounders and 4
            // batsmen give 3+2+4 = 9 entries, indices 0 to 8. Index 0 is captain, 8 is vice
            // captain and 1 to 7 are players; the names marked (c) and (vc) move there first.
            // Fewer than 9 entries throws.
            for (int slot : new int[] {0, 8}) {
                // Every match is swapped and the scan goes on, so with several " (c)" names the
                // last one found ends at index 0, and the earlier one moves to where the later one
                // was. The same three swaps on names, points and images keep the lists aligned.
                // Trace: names [A, B (c), C] with slot 0 swap 1 and 0, giving [B (c), A, C].
                for (int p = 0; p < allNames.size(); p++) {
                    if (allNames.get(p).toString().endsWith(slot == 0 ? " (c)" : " (vc)")) {
                        Collections.swap(allNames, p, slot);
                        Collections.swap(allPoints, p, slot);
                        Collections.swap(allImages, p, slot);
                    }
                }
            }
            // Only indices 0 to 8 are shown; entries after index 8 get no view.
            team.captainName.setText((CharSequence) allNames.get(0));
            team.captainPoints.setText((CharSequence) allPoints.get(0));
            team.viceCaptainName.setText((CharSequence) allNames.get(8));
            team.viceCaptainPoints.setText((CharSequence) allPoints.get(8));
            team.player1Name.setText((CharSequence) allNames.get(1));
            team.player2Name.setText((CharSequence) allNames.get(2));
            team.player3Name.setText((CharSequence) allNames.get(3));
            team.player4Name.setText((CharSequence) allNames.get(4));
            team.player5Name.setText((CharSequence) allNames.get(5));
            team.player6Name.setText((CharSequence) allNames.get(6));
            team.player7Name.setText((CharSequence) allNames.get(7));
            team.player1Points.setText((CharSequence) allPoints.get(1));
            team.player2Points.setText((CharSequence) allPoints.get(2));
            team.player3Points.setText((CharSequence) allPoints.get(3));
            team.player4Points.setText((CharSequence) allPoints.get(4));
            team.player5Points.setText((CharSequence) allPoints.get(5));
            team.player6Points.setText((CharSequence) allPoints.get(6));
            team.player7Points.setText((CharSequence) allPoints.get(7));
            // loadImage gets the whole image list and an index, and after the swaps that list is
            // in the same order as the names.
            team.loadImage(allImages, team.captainImage, 0);
            team.loadImage(allImages, team.viceCaptainImage, 8);
            team.loadImage(allImages, team.player1Image, 1);
            team.loadImage(allImages, team.player2Image, 2);
            team.loadImage(allImages, team.player3Image, 3);
            team.loadImage(allImages, team.player4Image, 4);
            team.loadImage(allImages, team.player5Image, 5);
            team.loadImage(allImages, team.player6Image, 6);
            team.loadImage(allImages, team.player7Image, 7);
        } else {
            // The "2" in this message tells a null body apart from the network failure toast in
            // onFailure.
            Toast.makeText(team, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<Player>> call, Throwable t) {
        // Retrofit calls this when the request could not be made or its response could not be
        // read; no views are changed.
        Toast.makeText(team, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
