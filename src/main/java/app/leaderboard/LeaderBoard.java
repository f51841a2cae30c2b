package app.leaderboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A daily contest's leaderboard with the asking user's own name, rank and points.
 */
public class LeaderBoard {
    @SerializedName("leader_board")
    public List<LeaderEntry> leaderBoard;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("rank")
    public String rank;
    @SerializedName("point")
    public String points;

    public static class LeaderEntry {
        @SerializedName("user_name")
        public String userName;
        @SerializedName("point")
        public String point;
        @SerializedName("user_id")
        public String userId;
    }
}
