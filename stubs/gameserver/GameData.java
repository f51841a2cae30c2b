// Stand-in for the game's server (tests and the start example): see GameServer.
package gameserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * What the game's server stand-in knows: the seed (stubs/gameserver/seed.json) as read at start,
 * plus what the app posts afterwards, kept in memory only. Each endpoint method answers with maps
 * and lists whose keys are the @SerializedName keys of the app's models. Nothing is scored here:
 * a player's points are the sum of the point halves of his seeded [count, point] pairs, and every
 * team, contest and league total is a plain sum of those.
 */
class GameData {

    /** The seed file's shape; each JSON key is the field's name in snake_case. */
    static class Seed {
        App app;
        List<String> banners;
        List<User> users;
        List<Match> matches;
        List<SquadPlayer> players;
        /** match id -> player id -> {"run": [count, point], ..., "balls": "..", "overs": ".."} */
        Map<String, Map<String, JsonObject>> scores;
        List<Team> teams;
        List<GlobalLeague> globalLeagues;
        List<PrivateLeague> privateLeagues;
    }

    static class App {
        String status;
        String link;
    }

    static class User {
        String userId, name, mobile, email, password, socialId, city, withdrawNumber;
    }

    /** started is "1" once the match has begun (teams can no longer be changed). */
    static class Match {
        String matchId, team1, team2, matchDate, completed, started;
    }

    /** team is the name of the side he plays for, as in Match.team1 / team2. */
    static class SquadPlayer {
        String id, playerName, team, speciality, playerPrice, playerImage;
    }

    static class Team {
        String userId, matchId, cap, viceCap;
        List<String> players;
    }

    static class Rule {
        String type, value;
    }

    static class GlobalLeague {
        String leagueId, leagueName;
        List<String> matches, members, banners;
        List<Rule> rules;
    }

    /** A private league's id is also the code its members join with. */
    static class PrivateLeague {
        String leagueId, leagueName, creator;
        List<String> members;
    }

    /** The stems of Player.breakdown's count/point fields, in the model's order. */
    static final String[] STEMS = {"starter", "run", "wicket", "catches", "stumping", "four", "six",
            "half_century", "century", "maiden", "four_wicket", "five_wicket", "mom"};

    /** The server's own base URL, put in front of the seed's relative image names. */
    final String base;
    volatile String appStatus;
    final String appLink;
    final List<String> banners;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Match> matches = new LinkedHashMap<>();
    final Map<String, SquadPlayer> players = new LinkedHashMap<>();
    final Map<String, Map<String, JsonObject>> scores;
    /** Confirmed teams by user id + "/" + match id. */
    final Map<String, Team> teams = new LinkedHashMap<>();
    final Map<String, GlobalLeague> globalLeagues = new LinkedHashMap<>();
    final Map<String, PrivateLeague> privateLeagues = new LinkedHashMap<>();
    int nextUserId = 1;
    int nextLeagueNo = 1001;

    GameData(Seed seed, String base) {
        this.base = base;
        appStatus = seed.app.status;
        appLink = seed.app.link;
        banners = seed.banners;
        for (User u : seed.users) {
            users.put(u.userId, u);
            nextUserId = Math.max(nextUserId, Integer.parseInt(u.userId) + 1);
        }
        for (Match m : seed.matches) matches.put(m.matchId, m);
        for (SquadPlayer p : seed.players) players.put(p.id, p);
        scores = seed.scores;
        for (Team t : seed.teams) teams.put(t.userId + "/" + t.matchId, t);
        for (GlobalLeague g : seed.globalLeagues) globalLeagues.put(g.leagueId, g);
        for (PrivateLeague l : seed.privateLeagues) {
            privateLeagues.put(l.leagueId, l);
            nextLeagueNo = Math.max(nextLeagueNo, Integer.parseInt(l.leagueId.substring(2)) + 1);
        }
    }

