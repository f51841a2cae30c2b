// Stand-in for the game's server: a plain HTTP server on 127.0.0.1 (see the class comment).
package gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the game's server, for the tests and the start example: a plain HTTP server on
 * 127.0.0.1 (the JDK's com.sun.net.httpserver) answering every endpoint of
 * app.network.api.ApiService under {@link #baseUrl()}, with JSON shaped as the app's models read
 * it. It starts from the seed stubs/gameserver/seed.json (read relative to the working directory,
 * the project root) and keeps in memory what the app posts (registrations, names, withdraw
 * numbers, leagues created, joined and left, confirmed teams), so later reads show it. It computes
 * no game scoring: every total is a sum of the seeded per-player points (see GameData).
 * GET images/&lt;name&gt;.png answers a small solid-colour PNG; every image URL it hands out points there.
 */
public class GameServer {
    static final String SEED = "stubs/gameserver/seed.json";

    private final HttpServer http;
    private final GameData data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private GameServer(HttpServer http, GameData data) {
        this.http = http;
        this.data = data;
    }

    /** Binds 127.0.0.1 on a free port, loads the seed and starts answering. */
    public static GameServer start() {
        Path seed = Paths.get(SEED);
        if (!Files.exists(seed)) {
            throw new IllegalStateException(seed.toAbsolutePath() + " not found: run from the project root");
        }
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            GameServer server = new GameServer(http,
                    GameData.load(seed, "http://127.0.0.1:" + http.getAddress().getPort() + "/v3/"));
            http.createContext("/v3/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. "http://127.0.0.1:41234/v3/", ending in "/". */
    public String baseUrl() {
        return data.base;
    }

    public void stop() {
        http.stop(0);
    }

    /** What version_control.php answers from now on: "0" ok, "1" maintenance, "2" update. */
    public void setAppStatus(String status) {
        data.appStatus = status;
    }

    /** The one handler: requests arrive one at a time (no executor), so state needs no locks. */
    private void handle(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/v3/".length());
            if (name.startsWith("images/") && name.endsWith(".png")) {
                send(exchange, 200, "image/png", png(name));
                return;
            }
            Object answer = answer(name, params(exchange));
            if (answer == null) {
                send(exchange, 404, "text/plain", ("no such endpoint: " + name).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Dispatches on the endpoint's path (ApiService's relative URLs); null for an unknown one. */
    private Object answer(String name, Map<String, String> p) {
        switch (name) {
            case "version_control.php": return data.versionControl();
            case "app_link.php": return data.appLinks();
            case "get_banner.php": return data.banners();
            case "user_check.php": return data.checkUser(p.get("social_id"));
            case "register.php": return data.register(p.get("name"), p.get("mobile"), p.get("social_id"), p.get("city"));
            case "email_login.php": return data.emailLogin(p.get("email"), p.get("password"));
            case "forgot_pass.php": return data.forgotPassword(p.get("user_id"));
            case "change_name.php": return data.changeName(p.get("user_id"), p.get("name"));
            case "profile_details.php": return data.profileDetails(p.get("user_id"));
            case "get_withdraw_number.php": return data.withdrawNumber(p.get("user_id"));
            case "set_withdraw_number.php": return data.setWithdrawNumber(p.get("user_id"), p.get("number"));
            case "get_fixture_for_daily_contest.php": return data.fixturesForGartaTix(p.get("user_id"));
            case "get_fixture_for_pick_team.php": return data.fixturesForPickTeam(p.get("user_id"));
            case "get_fixture_for_my_matches.php": return data.fixturesForMyMatches(p.get("user_id"));
            case "daily_contest_check_avalability.php": return data.checkGartaTix(p.get("user_id"), p.get("match_id"));
            case "get_daily_contest_point.php": return data.gartaTixPoints(p.get("user_id"), p.get("match_id"));
            case "get_current_match_player.php": return data.currentMatchPlayers(p.get("match_id"), p.get("team_id"));
            case "player_list.php": return data.playerList(p.get("match_id"));
            case "match_started.php": return data.matchStarted(p.get("match_id"));
            case "confirm_team.php": {
                List<String> ids = new ArrayList<>();
                for (int i = 1; i <= 11; i++) ids.add(p.get("player" + i));
                return data.confirmTeam(p.get("user_id"), p.get("match_id"), p.get("cap"), p.get("vice_cap"), ids);
            }
            case "get_user_match_player.php":
            case "get_my_team.php": return data.teamPlayers(p.get("user_id"), p.get("match_id"));
            case "get_user_total_match.php": return data.userTotalMatches(p.get("user_id"));
            case "get_custom_league_match.php": return data.userTotalMatches(p.get("user_id"));
            case "get_league.php": return data.leagues(p.get("user_id"));
            case "create_league.php": return data.createLeague(p.get("user_id"), p.get("league_name"));
            case "join_league.php": return data.joinLeague(p.get("user_id"), p.get("league_code"));
            case "leave_league.php": return data.leaveLeague(p.get("user_id"), p.get("league_id"));
            case "get_custom_league_point.php": return data.customLeaguePoints(p.get("league_id"));
            case "get_global_league_landing_page.php": return data.globalLeagueLandingPage(p.get("user_id"), p.get("league_id"));
            case "global_league_join.php": return data.joinGlobalLeague(p.get("user_id"), p.get("league_id"));
            case "get_global_league_point.php": return data.globalLeaguePoints(p.get("league_id"));
            case "get_match_list_global_league.php": return data.globalLeagueMatchList(p.get("user_id"), p.get("league_id"));
            default: return null;
        }
    }

    /** The query string's and the form body's fields together. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        addFields(params, exchange.getRequestURI().getRawQuery());
        addFields(params, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        return params;
    }

    private static void addFields(Map<String, String> params, String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String field : encoded.split("&")) {
            int eq = field.indexOf('=');
            String key = eq < 0 ? field : field.substring(0, eq);
            String value = eq < 0 ? "" : field.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 32x32 PNG of one colour taken from the name's hash. */
    static byte[] png(String name) throws IOException {
        int size = 32;
        int hash = name.hashCode();
        byte[] rgb = {(byte) (64 + (hash & 0x7f)), (byte) (64 + (hash >> 8 & 0x7f)), (byte) (64 + (hash >> 16 & 0x7f))};
        byte[] rows = new byte[size * (1 + 3 * size)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                System.arraycopy(rgb, 0, rows, y * (1 + 3 * size) + 1 + 3 * x, 3);
            }
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
            deflate.write(rows);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
