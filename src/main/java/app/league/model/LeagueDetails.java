package app.league.model;

import java.util.List;

/**
 * One league's screen data: join status, banners, leaderboard and rules.
 */
public class LeagueDetails {
    @d.e.d.a.c_2("response")
    public String response;
    @d.e.d.a.c_2("join_status")
    public String joinStatus;
    @d.e.d.a.c_2("banner")
    public List<Banner> banners;

    public class Banner {
        @d.e.d.a.c_2("url")
        public String url;
    }

    @d.e.d.a.c_2("leaderboard")
    public List<LeaderboardEntry> leaderboard;

    /**
     * points is text, as in the other leaderboard models.
     */
    public class LeaderboardEntry {
        @d.e.d.a.c_2("user_id")
        public String userId;
        @d.e.d.a.c_2("user_name")
        public String userName;
        @d.e.d.a.c_2("point")
        public String points;
    }

    @d.e.d.a.c_2("rules")
    public List<RuleItem> rules;

    /**
     * RulesAdapter shows value as plain text when type equals "text", otherwise as a link.
     */
    public class RuleItem {
        @d.e.d.a.c_2("type")
        public String type;
        @d.e.d.a.c_2("value")
        public String value;

    }

}
