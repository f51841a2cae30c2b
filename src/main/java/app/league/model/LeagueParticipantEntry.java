/*
 * Gson model for one row shown by ParticipantAdapter; points stay the raw JSON string.
 */
package app.league.model;

import com.google.gson.annotations.SerializedName;

public class LeagueParticipantEntry {
    @SerializedName("user_name")
    public String userName;
    @SerializedName("point")
    public String points;
    @SerializedName("user_id")
    public String userId;
}
