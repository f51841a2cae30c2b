/*
 * Shows a user's team for any match they have played, chosen from a spinner. onCreate reads
 * user_id from the launching Intent, binds the text, point and image views for keeper, bowler,
 * captain, vice-captain and seven players, and requests the user's full match list. The list
 * response goes to TeamDetailsMatchCallback and spinner selections go to
 * TeamDetailsSpinnerListener. Both receive this activity and share its public fields. loadTeamFor
 * and loadTeam fetch one match's players into fifteen fresh lists owned by TeamDetailsLoader.
 * loadPlayerImage draws one image string from such a list with Picasso, skipping every cache.
 */
package co.dranezo.zubrein.fcm.Team_details;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.client.main.core.network.ApiClient;

import app.network.api.ApiService;

import app.team.model.MatchSummary;

import app.team.ui.TeamDetailsLoader;
import app.team.ui.TeamDetailsMatchCallback;
import app.team.ui.TeamDetailsSpinnerListener;

import co.dranezo.zubrein.fcm.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.MemoryPolicy;

import java.util.ArrayList;
import java.util.List;

public class TeamDetails extends AppCompatActivity {

    public TextView keeperText, bowlerText, captainText, viceCaptainText;
    public TextView player1Text, player2Text, player3Text, player4Text, player5Text, player6Text, player7Text;

    /**
     * Static form that only calls loadTeam on the given activity; passing null throws
     * NullPointerException.
     */
    public static void loadTeamFor(TeamDetails teamDetails, String matchId) {

        teamDetails.loadTeam(matchId);
    }

    /**
     * Starts empty and is not filled in this class; its entries come from the objects given this
     * activity.
     */
    public List<MatchSummary> matches = new ArrayList<>();
    public Spinner gameSpinner;
    public String userId;

    public TextView keeperPointText, bowlerPointText, captainPointText, viceCaptainPointText;
    public TextView player1PointText, player2PointText, player3PointText, player4PointText, player5PointText, player6PointText, player7PointText;

    public ImageView keeperImage, bowlerImage, captainImage, viceCaptainImage;
    public ImageView player1Image, player2Image, player3Image, player4Image, player5Image, player6Image, player7Image;

    public TextView totalPointsText;


    /**
     * Creates fifteen empty lists, names, points and images for each of five groups (batsmen,
     * bowlers, all-rounders, wicket-keepers, all players), on every call. Two overlapping match
     * requests therefore never write into the same lists. They are handed to TeamDetailsLoader
     * with this activity when the response for userId and matchId arrives; final blocks
     * overriding.
     */
    public final void loadTeam(String matchId) {
        ArrayList<String> batsmanNames = new ArrayList<>();
        ArrayList<String> batsmanPoints = new ArrayList<>();
        ArrayList<String> batsmanImages = new ArrayList<>();

        ArrayList<String> bowlerNames = new ArrayList<>();
        ArrayList<String> bowlerPoints = new ArrayList<>();
        ArrayList<String> bowlerImages = new ArrayList<>();

        ArrayList<String> alleRounderNames = new ArrayList<>();
        ArrayList<String> alleRounderPoints = new ArrayList<>();
        ArrayList<String> alleRounderImages = new ArrayList<>();

        ArrayList<String> wicketKeeperNames = new ArrayList<>();
        ArrayList<String> wicketKeeperPoints = new ArrayList<>();
        ArrayList<String> wicketKeeperImages = new ArrayList<>();

        ArrayList<String> allPlayerNames = new ArrayList<>();
        ArrayList<String> allPlayerPoints = new ArrayList<>();
        ArrayList<String> allPlayerImages = new ArrayList<>();



        ApiClient.getClient().create(ApiService.class).getUserMatchPlayers(userId, matchId)
                .enqueue(new TeamDetailsLoader(this, batsmanNames, batsmanPoints, batsmanImages, bowlerNames, bowlerPoints, bowlerImages, alleRounderNames, alleRounderPoints, alleRounderImages, wicketKeeperNames, wicketKeeperPoints, wicketKeeperImages, allPlayerNames, allPlayerPoints, allPlayerImages));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details);
        // getStringExtra returns null when the extra is missing, and that value is passed
        // unchanged to getUserTotalMatches and getUserMatchPlayers.
        userId = getIntent().getStringExtra("user_id");

