package app.league.ui;

import android.view.View;
import android.widget.Toast;

public class CreateLeagueClickListener implements View.OnClickListener {

  public final CreateLeagueFragment fragment;

  public CreateLeagueClickListener(CreateLeagueFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The trimmed text is checked and sent, so input of only spaces is refused.
    if (fragment.leagueNameInput.getText().toString().trim().equals("")) {
      Toast.makeText(fragment.getContext(), "Field must not empty", Toast.LENGTH_SHORT).show();

    } else {
      CreateLeagueFragment.createLeague(fragment,
              fragment.userId, fragment.leagueNameInput.getText().toString().trim());
    }
  }
}
