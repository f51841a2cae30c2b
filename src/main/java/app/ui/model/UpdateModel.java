package app.ui.model;

import com.google.gson.annotations.SerializedName;

/**
 * The app's store link, as getAppLinks returns it.
 */
public class UpdateModel {
    @SerializedName("url")
    public String url;
}
