/*
 * Gson model for one ranked row; its userId goes out as the "user_id" extra on tap.
 */
package app.league.model;

import com.google.gson.annotations.SerializedName;

public class LeagueRankEntry {
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("point")
    public String points;
}
