/*
 * Describes one player as read from JSON by Gson: id, name, price, speciality, points, status,
 * image and a nested breakdown of counts and points. The SerializedName keys decide which JSON
 * field fills which member. Expose marks the members Gson keeps when it is set to require that
 * annotation. Serializable marks the class for Java serialization.
 */
package app.team.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Player implements Serializable {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("player_name")
    public String playerName;
    @Expose
    @SerializedName("player_price")
    public String playerPrice;

    @Expose
    @SerializedName("speciality")
    public String speciality;
    /**
     * response is the only keyed field in this class without the Expose annotation.
     */
    @SerializedName("response")
    public String response;
    @Expose
    @SerializedName("point")
    public String point;
    @Expose
    @SerializedName("status")
    public String status;


    /**
     * Carries no SerializedName or Expose, so Gson leaves it out when it keeps only exposed
     * fields; the constructor starts it at -1.
     */
    public int position = -1;
    @Expose
    @SerializedName("breakdown")
    public PlayerBreakdown breakdown;
    @Expose
    @SerializedName("player_image")
    public String playerImage;


    /**
     * Inner class holding a tally for each scoring category with the points awarded for it, all as
     * strings. total and notice stand alone without a count and point pair. None of its members
     * carry Expose.
     */
    public class PlayerBreakdown  {
        @SerializedName("starter_count")
        public String starterCount;
        @SerializedName("run_count")
        public String runCount;
        @SerializedName("wicket_count")
        public String wicketCount;
        @SerializedName("catches_count")
        public String catchesCount;
        @SerializedName("stumping_count")
        public String stumpingCount;
        @SerializedName("four_count")
        public String fourCount;
        @SerializedName("six_count")
        public String sixCount;
        @SerializedName("half_century_count")
        public String halfCenturyCount;
        @SerializedName("century_count")
        public String centuryCount;
        @SerializedName("maiden_count")
        public String maidenCount;
        @SerializedName("four_wicket_count")
        public String fourWicketCount;
        @SerializedName("five_wicket_count")
        public String fiveWicketCount;
        @SerializedName("mom_count")
        public String momCount;
        @SerializedName("total")
        public String total;

        @SerializedName("starter_point")
        public String starterPoint;
        @SerializedName("run_point")
        public String runPoint;
        @SerializedName("wicket_point")
        public String wicketPoint;
        @SerializedName("catches_point")
        public String catchesPoint;
        @SerializedName("stumping_point")
        public String stumpingPoint;
        @SerializedName("four_point")
        public String fourPoint;
        @SerializedName("six_point")
        public String sixPoint;
        @SerializedName("half_century_point")
        public String halfCenturyPoint;
        @SerializedName("century_point")
        public String centuryPoint;
        @SerializedName("maiden_point")
        public String maidenPoint;
        @SerializedName("four_wicket_point")
        public String fourWicketPoint;
        @SerializedName("five_wicket_point")
        public String fiveWicketPoint;

        @SerializedName("mom_point")
        public String momPoint;

        @SerializedName("notice")
        public String notice;
    }

    /**
     * Sets six fields for building a player in code; response, status and breakdown stay null and
     * position stays -1.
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
