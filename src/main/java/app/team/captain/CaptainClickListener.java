/*
 * Toggles which row of the selected-players list is captain, keeping the choice in the adapter's
 * "cap" preferences under cap (player id), cap_position (row index as text) and click_cap. Each
 * click first reloads the saved captain and vice-captain state into the adapter's fields. It then
 * marks this row, clears it when it already holds the captain, or shows a toast and returns
 * without writing. ViceCaptainClickListener reads and writes the same preference file.
 */
package app.team.captain;

import android.view.View;
import android.widget.Toast;

import app.team.model.Player;

import co.dranezo.zubrein.fcm.R;

public class CaptainClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Reload on every click, since the vice-captain listener may have changed these since
            // this row was bound; an empty string means no pick.
            adapter.capPosition = adapter.capPrefs.getString("cap_position","");
            adapter.viceCapPosition =adapter.capPrefs.getString("vice_cap_position","");
            adapter.captainSelected = adapter.capPrefs.getBoolean("click_cap",false);
            adapter.viceCaptainSelected = this.adapter.capPrefs.getBoolean("vice_click_cap", false);
            // Neither role is saved, so this row becomes captain and its label turns red.
            if ((!this.adapter.captainSelected) && (!this.adapter.viceCaptainSelected)) {
                this.holder.captText.setBackgroundColor(this.adapter.context.getResources().getColor(R.color.red_500));
                this.adapter.editor.putString("cap", this.player.id);
                this.adapter.editor.putString("cap_position", this.position + "");
                this.adapter.editor.putBoolean("click_cap", true);
            }
            else if ((this.adapter.captainSelected) || (!this.adapter.viceCaptainSelected) || (this.adapter.viceCapPosition.equals(String.valueOf(this.position)))) {
              // Clicking the current captain's row clears all three keys and restores the
              // unselected colour.
              if (this.adapter.capPosition.equals("" + this.position)) {
                this.holder.captText.setBackgroundColor(this.adapter.context.getResources().getColor(R.color.colorDarkBlue2));
                this.adapter.editor.putString("cap", "");
                this.adapter.editor.putString("cap_position", "");
                this.adapter.editor.putBoolean("click_cap", false);
              } else {
                // The click is refused here: either this row is the vice captain, or another row
                // already holds the captain.
                if ((this.adapter.viceCaptainSelected) && (this.adapter.viceCapPosition.equals(String.valueOf(this.position)))) {

                  Toast.makeText(CaptainClickListener.this.adapter.context, "Already this player is selected as vice captain.Please unselect your vice captain first.", Toast.LENGTH_SHORT).show();
                }
                else {
                  Toast.makeText(this.adapter.context, "You have already selected a captain. Please unselect your captain first." , Toast.LENGTH_SHORT).show();

                }
                // Returning skips apply, so nothing is saved.
                return;
              }
            }
              else {
                this.holder.captText.setBackgroundColor(this.adapter.context.getResources().getColor(R.color.red_500));
                this.adapter.editor.putString("cap", this.player.id);
                this.adapter.editor.putString("cap_position", this.position + "");
                this.adapter.editor.putBoolean("click_cap", true);
              }

              // Commits through the editor that the adapter created on its most recent bind.
              this.adapter.editor.apply();
        }

        public final SelectedPlayerAdapter adapter ;
        public final SelectedPlayerAdapter.SelectedPlayerHolder holder;
        public final Player player;
        public final int position;

        /**
         * position is the row index at bind time, compared as text with cap_position, e.g. 3
         * against "3".
         */
        public CaptainClickListener(SelectedPlayerAdapter adapter, SelectedPlayerAdapter.SelectedPlayerHolder holder, Player player, int position){
            this.adapter = adapter;
            this.holder = holder;
            this.player = player;
            this.position = position;
        }
    }
