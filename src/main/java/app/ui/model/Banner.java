/*
 * Gson model holding one field, read from the "url" key.
 */
package app.ui.model;

import com.google.gson.annotations.SerializedName;

public class Banner {
    @SerializedName("url")
    public String url;
}
