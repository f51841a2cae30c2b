/*
 * Declares the app's HTTP endpoints as a Retrofit interface, each method bound to a PHP script
 * path resolved against the Retrofit instance's base URL. Most methods are form-encoded POSTs
 * whose @Field names become the body keys, so those strings, not the Java parameter names, must
 * match what each script reads. getAppLinks, getBanners and getMyTeam are GETs. A method only
 * builds a Call; nothing is sent until the caller runs execute or enqueue, and the body is then
 * converted into the declared type, a single object or a List.
 */
package app.network.api;

import app.leaderboard.LeaderBoard;
import app.leaderboard.MatchStats;
import app.league.model.LeagueDetails;
import app.league.model.LeagueListResponse;
import app.league.model.League;
import app.league.model.LeagueParticipantEntry;
import app.league.model.LeagueRankEntry;
import app.login.AccountRecord;
import app.team.model.MatchSummary;
import app.team.model.Player;
import app.team.model.TeamSquad;
import app.ui.model.Banner;
import app.ui.model.MatchItem;
import app.ui.model.UpdateModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface ApiService {
    /**
     * Returns one LeagueDetails object, the same type getGlobalLeagueLandingPage returns, rather
     * than a list.
     */
    @FormUrlEncoded
    @POST("global_league_join.php")
    Call<LeagueDetails> joinGlobalLeague(@Field("user_id") String user_id,
                                                 @Field("league_id") String league_id);


    /**
     * The league list arrives wrapped in a LeagueListResponse object rather than as a bare List.
     */
    @FormUrlEncoded
    @POST("get_league.php")
    Call<LeagueListResponse> getLeague(@Field("user_id") String uid);

    @FormUrlEncoded
    @POST("get_fixture_for_my_matches.php")
    Call<List<MatchItem>> getFixturesForMyMatches(@Field("user_id") String user_id);

    /**
     * The phone argument is sent under the key "mobile", and the user comes back as a single
     * AccountRecord while most other account calls return a List.
     */
    @FormUrlEncoded
    @POST("register.php")
    Call<AccountRecord> registerUser(@Field("name") String name, @Field("mobile") String phone,
                                  @Field("social_id") String socialId, @Field("city") String city);

    @FormUrlEncoded
    @POST("change_name.php")
    Call<List<AccountRecord>> changeName(@Field("user_id") String userId, @Field("name") String name);

    @FormUrlEncoded
    @POST("profile_details.php")
    Call<List<AccountRecord>> getProfileDetails(@Field("user_id") String userId);

    /**
     * Takes the same user and match ids as getMyTeam, but sends them as form fields in a POST body
     * rather than as query parameters.
     */
    @FormUrlEncoded
    @POST("get_user_match_player.php")
    Call<List<Player>> getUserMatchPlayers(@Field("user_id") String userId,
                                              @Field("match_id") String matchId);

    /**
     * Leaving identifies the league by league_id, whereas joinLeague sends a league_code.
     */
    @FormUrlEncoded
    @POST("leave_league.php")
    Call<List<UpdateModel>> leaveLeague(@Field("user_id")String user_id,
                                        @Field("league_id") String league_id);

    @FormUrlEncoded
    @POST("set_withdraw_number.php")
    Call<List<AccountRecord>> setWithdrawNumber(@Field("user_id")String user_id,
                                        @Field("number") String number);

    @FormUrlEncoded
    @POST("join_league.php")
    Call<List<League>> joinLeague(@Field("user_id")String user_id,
                                         @Field("league_code") String league_code);


    @GET("app_link.php")
    Call<List<UpdateModel>> getAppLinks();

    @FormUrlEncoded
    @POST("get_user_total_match.php")
    Call<List<MatchSummary>> getUserTotalMatches(@Field("user_id") String userId);


    @FormUrlEncoded
    @POST("get_match_list_global_league.php")
    Call<List<MatchItem>> getGlobalLeagueMatchList(@Field("user_id") String userId,
                                                   @Field("league_id") String leagueId);


    /**
     * Sends thirteen separate form keys: user, match, cap, vice_cap and player1 to player11.
     * Arguments bind by position, so swapping two String arguments sends them under the wrong keys
     * without any compile error.
     */
    @FormUrlEncoded
    @POST("confirm_team.php")
    Call<Player> confirmTeam(@Field("user_id")String user_id,@Field("match_id") String match_id,
                             @Field("cap")String cap,@Field("vice_cap")String vice_cap,
                             @Field("player1")String player1,@Field("player2")String player2,
                             @Field("player3")String player3,@Field("player4")String player4,
                             @Field("player5")String player5,@Field("player6")String player6,
                             @Field("player7")String player7,@Field("player8")String player8,
                             @Field("player9")String player9,@Field("player10")String player10,
                             @Field("player11")String player11);

    @GET("get_banner.php")
    Call<List<Banner>> getBanners();

    @FormUrlEncoded
    @POST("player_list.php")
    public Call<TeamSquad> getPlayerList(@Field("match_id")String match_id);

    @GET("get_my_team.php")
    Call<List<Player>> getMyTeam(@Query("user_id") String user_id,@Query("match_id") String match_id);

    @FormUrlEncoded
    @POST("match_started.php")
    Call<List<MatchSummary>> getMatchStarted(@Field("match_id")String match_id);



    @FormUrlEncoded
    @POST("email_login.php")
    Call<List<AccountRecord>> emailLogin(@Field("email") String email, @Field("password") String password);


    /**
     * The argument named email is sent under the key "user_id".
     */
    @FormUrlEncoded
    @POST("forgot_pass.php")
    Call<List<AccountRecord>> forgotPassword(@Field("user_id") String email);

    @FormUrlEncoded
    @POST("get_global_league_point.php")
    Call<List<LeagueParticipantEntry>> getGlobalLeaguePoints(@Field("user_id") String userId,
                                                             @Field("league_id") String leagueId);

    @FormUrlEncoded
    @POST("get_current_match_player.php")
    Call<List<MatchStats>> getCurrentMatchPlayers(@Field("match_id")String match_id, @Field("team_id")String team_id);

    @FormUrlEncoded
    @POST("get_fixture_for_pick_team.php")
    public Call<List<MatchItem>> getFixturesForPickTeam(@Field("user_id")String user_id);


    /**
     * The GartaTix methods post to the daily_contest scripts, so these path strings must match the
     * server file names exactly.
     */
    @FormUrlEncoded
    @POST("daily_contest_check_avalability.php")
    Call<List<MatchItem>> checkGartaTixAvailability(@Field("user_id") String userId,
                                                        @Field("match_id") String matchId);

    @FormUrlEncoded
    @POST("version_control.php")
    Call<List<AccountRecord>> checkVersionControl(@Field("version_code") String versionCode);

    /**
     * Returns a single LeaderBoard object, not a list.
     */
    @FormUrlEncoded
    @POST("get_daily_contest_point.php")
    Call<LeaderBoard> getGartaTixPoints(@Field("user_id") String userId,
                                                 @Field("match_id") String matchId);

    @FormUrlEncoded
    @POST("get_withdraw_number.php")
    Call<List<AccountRecord>> getWithdrawNumber(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("get_global_league_landing_page.php")
    Call<LeagueDetails> getGlobalLeagueLandingPage(@Field("user_id") String user_id,
                                                   @Field("league_id") String league_id);

    /**
     * Looks a user up by the same social_id key that registerUser sends.
     */
    @FormUrlEncoded
    @POST("user_check.php")
    Call<List<AccountRecord>> checkUser(@Field("social_id") String social_id);


    @FormUrlEncoded
    @POST("create_league.php")
    Call<List<League>> createLeague(@Field("user_id") String user_id, @Field("league_name") String league_name);


    /**
     * Only the league id is sent, with no user id.
     */
    @FormUrlEncoded
    @POST("get_custom_league_point.php")
    Call<List<LeagueRankEntry>> getCustomLeaguePoints(@Field("league_id") String league_id);


    /**
     * Its List<MatchSummary> result is the type that CustomLeagueMatchCallback and
     * TeamDetailsMatchCallback accept.
     */
    @FormUrlEncoded
    @POST("get_custom_league_match.php")
    Call<List<MatchSummary>> getCustomLeagueMatches(@Field("user_id") String userId,
             @Field("league_id") String leagueId);


    @FormUrlEncoded
    @POST("get_fixture_for_daily_contest.php")
    public Call<List<MatchItem>> getFixturesForGartaTix(@Field("user_id")String user_id);
}