        gameSpinner = findViewById(R.id.game);
        totalPointsText = findViewById(R.id.point);
        keeperText = findViewById(R.id.txt_keeper);
        bowlerText = findViewById(R.id.txt_bowler);
        captainText = findViewById(R.id.txt_captain);
        viceCaptainText = findViewById(R.id.txt_vice_captain);

        player1Text = findViewById(R.id.txt_player1);
        player2Text = findViewById(R.id.txt_player2);
        player3Text = findViewById(R.id.txt_player3);
        player4Text = findViewById(R.id.txt_player4);
        player5Text = findViewById(R.id.txt_player5);
        player6Text = findViewById(R.id.txt_player6);
        player7Text = findViewById(R.id.txt_player7);

        keeperPointText = findViewById(R.id.txt_keeper_point);
        bowlerPointText = findViewById(R.id.txt_bowler_point);
        captainPointText = findViewById(R.id.txt_captain_point);
        viceCaptainPointText = findViewById(R.id.txt_vice_captain_point);
        player1PointText = findViewById(R.id.txt_player1_point);
        player2PointText = findViewById(R.id.txt_player2_point);
        player3PointText = findViewById(R.id.txt_player3_point);
        player4PointText = findViewById(R.id.txt_player4_point);
        player5PointText = findViewById(R.id.txt_player5_point);
        player6PointText = findViewById(R.id.txt_player6_point);
        player7PointText = findViewById(R.id.txt_player7_point);

        // The image lookups run in a different order from the text lookups; each is independent,
        // so the order has no effect.
        player7Image = findViewById(R.id.image_player7);
        bowlerImage = findViewById(R.id.image_bowler);
        keeperImage = findViewById(R.id.image_keeper);
        captainImage = findViewById(R.id.image_captain);
        viceCaptainImage = findViewById(R.id.image_vc);
        player1Image = findViewById(R.id.image_player1);
        player2Image = findViewById(R.id.image_player2);
        player3Image = findViewById(R.id.image_player3);
        player4Image = findViewById(R.id.image_player4);
        player5Image = findViewById(R.id.image_player5);
        player6Image = findViewById(R.id.image_player6);


        // The match list is requested only after every view is bound, so TeamDetailsMatchCallback
        // can use any of the fields above.
        ApiClient.getClient().create(ApiService.class).getUserTotalMatches(userId).enqueue(new TeamDetailsMatchCallback(this));

        // A Spinner with an adapter may report its first selection on layout, so this listener can
        // fire without a user tap.
        gameSpinner.setOnItemSelectedListener(new TeamDetailsSpinnerListener(this));
    }


    /**
     * index must be a valid index into arrayListImage, or get throws IndexOutOfBoundsException. A
     * null list throws NullPointerException.
     */
    public void loadPlayerImage(ArrayList<String> arrayListImage, ImageView imageView, int index) {


        // invalidate clears any memory-cached bitmap for this string, and the NO_CACHE memory and
        // network policies below skip the memory and disk caches. As a result every call downloads
        // the image again.
        Picasso.with(this).invalidate(arrayListImage.get(index));
        RequestCreator load = Picasso.with(this)
                .load(arrayListImage.get(index));

        // resize with centerCrop scales the image until it covers 600×200 and trims the overflow;
        // a 300×300 source becomes 600×600, and 200 pixels are cut from the top and bottom.
        load.resize(600, 200);
        load.centerCrop();
        load.memoryPolicy(MemoryPolicy.NO_CACHE);
        load.networkPolicy(NetworkPolicy.NO_CACHE);
        // The null callback means a failed load is not reported back to this activity.
        load.into(imageView, null);

    }
}
