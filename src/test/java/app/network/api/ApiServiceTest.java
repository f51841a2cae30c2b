/*
 * Round-trips requests through ApiService against a GameServer started for each test. setUp points
 * the client at that server with the api.base.url system property before creating the service.
 * Each test writes with one call and reads the result back with another.
 */
package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.client.main.core.network.ApiClient;
import app.league.model.League;
import app.league.model.LeagueListResponse;
import app.team.model.Player;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

/**
 * The data layer against the game's server stand-in: what the app posts is what it reads back.
 * Robolectric only because android-all on the class path makes Retrofit look for Android; the
 * calls run synchronously (execute()).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private GameServer server;
    private ApiService api;

    @Before
    public void setUp() {
        server = GameServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        api = ApiClient.getClient().create(ApiService.class);
    }

    @After
    public void tearDown() {
        // Clearing the property keeps this test's server URL from leaking into the next test,
        // whose setUp starts a new server.
        System.clearProperty("api.base.url");
        server.stop();
    }

    @Test
    public void createdLeagueIsListedForItsCreator() throws IOException {
        // createLeague answers with a list; its first element carries the status and the new
        // league's id.
        League created = api.createLeague("1", "Friday Club").execute().body().get(0);
        assertEquals("ok", created.response);

        LeagueListResponse leagues = api.getLeague("1").execute().body();
        League listed = null;
        // The league is matched by id, so the test does not depend on where it appears among user
        // 1's private leagues.
        for (League league : leagues.privateLeagues) {
            if (league.leagueId.equals(created.leagueId)) listed = league;
        }
        assertNotNull(listed);
        assertEquals("Friday Club", listed.leagueName);
    }

    @Test
    public void confirmedTeamIsReadBackWithItsCaptain() throws IOException {
        // User 1 has no team yet for match 3, which has not started.
        Player answer = api.confirmTeam("1", "3", "301", "108",
                "101", "102", "301", "302", "105", "106", "305", "306", "108", "308", "109").execute().body();
        assertEquals("ok", answer.response);

        List<Player> team = api.getUserMatchPlayers("1", "3").execute().body();
        assertEquals(11, team.size());
        for (Player player : team) {
            // The expected status is "1" for 301 and "2" for 108, the two ids passed ahead of the
            // eleven, and "0" for every other player. player.id is the assertion message, so a
            // failure names the player.
            assertEquals(player.id, player.id.equals("301") ? "1" : player.id.equals("108") ? "2" : "0", player.status);
        }
    }

    @Test
    public void joiningWithAnUnknownCodeAnswersNotExists() throws IOException {
        List<League> answer = api.joinLeague("1", "NO-SUCH-CODE").execute().body();
        // An unknown code still returns a body: a list whose first element reports "not exists".
        assertEquals("not exists", answer.get(0).response);
    }
}