    static GameData load(Path seedFile, String base) throws IOException {
        try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            Seed seed = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create().fromJson(in, Seed.class);
            return new GameData(seed, base);
        }
    }

    // ---- small helpers ----

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static boolean started(Match m) {
        return "1".equals(m.started);
    }

    String nameOf(String userId) {
        User u = users.get(userId);
        return u == null ? "" : u.name;
    }

    Team teamOf(String userId, String matchId) {
        return teams.get(userId + "/" + matchId);
    }

    List<SquadPlayer> squad(Match m) {
        List<SquadPlayer> squad = new ArrayList<>();
        for (SquadPlayer p : players.values()) {
            if (p.team.equals(m.team1) || p.team.equals(m.team2)) squad.add(p);
        }
        return squad;
    }

    /** The seeded line of a player in a started match, or null. */
    JsonObject line(Match m, String playerId) {
        Map<String, JsonObject> lines = scores.get(m.matchId);
        return started(m) && lines != null ? lines.get(playerId) : null;
    }

    static String pair(JsonObject line, String stem, int half) {
        JsonArray pair = line == null ? null : line.getAsJsonArray(stem);
        return pair == null ? "0" : pair.get(half).getAsString();
    }

    int points(Match m, String playerId) {
        JsonObject line = line(m, playerId);
        int sum = 0;
        for (String stem : STEMS) sum += Integer.parseInt(pair(line, stem, 1));
        return sum;
    }

    int total(Team t) {
        Match m = matches.get(t.matchId);
        int sum = 0;
        for (String id : t.players) sum += points(m, id);
        return sum;
    }

    Map<String, Object> breakdown(Match m, String playerId) {
        JsonObject line = line(m, playerId);
        Map<String, Object> b = new LinkedHashMap<>();
        for (String stem : STEMS) {
            b.put(stem + "_count", pair(line, stem, 0));
            b.put(stem + "_point", pair(line, stem, 1));
        }
        b.put("total", String.valueOf(points(m, playerId)));
        b.put("notice", !started(m) ? "The match has not started yet."
                : "1".equals(m.completed) ? "Final points." : "Live points, updated during the match.");
        return b;
    }

    /** One app.team.model.Player; status and breakdown only where the caller needs them. */
    Map<String, Object> player(Match m, SquadPlayer p, String status, boolean withBreakdown) {
        Map<String, Object> o = obj("id", p.id, "player_name", p.playerName, "player_price", p.playerPrice,
                "speciality", p.speciality, "point", String.valueOf(points(m, p.id)), "status", status,
                "player_image", base + p.playerImage);
        if (withBreakdown) o.put("breakdown", breakdown(m, p.id));
        return o;
    }

    /** One app.ui.model.MatchItem; status "1" when the user has a confirmed team for it. */
    Map<String, Object> matchItem(Match m, String userId) {
        return obj("match_id", m.matchId, "team1", m.team1, "team2", m.team2, "match_date", m.matchDate,
                "completed", m.completed, "status", teamOf(userId, m.matchId) != null ? "1" : "0");
    }

    Map<String, Object> account(User u, String status, String message) {
        return obj("status", status, "message", message, "user_id", u.userId, "name", u.name,
                "mobile", u.mobile, "email", u.email);
    }

    /** A daily contest: the teams confirmed for a match, best total first. */
    List<Team> contest(String matchId) {
        List<Team> list = new ArrayList<>();
        for (Team t : teams.values()) if (t.matchId.equals(matchId)) list.add(t);
        list.sort((a, b) -> total(b) - total(a));
        return list;
    }

    /** Members by the sum of their team totals over the given matches (null: all), best first. */
    List<Map<String, Object>> ranking(Collection<String> members, Collection<String> matchIds) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String userId : members) {
            int sum = 0;
            for (Team t : teams.values()) {
                if (t.userId.equals(userId) && (matchIds == null || matchIds.contains(t.matchId))) sum += total(t);
            }
            rows.add(obj("user_id", userId, "user_name", nameOf(userId), "point", String.valueOf(sum)));
        }
        rows.sort((a, b) -> Integer.parseInt((String) b.get("point")) - Integer.parseInt((String) a.get("point")));
        return rows;
    }

    static String positionOf(List<Map<String, Object>> ranking, String userId) {
        for (int i = 0; i < ranking.size(); i++) {
            if (ranking.get(i).get("user_id").equals(userId)) return String.valueOf(i + 1);
        }
        return "-";
    }

    User bySocialId(String socialId) {
        for (User u : users.values()) if (u.socialId != null && u.socialId.equals(socialId)) return u;
        return null;
    }

    User byEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && !u.email.isEmpty() && u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    // ---- app start and accounts ----

    /** version_control.php: status "0" ok, "1" maintenance, "2" update. */
    Object versionControl() {
        String message = "0".equals(appStatus) ? "ok" : "1".equals(appStatus) ? "maintenance" : "update";
        return list(obj("status", appStatus, "message", message));
    }

    Object appLinks() {
        return list(obj("url", appLink));
    }

    Object banners() {
        List<Object> list = new ArrayList<>();
        for (String b : banners) list.add(obj("url", base + b));
        return list;
    }

    /** user_check.php: a known social id gives the account, an unknown one status "not found". */
    Object checkUser(String socialId) {
        User u = bySocialId(socialId);
        return list(u != null ? account(u, "ok", "exists") : obj("status", "not found", "message", "not found"));
    }

    /** register.php: a new account (or the one already holding this social id), status "ok". */
    Object register(String name, String mobile, String socialId, String city) {
        User u = socialId == null ? null : bySocialId(socialId);
        if (u == null) {
            u = new User();
            u.userId = String.valueOf(nextUserId++);
            u.socialId = socialId;
            u.email = "";
            u.withdrawNumber = "";
            users.put(u.userId, u);
        }
        u.name = name;
        u.mobile = mobile;
        u.city = city;
        return account(u, "ok", "ok");
    }

    Object emailLogin(String email, String password) {
        User u = email == null ? null : byEmail(email.trim());
        if (u != null && u.password != null && !u.password.isEmpty() && u.password.equals(password)) {
            return list(account(u, "ok", "ok"));
        }
        return list(obj("status", "failed", "message", "Email or password is not correct"));
    }

    Object forgotPassword(String email) {
        User u = email == null ? null : byEmail(email.trim());
        if (u != null) return list(obj("status", "ok", "message", "A password reset link has been sent to " + u.email));
        return list(obj("status", "failed", "message", "No account found for this email"));
    }

    Object changeName(String userId, String name) {
        User u = users.get(userId);
        if (u == null) return list(obj("status", "failed", "message", "not found"));
        u.name = name;
        return list(account(u, "ok", "ok"));
    }

    /** profile_details.php: matches_played counts the user's teams in started matches, top_rank
     * is his best daily-contest rank in them ("-" when none). */
    Object profileDetails(String userId) {
        int played = 0;
        int best = 0;
        for (Match m : matches.values()) {
            if (!started(m) || teamOf(userId, m.matchId) == null) continue;
            played++;
            List<Team> contest = contest(m.matchId);
            for (int i = 0; i < contest.size(); i++) {
                if (contest.get(i).userId.equals(userId) && (best == 0 || i + 1 < best)) best = i + 1;
            }
        }
        User u = users.get(userId);
        Map<String, Object> o = u != null ? account(u, "ok", "ok") : obj("status", "failed", "message", "not found");
        o.put("matches_played", String.valueOf(played));
        o.put("top_rank", best == 0 ? "-" : String.valueOf(best));
        return list(o);
    }

    /** get_withdraw_number.php: an empty list while none is set; else message = the number. */
    Object withdrawNumber(String userId) {
        User u = users.get(userId);
        if (u == null || u.withdrawNumber == null || u.withdrawNumber.isEmpty()) return list();
        return list(obj("status", "ok", "message", u.withdrawNumber));
    }

    Object setWithdrawNumber(String userId, String number) {
        User u = users.get(userId);
        if (u == null) return list(obj("status", "failed", "message", "not found"));
        u.withdrawNumber = number;
        return list(obj("status", "ok", "message", number));
    }

    // ---- fixtures and teams ----

    /** daily contest fixtures: every match. */
    Object fixturesForGartaTix(String userId) {
        List<Object> list = new ArrayList<>();
        for (Match m : matches.values()) list.add(matchItem(m, userId));
        return list;
    }

    /** fixtures a team can still be picked for: those not started. */
    Object fixturesForPickTeam(String userId) {
        List<Object> list = new ArrayList<>();
        for (Match m : matches.values()) if (!started(m)) list.add(matchItem(m, userId));
        return list;
    }

    /** the user's matches: those he has a confirmed team for. */
    Object fixturesForMyMatches(String userId) {
        List<Object> list = new ArrayList<>();
        for (Match m : matches.values()) if (teamOf(userId, m.matchId) != null) list.add(matchItem(m, userId));
        return list;
    }

    /** daily_contest_check_avalability.php: one item, status "1" when the user has a team; none
     * for an unknown match. */
    Object checkGartaTix(String userId, String matchId) {
        Match m = matches.get(matchId);
        return m != null ? list(matchItem(m, userId)) : list();
    }

    /** player_list.php: the match's squad by role (app.team.model.TeamSquad). */
    Object playerList(String matchId) {
        Map<String, Object> squad = obj("wicket_keeper", new ArrayList<>(), "batsman", new ArrayList<>(),
                "bowler", new ArrayList<>(), "allrounder", new ArrayList<>());
        Match m = matches.get(matchId);
        if (m != null) {
            for (SquadPlayer p : squad(m)) {
                @SuppressWarnings("unchecked")
                List<Object> role = (List<Object>) squad.get(p.speciality);
                role.add(player(m, p, null, false));
            }
        }
        return squad;
    }

    /** match_started.php: response "ok" while the team can still be edited, else "started". */
    Object matchStarted(String matchId) {
        Match m = matches.get(matchId);
        if (m == null) return list(obj("match_id", matchId, "response", "not exists"));
        return list(obj("match_id", matchId, "response", started(m) ? "started" : "ok"));
    }

    /** confirm_team.php: "ok" stored (replacing an earlier team), "closed" once the match has
     * started, "invalid" for an unknown user/match or players that are not 11 of its squad with
     * the captain and vice-captain among them. */
    Object confirmTeam(String userId, String matchId, String cap, String viceCap, List<String> ids) {
        Match m = matches.get(matchId);
        if (m == null || !users.containsKey(userId)) return obj("response", "invalid");
        if (started(m)) return obj("response", "closed");
        Set<String> squadIds = new HashSet<>();
        for (SquadPlayer p : squad(m)) squadIds.add(p.id);
        if (new HashSet<>(ids).size() != 11 || !squadIds.containsAll(ids)
                || !ids.contains(cap) || !ids.contains(viceCap) || cap.equals(viceCap)) {
            return obj("response", "invalid");
        }
        Team t = new Team();
        t.userId = userId;
        t.matchId = matchId;
        t.cap = cap;
        t.viceCap = viceCap;
        t.players = new ArrayList<>(ids);
        teams.put(userId + "/" + matchId, t);
        return obj("response", "ok");
    }

    /** get_user_match_player.php and get_my_team.php: the team's players, status "1" captain,
     * "2" vice-captain, "0" the others, with points and breakdown; empty without a team. */
    Object teamPlayers(String userId, String matchId) {
        Team t = teamOf(userId, matchId);
        List<Object> list = new ArrayList<>();
        if (t == null) return list;
        Match m = matches.get(matchId);
        for (String id : t.players) {
            String status = id.equals(t.cap) ? "1" : id.equals(t.viceCap) ? "2" : "0";
            list.add(player(m, players.get(id), status, true));
        }
        return list;
    }

    /** get_user_total_match.php (and get_custom_league_match.php): one MatchSummary per team. */
    Object userTotalMatches(String userId) {
        List<Object> list = new ArrayList<>();
        for (Match m : matches.values()) {
            Team t = teamOf(userId, m.matchId);
            if (t == null) continue;
            list.add(obj("match_id", m.matchId, "match_name", m.team1 + " Vs " + m.team2,
                    "point", String.valueOf(total(t)), "response", "ok"));
        }
        return list;
    }

    /** get_daily_contest_point.php: the contest's board (empty until the match starts) and the
     * asking user's own name, rank ("-" without a team) and points. */
    Object gartaTixPoints(String userId, String matchId) {
        Match m = matches.get(matchId);
        List<Object> board = new ArrayList<>();
        String rank = "-";
        String point = "0";
        if (m != null && started(m)) {
            for (Team t : contest(matchId)) {
                String total = String.valueOf(total(t));
                board.add(obj("user_name", nameOf(t.userId), "point", total, "user_id", t.userId));
                if (t.userId.equals(userId)) {
                    rank = String.valueOf(board.size());
                    point = total;
                }
            }
        }
        return obj("leader_board", board, "user_name", nameOf(userId), "rank", rank, "point", point);
    }

    /** get_current_match_player.php: score-card lines of a started match: the batting of the side
     * team_id names ("1"/"2" or a team's name), with run and ball, and the bowling of the other
     * side, with over and wicket. */
    Object currentMatchPlayers(String matchId, String teamId) {
        Match m = matches.get(matchId);
        List<Object> rows = new ArrayList<>();
        if (m == null || !started(m)) return rows;
        String side = "1".equals(teamId) ? m.team1 : "2".equals(teamId) ? m.team2 : teamId;
        for (SquadPlayer p : squad(m)) {
            JsonObject line = line(m, p.id);
            if (line == null) continue;
            if (p.team.equals(side)) {
                rows.add(obj("player_name", p.playerName, "run", pair(line, "run", 0),
                        "ball", line.has("balls") ? line.get("balls").getAsString() : "0"));
            } else if (line.has("overs") && !line.get("overs").getAsString().equals("0")) {
                rows.add(obj("player_name", p.playerName, "over", line.get("overs").getAsString(),
                        "wicket", pair(line, "wicket", 0)));
            }
        }
        return rows;
    }

    // ---- leagues ----

    /** get_league.php: private_league = the user's private leagues (position = his rank there,
     * response "ok"); global_league = every global league (position = his rank or "-", response
     * "joined" / "not joined"). */
    Object leagues(String userId) {
        List<Object> mine = new ArrayList<>();
        for (PrivateLeague l : privateLeagues.values()) {
            if (!l.members.contains(userId)) continue;
            mine.add(obj("league_id", l.leagueId, "league_name", l.leagueName,
                    "position", positionOf(ranking(l.members, null), userId), "response", "ok"));
        }
        List<Object> global = new ArrayList<>();
        for (GlobalLeague g : globalLeagues.values()) {
            boolean joined = g.members.contains(userId);
            global.add(obj("league_id", g.leagueId, "league_name", g.leagueName,
                    "position", joined ? positionOf(ranking(g.members, g.matches), userId) : "-",
                    "response", joined ? "joined" : "not joined"));
        }
        return obj("private_league", mine, "global_league", global);
    }

    /** create_league.php: a new private league with the creator as its member; its id is the
     * code others join with. */
    Object createLeague(String userId, String leagueName) {
        PrivateLeague l = new PrivateLeague();
        l.leagueId = "PL" + nextLeagueNo++;
        l.leagueName = leagueName == null ? "" : leagueName;
        l.creator = userId;
        l.members = new ArrayList<>(Arrays.asList(userId));
        privateLeagues.put(l.leagueId, l);
        return list(obj("response", "ok", "league_id", l.leagueId, "league_name", l.leagueName, "position", "1"));
    }

    /** join_league.php: "ok" joined, "joined" already a member, "not exists" for an unknown code. */
    Object joinLeague(String userId, String code) {
        PrivateLeague l = code == null ? null : privateLeagues.get(code.trim().toUpperCase(Locale.ROOT));
        if (l == null) return list(obj("response", "not exists"));
        String response = "joined";
        if (!l.members.contains(userId)) {
            l.members.add(userId);
            response = "ok";
        }
        return list(obj("response", response, "league_id", l.leagueId, "league_name", l.leagueName));
    }

    /** leave_league.php: answered as List<UpdateModel>, whose one field url carries "ok" (or
     * "not exists" for an unknown league). */
    Object leaveLeague(String userId, String leagueId) {
        PrivateLeague l = privateLeagues.get(leagueId);
        if (l == null) return list(obj("url", "not exists"));
        l.members.remove(userId);
        return list(obj("url", "ok"));
    }

    /** get_custom_league_point.php: a private league's members by their total points. */
    Object customLeaguePoints(String leagueId) {
        PrivateLeague l = privateLeagues.get(leagueId);
        return l == null ? list() : ranking(l.members, null);
    }

    /** One LeagueDetails: join_status "1" once joined, banners, rules and leaderboard. */
    Map<String, Object> details(GlobalLeague g, String userId, String response) {
        List<Object> banners = new ArrayList<>();
        for (String b : g.banners) banners.add(obj("url", base + b));
        return obj("response", response, "join_status", g.members.contains(userId) ? "1" : "0",
                "banner", banners, "leaderboard", ranking(g.members, g.matches), "rules", g.rules);
    }

    Object globalLeagueLandingPage(String userId, String leagueId) {
        GlobalLeague g = globalLeagues.get(leagueId);
        return g == null ? obj("response", "not exists") : details(g, userId, "ok");
    }

    /** global_league_join.php: response "ok" joined now, "joined" already a member. */
    Object joinGlobalLeague(String userId, String leagueId) {
        GlobalLeague g = globalLeagues.get(leagueId);
        if (g == null) return obj("response", "not exists");
        if (g.members.contains(userId)) return details(g, userId, "joined");
        g.members.add(userId);
        return details(g, userId, "ok");
    }

    /** get_global_league_point.php: a global league's members by their points in its matches. */
    Object globalLeaguePoints(String leagueId) {
        GlobalLeague g = globalLeagues.get(leagueId);
        return g == null ? list() : ranking(g.members, g.matches);
    }

    /** get_match_list_global_league.php: the league's matches the given member has a team for. */
    Object globalLeagueMatchList(String userId, String leagueId) {
        GlobalLeague g = globalLeagues.get(leagueId);
        List<Object> list = new ArrayList<>();
        if (g == null) return list;
        for (String matchId : g.matches) {
            Match m = matches.get(matchId);
            if (m != null && teamOf(userId, matchId) != null) list.add(matchItem(m, userId));
        }
        return list;
    }
}
