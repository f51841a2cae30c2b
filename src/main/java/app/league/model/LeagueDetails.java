/*
 * Gson model for one league's details reply, holding banner URLs, a leaderboard and rule items as
 * nested lists. RuleItem feeds RulesAdapter, which treats type "text" as plain text and any other
 * type as a link.
 */
package app.league.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeagueDetails {
    @SerializedName("response")
    public String response;
    @SerializedName("join_status")
    public String joinStatus;
    @SerializedName("banner")
    public List<Banner> banners;

    public class Banner {
        @SerializedName("url")
        public String url;
    }

    @SerializedName("leaderboard")
    public List<LeaderboardEntry> leaderboard;

    public class LeaderboardEntry {
        @SerializedName("user_id")
        public String userId;
        @SerializedName("user_name")
        public String userName;
        /**
         * The JSON key "point" maps to points, kept as a string.
         */
        @SerializedName("point")
        public String points;
    }

    @SerializedName("rules")
    public List<RuleItem> rules;

    public class RuleItem {
        @SerializedName("type")
        public String type;
        @SerializedName("value")
        public String value;

    }

}
