/*
 * Gson-mapped league row; every field, position included, stays the raw JSON string.
 */
package app.league.model;

import com.google.gson.annotations.SerializedName;

public class League {
    @SerializedName("position")
    public String position;
    @SerializedName("league_name")
    public String leagueName;
    @SerializedName("response")
    public String response;
    @SerializedName("league_id")
    public String leagueId;
}
