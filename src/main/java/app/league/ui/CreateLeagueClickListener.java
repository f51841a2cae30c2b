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
    // The raw text is checked but the trimmed text is sent, so input of only spaces passes and
    // goes out empty.
    if (fragment.leagueNameInput.getText().toString().equals("")) {
      Toast.makeText(fragment.getContext(), "Field must not empty", Toast.LENGTH_SHORT).show();

    } else {
      CreateLeagueFragment.createLeague(fragment,
              fragment.userId, fragment.leagueNameInput.getText().toString().trim());
    }
  }
}
