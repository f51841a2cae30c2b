/*
 * Toggles the vice captain in the same way as the captain, using vice_cap, vice_cap_position and
 * vice_click_cap in the shared "cap" preferences. Each click reloads both roles from the
 * preferences, then marks this row, clears it if it already holds the vice captain, or refuses
 * with a toast and returns without saving. A row that is captain cannot become vice captain, and a
 * second vice captain is refused until the first is cleared.
 */
package app.team.captain;

import android.view.View;
import android.widget.Toast;

import app.team.model.Player;

import co.dranezo.zubrein.fcm.R;

public class ViceCaptainClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Reload on every click, since the captain listener may have changed these since this
            // row was bound.
            adapter.capPosition = adapter.capPrefs.getString("cap_position","");
            adapter.viceCapPosition =adapter.capPrefs.getString("vice_cap_position","");
            adapter.captainSelected = adapter.capPrefs.getBoolean("click_cap",false);
            adapter.viceCaptainSelected = this.adapter.capPrefs.getBoolean("vice_click_cap", false);
            // True when a vice captain exists or this row is captain; otherwise the final else
            // makes this row vice captain, e.g. captain at "1" and a click on row 4 saves "4".
            if ((this.adapter.viceCaptainSelected) || (this.adapter.capPosition.equals(String.valueOf(this.position)))) {
              if ((this.adapter.viceCaptainSelected) || (!this.adapter.captainSelected) || (this.adapter.capPosition.equals(String.valueOf(this.position)))) {
                // Clicking the row that already holds the vice captain clears all three keys and
                // restores the unselected colour.
                if (this.adapter.viceCapPosition.equals("" + this.position)) {
                  this.holder.viceCaptText.setBackgroundColor(this.adapter.context.getResources().getColor(R.color.colorDarkBlue2));
                  this.adapter.editor.putString("vice_cap", "");
                  this.adapter.editor.putString("vice_cap_position", "");
                  this.adapter.editor.putBoolean("vice_click_cap", false);
                } else {
                  // This row is the captain, so it is refused with its own message and nothing is
                  // saved.
                  if ((this.adapter.captainSelected) && (this.adapter.capPosition.equals(String.valueOf(this.position)))) {
                      Toast.makeText(ViceCaptainClickListener.this.adapter.context, "Already this player is selected as captain.Please unselect your captain first.", Toast.LENGTH_SHORT).show();
                      return;
                  }
                    // Another row holds the vice captain; returning skips apply, so nothing is
                    // written.
                    Toast.makeText(ViceCaptainClickListener.this.adapter.context, "You have already selected a vice captain. Please unselect your vice captain first.", Toast.LENGTH_SHORT).show();
                    return;
                }
              }
              else {
                this.holder.captText.setBackgroundColor(this.adapter.context.getResources().getColor(R.color.red_500));
                this.adapter.editor.putString("vice_cap", this.player.id);
                this.adapter.editor.putString("vice_cap_position", this.position + "");
                this.adapter.editor.putBoolean("vice_click_cap", true);
              }
            }
            else {
              // Marks this row's vice-captain label and stores the player id and position as text.
              this.holder.viceCaptText.setBackgroundColor(this.adapter.context.getResources().getColor(R.color.red_500));
              this.adapter.editor.putString("vice_cap", this.player.id);
              this.adapter.editor.putString("vice_cap_position", this.position + "");
              this.adapter.editor.putBoolean("vice_click_cap", true);
            }
            // Commits through the editor that the adapter created on its most recent bind.
            this.adapter.editor.apply();
        }

        public final SelectedPlayerAdapter adapter  ;
        public final SelectedPlayerAdapter.SelectedPlayerHolder holder ;
        public final int position ;
        public final Player player ;

        /**
         * Parameter order differs from CaptainClickListener: position comes before holder and
         * player.
         */
        public ViceCaptainClickListener(SelectedPlayerAdapter adapter, int position, SelectedPlayerAdapter.SelectedPlayerHolder holder, Player player){
            this.adapter = adapter;
            this.position =position;
            this.holder =holder;
            this.player = player;
        }
    }
