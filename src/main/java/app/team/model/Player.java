package app.team.model;

import d.e.d.a.a_2;
import d.e.d.a.c_2;

import java.io.Serializable;

/**
 * All scores and prices are strings, so any arithmetic needs parsing first.
 */
public class Player implements Serializable {
    @a_2
    @c_2("id")
    public String id;
    @a_2
    @c_2("player_name")
    public String playerName;
    @a_2
    @c_2("player_price")
    public String playerPrice;

    @a_2
    @c_2("speciality")
    public String speciality;
    /**
     * response is the only keyed field in this class without the a_2 annotation.
     */
    @c_2("response")
    public String response;
    @a_2
    @c_2("point")
    public String point;
    @a_2
    @c_2("status")
    public String status;


    /**
     * Has no key annotation and starts at -1, so index 0 stays a distinct value.
     */
    public int position = -1;
    @a_2
    @c_2("breakdown")
    public PlayerBreakdown breakdown;
    @a_2
    @c_2("player_image")
    public String playerImage;


    /**
     * Non-static inner class, so an instance needs an enclosing Player. Each count field pairs
     * with a point field of the same stem.
     */
    public class PlayerBreakdown  {
        @c_2("starter_count")
        public String starterCount;
        @c_2("run_count")
        public String runCount;
        @c_2("wicket_count")
        public String wicketCount;
        @c_2("catches_count")
        public String catchesCount;
        @c_2("stumping_count")
        public String stumpingCount;
        @c_2("four_count")
        public String fourCount;
        @c_2("six_count")
        public String sixCount;
        @c_2("half_century_count")
        public String halfCenturyCount;
        @c_2("century_count")
        public String centuryCount;
        @c_2("maiden_count")
        public String maidenCount;
        @c_2("four_wicket_count")
        public String fourWicketCount;
        @c_2("five_wicket_count")
        public String fiveWicketCount;
        @c_2("mom_count")
        public String momCount;
        @c_2("total")
        public String total;

        @c_2("starter_point")
        public String starterPoint;
        @c_2("run_point")
        public String runPoint;
        @c_2("wicket_point")
        public String wicketPoint;
        @c_2("catches_point")
        public String catchesPoint;
        @c_2("stumping_point")
        public String stumpingPoint;
        @c_2("four_point")
        public String fourPoint;
        @c_2("six_point")
        public String sixPoint;
        @c_2("half_century_point")
        public String halfCenturyPoint;
        @c_2("century_point")
        public String centuryPoint;
        @c_2("maiden_point")
        public String maidenPoint;
        @c_2("four_wicket_point")
        public String fourWicketPoint;
        @c_2("five_wicket_point")
        public String fiveWicketPoint;

        @c_2("mom_point")
        public String momPoint;

        @c_2("notice")
        public String notice;
    }

    /**
     * Leaves response, status and breakdown null and position at -1. imageUrl is stored as
     * playerImage.
     */
    public Player(String id, String playerName, String playerPrice, String speciality, String point, String imageUrl) {
        this.id = id;
        this.playerName = playerName;
        this.playerPrice = playerPrice;
        this.speciality = speciality;
        this.point = point;
        this.playerImage = imageUrl;
    }

}
