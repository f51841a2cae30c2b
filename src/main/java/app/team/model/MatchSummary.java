/*
 * Maps a JSON object with point, response, match_id and match_name keys; Gson fills each field
 * from the key named on it, and all values are kept as strings.
 */
package app.team.model;

import com.google.gson.annotations.SerializedName;

public class MatchSummary {
    @SerializedName("point")
    public String point;
    @SerializedName("response")
    public String response;
    @SerializedName("match_id")
    public String matchId;
    @SerializedName("match_name")
    public String matchName;
}
