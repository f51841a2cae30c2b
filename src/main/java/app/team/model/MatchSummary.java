package app.team.model;

import d.e.d.a.c_2;

/**
 * Every value, point included, is kept as a string, not a number.
 */
public class MatchSummary {
    @c_2("point")
    public String point;
    @c_2("response")
    public String response;
    @c_2("match_id")
    public String matchId;
    @c_2("match_name")
    public String matchName;
}
