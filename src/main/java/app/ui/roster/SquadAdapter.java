/*
 * Fills a RecyclerView with Player rows, each paired with the CodeRequest at the same index of
 * teamInfos. SquadViewHolder holds each row's child views, and binding sets text, activation, the
 * check overlay and either a loaded picture or a tinted circle showing the name's initial. Taps
 * and long presses pass through SquadRowClickListener and SquadRowLongClickListener to the
 * listener field. When a row's code equals its player's id, SquadRowClickRunnable clicks that row
 * once and sets scrollDone, after which no further automatic click is posted.
 */
package app.ui.roster;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dranezo.zubrein.fcm.R;

import common.util.text.helper.LabelHelper;

import com.squareup.picasso.Picasso;

import app.team.model.CodeRequest;
import app.team.model.Player;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SquadAdapter extends RecyclerView.Adapter {
   /**
    * Defaults to null, in which case taps are dropped and long presses return unhandled. Whatever
    * is assigned must also implement SquadRowListener, the type the click classes cast it to.
    */
   public OnSquadRowClickListener listener = null;
   /**
    * Selection flags keyed by adapter position; an absent key means unselected.
    */
   public SparseBooleanArray selectedItems;
   public int selectedPosition;
   public List<Player> players;
   /**
    * Holds -1 while no row is expanded.
    */
   public int expandedPosition = -1;
   public Context context;
   public ArrayList<CodeRequest> teamInfos = new ArrayList();
   /**
    * Becomes true only inside SquadRowClickRunnable, after its click; from then on, no bind posts
    * an automatic click.
    */
   public boolean scrollDone = false;
   public SharedPreferences prefs;
   public SharedPreferences.Editor prefsEditor;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SquadViewHolder holder = (SquadViewHolder)viewHolder;
      Player player = this.players.get(position);
      // An IndexOutOfBoundsException comes from here when teamInfos is shorter than players.
      CodeRequest teamInfo = this.teamInfos.get(position);
      this.prefs = this.context.getSharedPreferences("cost", Context.MODE_PRIVATE);
      this.prefsEditor = this.prefs.edit();
      holder.nameView.setText(player.playerName);
      holder.priceView.setText(player.playerPrice);
      holder.specialityView.setText(player.speciality);
      StringBuilder label = LabelHelper.startText("Total points : ");
      LabelHelper.appendAndSet(label, player.point, holder.pointsView);
      // The initial is playerName's first character ("Ace" shows "A"); an empty name throws
      // StringIndexOutOfBoundsException.
      holder.letterView.setText(player.playerName.substring(0, 1));
      boolean selected = this.selectedItems.get(position, false);
      holder.parentView.setActivated(selected);
      // A row whose player matches the saved code is clicked once automatically
      if(this.teamInfos.get(position).code.equals(this.players.get(position).id)) {
         this.selectedPosition = position;
         if(position == this.selectedPosition && !this.scrollDone) {
            // The click waits in the view's queue until this bind is finished, so the
            // SquadRowClickListener set below is in place when performClick fires. scrollDone is
            // still false in the meantime, so each matching row bound before the runnable runs
            // posts its own click.
            holder.parentView.post(new SquadRowClickRunnable(this, holder));
         }
      }

      holder.parentView.setOnClickListener(new SquadRowClickListener(this, player, position));
      holder.parentView.setOnLongClickListener(new SquadRowLongClickListener(this, player, position));
      // Selected rows trade the picture container for the check overlay. Either branch drops
      // expandedPosition back to -1 when it names this row, so that marker survives only until the
      // row is next bound.
      if(this.selectedItems.get(position, false)) {
         holder.checkedView.setVisibility(View.VISIBLE);
         holder.imageContainer.setVisibility(View.GONE);
         if(this.expandedPosition == position) {
            this.clearExpandedPosition();
         }
      } else {
         holder.checkedView.setVisibility(View.GONE);
         holder.imageContainer.setVisibility(View.VISIBLE);
         if(this.expandedPosition == position) {
            this.clearExpandedPosition();
         }
      }

      // playerImage must be non-null for this equals call. A recycled holder keeps the last
      // branch's state, so each branch resets the picture, the filter and the letter; the null
      // filter strips a tint left from a placeholder.
      if(!player.playerImage.equals("")) {
         Picasso.with(this.context).load(String.valueOf(player.playerImage)).into(holder.imageView, null);
         holder.imageView.setColorFilter(null);
         holder.letterView.setVisibility(View.GONE);
      } else {
         holder.imageView.setImageResource(R.drawable.shape_circle);
         // player.position serves as the tint colour for the placeholder circle.
         holder.imageView.setColorFilter(player.position);
         holder.letterView.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LabelHelper.inflate(parent, R.layout.model, parent, false);
      // One layout, R.layout.model, serves every row regardless of viewType.
      return new SquadViewHolder(view);
   }

   /**
    * Keeps the very lists passed in. teamInfos must have at least as many entries as players,
    * which alone sets the row count. No position starts selected.
    */
   public SquadAdapter(Context context, List<Player> players, ArrayList<CodeRequest> teamInfos) {
      this.context = context;
      this.players = players;
      this.teamInfos = teamInfos;
      this.selectedItems = new SparseBooleanArray();
   }

   @Override
   public int getItemCount() {
      return this.players.size();
   }

   /**
    * Counts every stored key, including any whose value is false.
    */
   public int getSelectedCount() {
      return this.selectedItems.size();
   }

   /**
    * Keys are listed in ascending order, so stored keys 4 and 1 give [1, 4].
    */
   public List<Integer> getSelectedPositions() {
      ArrayList positions = new ArrayList(this.selectedItems.size());

      for(int i = 0; i < this.selectedItems.size(); ++i) {
         positions.add(this.selectedItems.keyAt(i));
      }

      return positions;
   }

   public final void clearExpandedPosition() {
      this.expandedPosition = -1;
   }

    /**
     * Has no methods; SquadRowListener supplies onRowClick through a cast in the click classes.
     */
    public interface OnSquadRowClickListener {

    }

   /**
    * Resolves the child views once per created row. parentView, lyt_parent, takes the clicks and
    * shows the activated state.
    */
   public class SquadViewHolder extends RecyclerView.ViewHolder {
      public CircleImageView imageView;
      public TextView letterView;
      public TextView nameView;
      public RelativeLayout checkedView;
      public RelativeLayout imageContainer;
      public View parentView;
      public TextView pointsView;
      public TextView priceView;
      public TextView specialityView;

      public SquadViewHolder(View view) {
         super(view);
         this.nameView = view.findViewById(R.id.player_name);
         this.pointsView = view.findViewById(R.id.points);
         this.specialityView = view.findViewById(R.id.speciality);
         this.priceView = view.findViewById(R.id.player_price);
         this.letterView = view.findViewById(R.id.image_letter);
         this.imageView = view.findViewById(R.id.image);
         this.checkedView = view.findViewById(R.id.lyt_checked);
         this.imageContainer = view.findViewById(R.id.lyt_image);
         this.parentView = view.findViewById(R.id.lyt_parent);
      }
   }
}
