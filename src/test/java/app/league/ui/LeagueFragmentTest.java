package app.league.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.league.adapter.GlobalLeagueAdapter;

import co.dranezo.zubrein.fcm.HomeActivity;
import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.league.CreateJoinLeague;
import co.dranezo.zubrein.fcm.league.GlobalLeagueLandingActivity;
import co.dranezo.zubrein.fcm.league.LeagueParticipants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.StandIns;

@RunWith(RobolectricTestRunner.class)
public class LeagueFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Opens the Leagues tab (HomeActivity tab 2) for the user and waits for the league list. */
    public static RecyclerView leagueList(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("login", "yes").putString("user_id", userId).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("fragment", 2)).setup().get();
        LeagueFragment fragment = (LeagueFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LeagueFragment).findFirst().get();
        StandIns.waitUntil(() -> fragment.recyclerView.getAdapter() != null
                && fragment.recyclerView.findViewHolderForAdapterPosition(2) != null);
        return fragment.recyclerView;
    }

    public static RecyclerView body(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recyclerViewG);
    }

    /** J15: the header opens CreateJoinLeague; the body lists the user's private leagues, a row opening LeagueParticipants. */
    @Test
    public void leaguesTabListsPrivateLeaguesAndOpensThem() {
        RecyclerView list = leagueList("2");
        HomeActivity home = (HomeActivity) list.getContext();

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.head).performClick();
        assertEquals(CreateJoinLeague.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        RecyclerView body = body(list);
        assertEquals(1, body.getAdapter().getItemCount());
        assertEquals("Office Friends", ((TextView) body.getChildAt(0).findViewById(R.id.league_name)).getText().toString());
        assertEquals("2", ((TextView) body.getChildAt(0).findViewById(R.id.pos)).getText().toString());
        body.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(LeagueParticipants.class.getName(), open.getComponent().getClassName());
        assertEquals("PL1001", open.getStringExtra("league_code"));
        assertEquals("Office Friends", open.getStringExtra("league_name"));

        // The global list the server sent is kept apart; a GlobalLeagueAdapter row opens the landing page.
        LeagueFragment fragment = (LeagueFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LeagueFragment).findFirst().get();
        assertEquals("Bangla Premier Global League", fragment.leagues.get(0).leagueName);
        body.setAdapter(new GlobalLeagueAdapter(home, fragment.leagues));
        StandIns.waitUntil(() -> body.getChildCount() == 2);
        body.getChildAt(1).performClick();
        open = shadowOf(home).getNextStartedActivity();
        assertEquals(GlobalLeagueLandingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("G2", open.getStringExtra("league_id"));
    }
}
