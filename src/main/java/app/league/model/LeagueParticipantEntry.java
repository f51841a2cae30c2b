package app.league.model;

/**
 * Same data as LeagueRankEntry with a different field order. ParticipantAdapter uses it.
 */
public class LeagueParticipantEntry {
    @d.e.d.a.c_2("user_name")
    public String userName;
    @d.e.d.a.c_2("point")
    public String points;
    @d.e.d.a.c_2("user_id")
    public String userId;
}
