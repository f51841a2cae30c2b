/*
 * Shows the create-league screen and holds the views and state that CreateLeagueCallback later
 * fills. onCreateView reads the stored user id and wires the confirm button to
 * CreateLeagueClickListener and the exit button to FinishClickListener. A confirm click with a
 * non-blank name calls the static createLeague, which forwards to requestLeagueCreation. That
 * method opens a progress dialog and enqueues the API call, and the callback dismisses the dialog
 * and updates leagueCode and the two sections. Views are public fields so the separate listener
 * and callback classes can reach them.
 */
package app.league.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.league.model.League;

import app.network.api.ApiService;

import androidx.fragment.app.Fragment;
import app.client.main.core.network.ApiClient;

import co.dranezo.zubrein.fcm.R;

import java.util.ArrayList;
import java.util.List;

public class CreateLeagueFragment extends Fragment {

    public Button confirmButton;
    public LinearLayout createSection;
    public LinearLayout codeSection;
    public Button exitButton;
    public EditText leagueNameInput;
    public TextView leagueCodeText;

    public List<League> leagues = new ArrayList<>();
    public String userId;
    public String leagueCode;
    public SharedPreferences preferences;

    public CreateLeagueFragment() {

    }

    /**
     * Static entry point used by CreateLeagueClickListener; it only delegates to the instance
     * method.
     */
    public static void createLeague(CreateLeagueFragment fragment, String user_id, String league_name) {
        fragment.requestLeagueCreation(user_id, league_name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_create_league, container, false);

        preferences = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);

        // A missing user_id preference yields an empty string rather than null, and that value is
        // sent to the server unchanged.
        userId = preferences.getString("user_id", "");

        leagueNameInput = v.findViewById(R.id.leagueName);
        confirmButton = v.findViewById(R.id.confirm_league);
        leagueCodeText = v.findViewById(R.id.league_code);
        codeSection = v.findViewById(R.id.h4);
        createSection = v.findViewById(R.id.h3);

        exitButton = v.findViewById(R.id.exit);
        exitButton.setOnClickListener(new FinishClickListener(this));

        confirmButton.setOnClickListener(new CreateLeagueClickListener(this));

        return v;
    }

    /**
     * The dialog is handed to the callback, which dismisses it once the call ends.
     */
    public final void requestLeagueCreation(String user_id, String league_name) {
        // progress dialog
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("loading....");
        dialog.show();

        ApiClient.getClient().create(ApiService.class)
                .createLeague(user_id, league_name).enqueue(new CreateLeagueCallback(this, dialog));
    }
}
