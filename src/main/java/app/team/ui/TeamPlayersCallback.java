/*
 * Turns a List<Player> response into the eleven named slots of a TeamDeatailsCustomLeague screen.
 * Players are sorted so the captain and vice captain come last, then split by speciality into
 * three parallel lists per role: name, point and image. The first keeper and the first bowler fill
 * their own slots, and the rest are merged into one combined list. In that list the captain and
 * vice captain entries are swapped to indexes 0 and 8 before indexes 0 to 8 are written to the
 * captain, player1 to player7 and vice captain views. All lists come from the caller and are
 * filled in place.
 */
package app.team.ui;

import android.widget.Toast;

import app.team.model.Player;

import co.dranezo.zubrein.fcm.Team_details.TeamDeatailsCustomLeague;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamPlayersCallback implements Callback<List<Player>> {
    public final TeamDeatailsCustomLeague activity;
    /**
     * Each role keeps three lists in step, so entry i of its names, points and images belongs to
     * the same player. They are raw ArrayLists, so every read below is cast to CharSequence, and
     * the cast throws ClassCastException unless the stored value is one.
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
    public final ArrayList allPlayerNames;
    public final ArrayList allPlayerPoints;
    public final ArrayList allPlayerImages;

    /**
     * Stores the caller's lists without copying them. They are only ever appended to, so they must
     * be empty when the response arrives for the indexes used below to point at this response's
     * players.
     */
    public TeamPlayersCallback(TeamDeatailsCustomLeague activity, ArrayList batsmanNames, ArrayList batsmanPoints, ArrayList batsmanImages, ArrayList bowlerNames, ArrayList bowlerPoints, ArrayList bowlerImages, ArrayList allrounderNames, ArrayList allrounderPoints, ArrayList allrounderImages, ArrayList keeperNames, ArrayList keeperPoints, ArrayList keeperImages, ArrayList allPlayerNames, ArrayList allPlayerPoints, ArrayList allPlayerImages) {
        this.activity = activity;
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
        this.allPlayerNames = allPlayerNames;
        this.allPlayerPoints = allPlayerPoints;
        this.allPlayerImages = allPlayerImages;
    }

    @Override
    public void onResponse(Call<List<Player>> call, Response<List<Player>> response) {
        List<Player> myTeam = response.body();
        if (myTeam !=null){
            // The captain and vice captain go last in their role, so the keeper and bowler slots
            // take another player of that role where there is one.
            Collections.sort(myTeam, (a, b) -> Boolean.compare(a.status.matches("[12]"), b.status.matches("[12]")));
            // Boolean.compare orders false before true, and Collections.sort is stable, so players
            // without status "1" or "2" keep the server's order. A null status or speciality
            // throws NullPointerException in the sort or in this loop.
            for (int i = 0; i < myTeam.size(); i++) {
                // speciality must equal "batsman", "bowler", "allrounder" or "wicket_keeper"
                // exactly, and any other value leaves the player out of every list.
                if (myTeam.get(i).speciality.equals("batsman")){
                    // Status "1" marks the captain and "2" the vice captain. The suffix becomes
                    // part of the name, and moves the player into the captain or vice captain slot.
                    if (myTeam.get(i).status.equals("1")){
                        batsmanNames.add(myTeam.get(i).playerName + " (c)");
                    }else if (myTeam.get(i).status.equals("2")){
                        batsmanNames.add(myTeam.get(i).playerName + " (vc)");
                    }else {
                        batsmanNames.add(myTeam.get(i).playerName);
                    }
                    batsmanPoints.add(myTeam.get(i).point);
                    batsmanImages.add(myTeam.get(i).playerImage);
                }else if (myTeam.get(i).speciality.equals("bowler")){
                    if (myTeam.get(i).status.equals("1")){
                        bowlerNames.add(myTeam.get(i).playerName + " (c)");
                    }else if (myTeam.get(i).status.equals("2")){
                        bowlerNames.add(myTeam.get(i).playerName + " (vc)");
                    }else {
                        bowlerNames.add(myTeam.get(i).playerName);
                    }
                    bowlerPoints.add(myTeam.get(i).point);
                    bowlerImages.add(myTeam.get(i).playerImage);
                }else if (myTeam.get(i).speciality.equals("allrounder")){
                    if (myTeam.get(i).status.equals("1")){
                        allrounderNames.add(myTeam.get(i).playerName + " (c)");
                    }else if (myTeam.get(i).status.equals("2")){
                        allrounderNames.add(myTeam.get(i).playerName + " (vc)");
                    }else {
                        allrounderNames.add(myTeam.get(i).playerName);
                    }
                    allrounderPoints.add(myTeam.get(i).point);
                    allrounderImages.add(myTeam.get(i).playerImage);
                }else if (myTeam.get(i).speciality.equals("wicket_keeper")){
                    if (myTeam.get(i).status.equals("1")){
                        keeperNames.add(myTeam.get(i).playerName + " (c)");
                    }else if (myTeam.get(i).status.equals("2")){
                        keeperNames.add(myTeam.get(i).playerName + " (vc)");
                    }else {
                        keeperNames.add(myTeam.get(i).playerName);
                    }
                    keeperPoints.add(myTeam.get(i).point);
                    keeperImages.add(myTeam.get(i).playerImage);
                }
            }
            // Needs at least one keeper and one bowler. With none, get(0) throws
            // IndexOutOfBoundsException before anything else is shown.
            activity.keeperText.setText((CharSequence) keeperNames.get(0));
            activity.loadPlayerImage(keeperImages, activity.keeperImage, 0);
            activity.keeperPointText.setText((CharSequence) keeperPoints.get(0));
            activity.bowlerText.setText((CharSequence) bowlerNames.get(0));
            activity.loadPlayerImage(bowlerImages, activity.bowlerImage, 0);
            activity.bowlerPointText.setText((CharSequence) bowlerPoints.get(0));

            // The first keeper and bowler have their own slots; everyone else goes into the combined list
            if (keeperNames.size()>0){
                // Starts at 1 because keeper index 0 already sits in its own slot. The allrounder
                // and batsman loops start at 0 because those roles have no slot of their own.
                for (int i = 1; i < keeperNames.size(); i++) {
                    allPlayerNames.add(keeperNames.get(i));
                    allPlayerPoints.add(keeperPoints.get(i));
                    allPlayerImages.add(keeperImages.get(i));
                }
            }
            if (bowlerNames.size() >0){
                for (int i = 1; i < bowlerNames.size(); i++) {
                    allPlayerNames.add(bowlerNames.get(i));
                    allPlayerPoints.add(bowlerPoints.get(i));
                    allPlayerImages.add(bowlerImages.get(i));
                }
            }
            if (allrounderNames.size()>0){
                for (int i = 0; i < allrounderNames.size(); i++) {
                    allPlayerNames.add(allrounderNames.get(i));
                    allPlayerPoints.add(allrounderPoints.get(i));
                    allPlayerImages.add(allrounderImages.get(i));
                }
            }
            if (batsmanNames.size()>0){
                for (int i = 0; i < batsmanNames.size(); i++) {
                    allPlayerNames.add(batsmanNames.get(i));
                    allPlayerPoints.add(batsmanPoints.get(i));
                    allPlayerImages.add(batsmanImages.get(i));
                }
            }

            // The combined list holds keepers after the first, then bowlers after the first, then
            // all allrounders, then all batsmen. It must hold at least nine entries. Example: 1
            // keeper, 4 bowlers, 2 allrounders and 4 batsmen (11 players) give 0 + 3 + 2 + 4 = 9
            // entries, indexes 0 to 8. The names marked (c) and (vc) move to index 0, the captain
            // slot, and index 8, the vice captain slot.
            for (int slot : new int[] {0, 8}) {
                for (int i = 0; i < allPlayerNames.size(); i++) {
                    if (allPlayerNames.get(i).toString().endsWith(slot == 0 ? " (c)" : " (vc)")) {
                        Collections.swap(allPlayerNames, i, slot);
                        Collections.swap(allPlayerPoints, i, slot);
                        Collections.swap(allPlayerImages, i, slot);
                    }
                }
            }
            // Index 8 is the vice captain slot, not an eighth player, and entries beyond index 8
            // are never shown.
            activity.captainText.setText((CharSequence) allPlayerNames.get(0));
            activity.captainPointText.setText((CharSequence) allPlayerPoints.get(0));
            activity.viceCaptainText.setText((CharSequence) allPlayerNames.get(8));
            activity.viceCaptainPointText.setText((CharSequence) allPlayerPoints.get(8));

            activity.player1Text.setText((CharSequence) allPlayerNames.get(1));
            activity.player2Text.setText((CharSequence) allPlayerNames.get(2));
            activity.player3Text.setText((CharSequence) allPlayerNames.get(3));
            activity.player4Text.setText((CharSequence) allPlayerNames.get(4));
            activity.player5Text.setText((CharSequence) allPlayerNames.get(5));
            activity.player6Text.setText((CharSequence) allPlayerNames.get(6));
            activity.player7Text.setText((CharSequence) allPlayerNames.get(7));

            activity.player1PointText.setText((CharSequence) allPlayerPoints.get(1));
            activity.player2PointText.setText((CharSequence) allPlayerPoints.get(2));
            activity.player3PointText.setText((CharSequence) allPlayerPoints.get(3));
            activity.player4PointText.setText((CharSequence) allPlayerPoints.get(4));
            activity.player5PointText.setText((CharSequence) allPlayerPoints.get(5));
            activity.player6PointText.setText((CharSequence) allPlayerPoints.get(6));
            activity.player7PointText.setText((CharSequence) allPlayerPoints.get(7));

            // Images use the same indexes as names and points, which the swaps above kept aligned.
            activity.loadPlayerImage(allPlayerImages, activity.captainImage, 0);
            activity.loadPlayerImage(allPlayerImages, activity.viceCaptainImage, 8);

            activity.loadPlayerImage(allPlayerImages, activity.player1Image, 1);
            activity.loadPlayerImage(allPlayerImages, activity.player2Image, 2);
            activity.loadPlayerImage(allPlayerImages, activity.player3Image, 3);
            activity.loadPlayerImage(allPlayerImages, activity.player4Image, 4);
            activity.loadPlayerImage(allPlayerImages, activity.player5Image, 5);
            activity.loadPlayerImage(allPlayerImages, activity.player6Image, 6);
            activity.loadPlayerImage(allPlayerImages, activity.player7Image, 7);

        }else {
            // Reached on a null body, which Retrofit gives for non-2xx statuses. The views keep
            // their previous text.
            Toast.makeText(activity, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<Player>> call, Throwable t) {
        // Called when no usable response arrived at all, such as on a network error or a body the
        // converter could not parse.
        Toast.makeText(activity,"Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
