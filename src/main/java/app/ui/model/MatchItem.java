package app.ui.model;

import com.google.gson.annotations.SerializedName;

/**
 * One fixture. completed is "1" once the match is over; status is "1" when the user has an entry.
 */
public class MatchItem {
    @SerializedName("match_id")
    public String matchId;
    @SerializedName("team1")
    public String team1;
    @SerializedName("team2")
    public String team2;
    @SerializedName("match_date")
    public String matchDate;
    @SerializedName("completed")
    public String completed;
    @SerializedName("status")
    public String status;
}
