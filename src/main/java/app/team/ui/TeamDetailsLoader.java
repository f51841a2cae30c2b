/*
 * Turns a list of a team's players into the TeamDetails screen. Players are sorted and split by
 * speciality into caller-supplied name, point and image lists. The first keeper and first bowler
 * fill their own slots, and everyone else is pooled into the all lists. The captain and vice
 * captain are then moved to indices 0 and 8 of the pool, and indices 0 to 8 fill the remaining
 * nine slots.
 */
package app.team.ui;

import android.widget.Toast;

import app.team.model.Player;

import common.util.text.helper.LabelHelper;

import co.dranezo.zubrein.fcm.Team_details.TeamDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamDetailsLoader implements Callback<List<Player>> {
    public final TeamDetails details;
    /**
     * Each role has three lists kept aligned by index, so entry i of names, points and images
     * describes the same player. The caller creates the lists; this class only appends to them.
     */
    public final ArrayList batsmanNames;
    public final ArrayList batsmanPoints;
    public final ArrayList batsmanImages;
    public final ArrayList bowlerNames;
    public final ArrayList bowlerPoints;
    public final ArrayList bowlerImages;
    public final ArrayList allrounderNames;
    public final ArrayList allrounderPoints;
    public final ArrayList allrounderImages;
    public final ArrayList keeperNames;
    public final ArrayList keeperPoints;
    public final ArrayList keeperImages;
    /**
     * The pool of players not shown in the keeper or bowler slot; after the swaps, index 0 is the
     * captain, index 8 the vice captain and indices 1 to 7 the rest.
     */
    public final ArrayList allNames;
    public final ArrayList allPoints;
    public final ArrayList allImages;

    /**
     * Only stores references, so the caller can still read every list that onResponse fills.
     */
    public TeamDetailsLoader(TeamDetails details, ArrayList batsmanNames, ArrayList batsmanPoints, ArrayList batsmanImages,
                      ArrayList bowlerNames, ArrayList bowlerPoints, ArrayList bowlerImages,
                      ArrayList allrounderNames, ArrayList allrounderPoints, ArrayList allrounderImages,
                      ArrayList keeperNames, ArrayList keeperPoints, ArrayList keeperImages,
                      ArrayList allNames, ArrayList allPoints, ArrayList allImages) {
        this.details = details;
        this.batsmanNames = batsmanNames;
        this.batsmanPoints = batsmanPoints;
        this.batsmanImages = batsmanImages;
        this.bowlerNames = bowlerNames;
        this.bowlerPoints = bowlerPoints;
        this.bowlerImages = bowlerImages;
        this.allrounderNames = allrounderNames;
        this.allrounderPoints = allrounderPoints;
        this.allrounderImages = allrounderImages;
        this.keeperNames = keeperNames;
        this.keeperPoints = keeperPoints;
        this.keeperImages = keeperImages;
        this.allNames = allNames;
        this.allPoints = allPoints;
        this.allImages = allImages;
    }

    /**
     * Fills the role lists, then the keeper and bowler slots, then the pool, then moves the marked
     * names, and last sets the captain, vice captain and seven player slots.
     */
    @Override
    public void onResponse(Call<List<Player>> call, Response<List<Player>> response) {
        // When response.body() is null, only the toast at the end is shown and no list is touched.
        List<Player> players = response.body();
        if (players != null) {
            int len = players.size();
            // The captain and vice captain go last in their role, so the keeper and bowler slots
            // take another player of that role where there is one.
            Collections.sort(players, (a, b) -> Boolean.compare(a.status.matches("[12]"), b.status.matches("[12]")));
            // Collections.sort is stable, so players with the same flag keep the order of the
            // reply.
            for (int i = 0; i < len; i++) {
                // speciality must be non-null and is matched exactly; any other value means the
                // player goes into no list.
                if (players.get(i).speciality.equals("batsman")) {
                    // Status "1" gets the " (c)" label and "2" the " (vc)" label; the swap search
                    // below finds the captain and vice captain only by these endings.
                    if (players.get(i).status.equals("1")) {
                        LabelHelper.appendAndAdd(new StringBuilder(), players.get(i).playerName, " (c)", batsmanNames);
                    } else if (players.get(i).status.equals("2")) {
                        LabelHelper.appendAndAdd(new StringBuilder(), players.get(i).playerName, " (vc)", batsmanNames);
                    } else {
                        batsmanNames.add(players.get(i).playerName);
                    }
                    // Points and images are added for every player of the role, labelled or not,
                    // so the three batsman lists stay the same length and aligned.
                    batsmanPoints.add(players.get(i).point);
                    batsmanImages.add(players.get(i).playerImage);
                } else if (players.get(i).speciality.equals("bowler")) {
                    if (players.get(i).status.equals("1")) {
                        LabelHelper.appendAndAdd(new StringBuilder(), players.get(i).playerName, " (c)", bowlerNames);
                    } else if (players.get(i).status.equals("2")) {
                        LabelHelper.appendAndAdd(new StringBuilder(), players.get(i).playerName, " (vc)", bowlerNames);
                    } else {
                        bowlerNames.add(players.get(i).playerName);
                    }
                    bowlerPoints.add(players.get(i).point);
                    bowlerImages.add(players.get(i).playerImage);
                } else if (players.get(i).speciality.equals("allrounder")) {
                    if (players.get(i).status.equals("1")) {
                        LabelHelper.appendAndAdd(new StringBuilder(), players.get(i).playerName, " (c)", allrounderNames);
                    } else if (players.get(i).status.equals("2")) {
                        LabelHelper.appendAndAdd(new StringBuilder(), players.get(i).playerName, " (vc)", allrounderNames);
                    } else {
                        allrounderNames.add(players.get(i).playerName);
                    }
                    allrounderPoints.add(players.get(i).point);
                    allrounderImages.add(players.get(i).playerImage);
                } else if (players.get(i).speciality.equals("wicket_keeper")) {
                    if (players.get(i).status.equals("1")) {
                        LabelHelper.appendAndAdd(new StringBuilder(), players.get(i).playerName, " (c)", keeperNames);
                    } else if (players.get(i).status.equals("2")) {
                        LabelHelper.appendAndAdd(new StringBuilder(), players.get(i).playerName, " (vc)", keeperNames);
                    } else {
                        keeperNames.add(players.get(i).playerName);
                    }
                    keeperPoints.add(players.get(i).point);
                    keeperImages.add(players.get(i).playerImage);
                }
            }

            // keeperNames and bowlerNames must each hold at least one entry, or get(0) throws
            // IndexOutOfBoundsException. Index 0 is this reply's first keeper only if the list was
            // empty on entry.
            details.keeperText.setText((CharSequence) keeperNames.get(0));
            details.loadPlayerImage(keeperImages, details.keeperImage, 0);
            // Points are cast to CharSequence, so Player.point must be a String or another
            // CharSequence.
            details.keeperPointText.setText((CharSequence) keeperPoints.get(0));
            details.bowlerText.setText((CharSequence) bowlerNames.get(0));
            details.loadPlayerImage(bowlerImages, details.bowlerImage, 0);
            details.bowlerPointText.setText((CharSequence) bowlerPoints.get(0));

            // Index 0 of the keepers and bowlers is already on screen, so those two loops start at
            // 1. For example, 2 keepers and 5 bowlers add 1 and 4 entries to the pool, while
            // allrounders and batsmen join from index 0.
            if (keeperNames.size() > 0) {
                for (int i = 1; i < keeperNames.size(); i++) {
                    allNames.add(keeperNames.get(i));
                    allPoints.add(keeperPoints.get(i));
                    allImages.add(keeperImages.get(i));
                }
            }
            if (bowlerNames.size() > 0) {
                for (int i = 1; i < bowlerNames.size(); i++) {
                    allNames.add(bowlerNames.get(i));
                    allPoints.add(bowlerPoints.get(i));
                    allImages.add(bowlerImages.get(i));
                }
            }
            if (allrounderNames.size() > 0) {
                for (int i = 0; i < allrounderNames.size(); i++) {
                    allNames.add(allrounderNames.get(i));
                    allPoints.add(allrounderPoints.get(i));
                    allImages.add(allrounderImages.get(i));
                }
            }
            if (batsmanNames.size() > 0) {
                for (int i = 0; i < batsmanNames.size(); i++) {
                    allNames.add(batsmanNames.get(i));
                    allPoints.add(batsmanPoints.get(i));
                    allImages.add(batsmanImages.get(i));
                }
            }

            // allNames needs at least nine entries, indices 0 to 8. For example, 1 keeper, 4
            // bowlers, 2 allrounders and 4 batsmen give 0 + 3 + 2 + 4 = 9. The names marked (c)
            // and (vc) move to index 0, which fills the captain slot, and index 8, the
            // vice-captain slot.
            for (int slot : new int[] {0, 8}) {
                // The captain pass runs before the vice-captain pass. With the vice captain at
                // index 0 and the captain at index 8, the first pass swaps them, the second finds
                // " (vc)" already at 8, and swap(8, 8) changes nothing.
                for (int i = 0; i < allNames.size(); i++) {
                    if (allNames.get(i).toString().endsWith(slot == 0 ? " (c)" : " (vc)")) {
                        // The same swap is applied to points and images to keep all three pool
                        // lists aligned.
                        Collections.swap(allNames, i, slot);
                        Collections.swap(allPoints, i, slot);
                        Collections.swap(allImages, i, slot);
                    }
                }
            }
            // Indices 0 and 8 are shown whether or not a marked name was found; with no " (c)" in
            // the pool, index 0 is whichever name the concatenation put first.
            details.captainText.setText((CharSequence) allNames.get(0));
            details.captainPointText.setText((CharSequence) allPoints.get(0));
            details.viceCaptainText.setText((CharSequence) allNames.get(8));
            details.viceCaptainPointText.setText((CharSequence) allPoints.get(8));

            // Indices 1 to 7 fill seven slots; with indices 0 and 8 and the keeper and bowler
            // slots, 11 players are shown. Pool entries past index 8 are not shown.
            details.player1Text.setText((CharSequence) allNames.get(1));
            details.player2Text.setText((CharSequence) allNames.get(2));
            details.player3Text.setText((CharSequence) allNames.get(3));
            details.player4Text.setText((CharSequence) allNames.get(4));
            details.player5Text.setText((CharSequence) allNames.get(5));
            details.player6Text.setText((CharSequence) allNames.get(6));
            details.player7Text.setText((CharSequence) allNames.get(7));


            details.player1PointText.setText((CharSequence) allPoints.get(1));
            details.player2PointText.setText((CharSequence) allPoints.get(2));
            details.player3PointText.setText((CharSequence) allPoints.get(3));
            details.player4PointText.setText((CharSequence) allPoints.get(4));
            details.player5PointText.setText((CharSequence) allPoints.get(5));
            details.player6PointText.setText((CharSequence) allPoints.get(6));
            details.player7PointText.setText((CharSequence) allPoints.get(7));

            // Images use the same indices as the names and points, which match because every swap
            // moved all three lists together.
            details.loadPlayerImage(allImages, details.captainImage, 0);
            details.loadPlayerImage(allImages, details.viceCaptainImage, 8);
            details.loadPlayerImage(allImages, details.player1Image, 1);
            details.loadPlayerImage(allImages, details.player2Image, 2);
            details.loadPlayerImage(allImages, details.player3Image, 3);
            details.loadPlayerImage(allImages, details.player4Image, 4);
            details.loadPlayerImage(allImages, details.player5Image, 5);
            details.loadPlayerImage(allImages, details.player6Image, 6);
            details.loadPlayerImage(allImages, details.player7Image, 7);
        } else {
            // The "2" text marks a null result, which keeps it apart from the failure toast in
            // onFailure.
            Toast.makeText(details, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<Player>> call, Throwable t) {
        // No list is filled or cleared on failure.
        Toast.makeText(details, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
