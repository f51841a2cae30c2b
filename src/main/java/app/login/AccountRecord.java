package app.login;

import com.google.gson.annotations.SerializedName;

/**
 * One account reply. Every value is a string; status and message carry the server's answer.
 */
public class AccountRecord {
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("name")
    public String name;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("email")
    public String email;
    @SerializedName("matches_played")
    public String matchesPlayed;
    @SerializedName("top_rank")
    public String topRank;
}
