/*
 * Gson wrapper splitting the league reply into private and global lists, matching
 * LeagueMultiAdapter's two constructor lists.
 */
package app.league.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeagueListResponse {
    @SerializedName("private_league")
    public List<League> privateLeagues;
    @SerializedName("global_league")
    public List<League> globalLeagues;
}
