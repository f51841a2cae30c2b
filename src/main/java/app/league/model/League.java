package app.league.model;

/**
 * Every field is a String, position included, so ranks arrive as text.
 */
public class League {
    @d.e.d.a.c_2("position")
    public String position;
    @d.e.d.a.c_2("league_name")
    public String leagueName;
    @d.e.d.a.c_2("response")
    public String response;
    @d.e.d.a.c_2("league_id")
    public String leagueId;
}
