package app.client.main.core.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client. The server's address is the setting "api.base.url" (a system
 * property); without it the app talks to its own server.
 */
public class ApiClient {
    public static final String BASE_URL = "https://api.team-app.example/v3/";
    public static Retrofit retrofit;

    public static String baseUrl() {
        return System.getProperty("api.base.url", BASE_URL);
    }

    public static Retrofit getClient() {
        // Built again only when the setting points somewhere else.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl())) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
