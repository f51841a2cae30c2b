package app.leaderboard;

import com.google.gson.annotations.SerializedName;

/**
 * One player's line on the score card: runs off balls when batting, wickets in overs when bowling.
 */
public class MatchStats {
    @SerializedName("player_name")
    public String playerName;
    @SerializedName("run")
    public String run;
    @SerializedName("ball")
    public String ball;
    @SerializedName("over")
    public String over;
    @SerializedName("wicket")
    public String wicket;
}
