/*
 * Groups a squad's players by role. Gson fills the lists from the wicket_keeper, batsman, bowler
 * and allrounder arrays, and a missing key leaves its list null.
 */
package app.team.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamSquad implements Serializable{
    @SerializedName("wicket_keeper")
    @Expose
    public List<Player> wicketKeepers;
    @SerializedName("batsman")
    @Expose
    public List<Player> batsmen;
    @SerializedName("bowler")
    @Expose
    public List<Player> bowlers;
    @SerializedName("allrounder")
    @Expose
    public List<Player> allrounders;
}
