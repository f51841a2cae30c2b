package app.league.model;

/**
 * points is a String and goes straight into TextView.setText.
 */
public class LeagueRankEntry {
    @d.e.d.a.c_2("user_name")
    public String userName;
    @d.e.d.a.c_2("user_id")
    public String userId;
    @d.e.d.a.c_2("point")
    public String points;
}
