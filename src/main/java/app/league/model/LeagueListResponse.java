package app.league.model;

import java.util.List;

/**
 * Holds the two lists that LeagueMultiAdapter takes as private and global leagues.
 */
public class LeagueListResponse {
    @d.e.d.a.c_2("private_league")
    public List<League> privateLeagues;
    @d.e.d.a.c_2("global_league")
    public List<League> globalLeagues;
}
