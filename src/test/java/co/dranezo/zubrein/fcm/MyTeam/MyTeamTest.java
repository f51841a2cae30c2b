/*
 * Covers MyTeam's display rules. For a started match the team loads with each player's points and
 * a total, and the Edit team button stays hidden; an empty answer to the started check also keeps
 * it hidden. With the server stopped, the screen shows a connection toast. Several requests fill
 * the screen independently, so the first test waits for all of them before checking the button.
 */
package co.dranezo.zubrein.fcm.MyTeam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.client.main.core.network.ApiClient;
import app.team.callbacks.SubmitCheckCallback;

import okhttp3.OkHttpClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

import java.util.ArrayList;

import support.StandIns;

/**
 * MyTeam's rules: a started match shows the team with points and the total but no Edit team; a
 * failed request says so.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTeamTest {
    @Rule
    public StandIns standIns = new StandIns();

    private MyTeam open(String matchId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("login", "yes").putString("user_id", "2").commit();
        return Robolectric.buildActivity(MyTeam.class, new Intent().putExtra("match_id", matchId)
                .putExtra("team1", "Dhaka Dynamos").putExtra("team2", "Chattogram Chargers")).setup().get();
    }

    @Test
    public void completedMatchShowsPointsAndTotalWithoutEditTeam() {
        MyTeam team = open("1");
        // Every answer in, the "started" one included, before asserting the button stays hidden.
        OkHttpClient client = (OkHttpClient) ApiClient.getClient().callFactory();
        // Field text alone does not prove every request has answered. The wait also needs the
        // OkHttp dispatcher to have no running or queued calls, so the started check has come back
        // too.
        StandIns.waitUntil(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0
                && team.viceCaptainName.getText().length() > 0 && team.totalPoints.getText().length() > 0);
        // Idling the main looper runs the callbacks the answered calls posted, so the button state
        // is final before it is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Total Point : 676", team.totalPoints.getText().toString());
        assertEquals("Fahim Siddique", team.keeperName.getText().toString());
        assertEquals("79", team.keeperPoints.getText().toString());
        assertEquals("Tanvir Alam (c)", team.captainName.getText().toString());
        assertEquals("44", team.captainPoints.getText().toString());
        assertEquals("Imran Kabir (vc)", team.viceCaptainName.getText().toString());
        assertEquals(View.GONE, team.editTeamButton.getVisibility());

        // An empty answer to the started check shows no Edit team either.
        new SubmitCheckCallback(team).onResponse(null, Response.success(new ArrayList<>()));
        // Calling the callback directly with an empty list covers the case where the check returns
        // no record: the button must stay GONE rather than appear.
        assertEquals(View.GONE, team.editTeamButton.getVisibility());
    }

    @Test
    public void serverDownSaysCheckInternet() {
        // With the server stopped before the activity opens, the first request fails and the
        // screen shows the connection toast.
        standIns.server.stop();
        open("3");
        StandIns.waitUntil(() -> "Check Internet connection".equals(ShadowToast.getTextOfLatestToast()));
    }
}
