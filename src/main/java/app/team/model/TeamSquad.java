package app.team.model;

import d.e.d.a.a_2;
import d.e.d.a.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Players grouped into four role lists, each holding Serializable Player objects.
 */
public class TeamSquad implements Serializable{
    @c_2("wicket_keeper")
    @a_2
    public List<Player> wicketKeepers;
    @c_2("batsman")
    @a_2
    public List<Player> batsmen;
    @c_2("bowler")
    @a_2
    public List<Player> bowlers;
    @c_2("allrounder")
    @a_2
    public List<Player> allrounders;
}
