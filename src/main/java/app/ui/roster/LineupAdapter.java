/*
 * Binds Player rows into a RecyclerView, pairing each row with the CodeRequest at the same index
 * in teamInfos. onCreateViewHolder inflates one layout per row and LineupViewHolder caches its
 * child views. onBindViewHolder fills those views, shows a check overlay for positions set in
 * selectedItems, and draws either a loaded picture or a tinted circle with an initial. Taps and
 * long presses go through LineupRowClickListener and LineupRowLongClickListener to the shared
 * listener field. A row whose code matches its player gets one posted click from
 * LineupRowClickRunnable, which then sets scrollDone.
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

public class LineupAdapter extends RecyclerView.Adapter {
  /**
   * Null by default; while null, taps do nothing and long presses report unhandled. Any object
   * assigned here must also implement LineupRowListener, because the click classes cast it to that
   * type.
   */
  public OnLineupRowClickListener listener = null;
  /**
   * Maps an adapter position to a selection flag. A missing key reads as false.
   */
  public SparseBooleanArray selectedItems;
  public int selectedPosition;
  public List<Player> players;
  /**
   * -1 means no row is expanded.
   */
  public int expandedPosition = -1;
  public Context context;
  public ArrayList<CodeRequest> teamInfos = new ArrayList();
  /**
   * Set only by LineupRowClickRunnable after it clicks a row; once true, no bind posts another
   * click.
   */
  public boolean scrollDone = false;
  public SharedPreferences prefs;
  public SharedPreferences.Editor prefsEditor;

  /**
   * Keeps the caller's lists by reference. teamInfos must hold at least players.size() entries,
   * because binding reads both lists at the same position while the row count comes from players
   * alone. selectedItems starts empty, so no row starts activated.
   */
  public LineupAdapter(Context context, List<Player> players, ArrayList<CodeRequest> teamInfos) {
    this.context = context;
    this.players = players;
    this.teamInfos = teamInfos;
    this.selectedItems = new SparseBooleanArray();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every row uses R.layout.model whatever the viewType.
    View view = LabelHelper.inflate(parent, R.layout.model, parent, false);
    return new LineupViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    LineupAdapter.LineupViewHolder holder = (LineupAdapter.LineupViewHolder) viewHolder;
    Player player = players.get(position);
    // Throws IndexOutOfBoundsException when teamInfos is shorter than players.
    CodeRequest code = teamInfos.get(position);
    prefs = context.getSharedPreferences("cost", Context.MODE_PRIVATE);
    prefsEditor = prefs.edit();
    holder.nameView.setText(player.playerName);
    holder.priceView.setText(player.playerPrice);
    holder.specialityView.setText(player.speciality);
    StringBuilder label = LabelHelper.startText("Total points : ");
    LabelHelper.appendAndSet(label, player.point, holder.pointsView);
    // The initial is the first character of playerName, so "Ace" gives "A"; an empty name throws
    // StringIndexOutOfBoundsException.
    holder.letterView.setText(player.playerName.substring(0, 1));
    boolean selected = this.selectedItems.get(position, false);
    holder.parentView.setActivated(selected);
    // A row whose player matches the saved code is clicked once automatically
    if (this.teamInfos.get(position).code.equals(this.players.get(position).id)) {
      this.selectedPosition = position;
      if (position == this.selectedPosition && !this.scrollDone) {
        // The click is posted rather than performed here, so it runs after this bind returns, once
        // the click listener set just below is on the row. scrollDone stays false until then, so
        // each matching row bound in the meantime posts its own click.
        holder.parentView.post(new LineupRowClickRunnable(this, holder));
      }
    }

    holder.parentView.setOnClickListener(new LineupRowClickListener(this, player, position));
    holder.parentView.setOnLongClickListener(new LineupRowLongClickListener(this, player, position));
    // A selected row swaps the picture container for the check overlay. Both branches reset
    // expandedPosition when this is the expanded row, so that marker lasts only until the row is
    // bound again.
    if (this.selectedItems.get(position, false)) {
      holder.checkedView.setVisibility(View.VISIBLE);
      holder.imageContainer.setVisibility(View.GONE);
      if (this.expandedPosition == position) {
        this.clearExpandedPosition();
      }
    } else {
      holder.checkedView.setVisibility(View.GONE);
      holder.imageContainer.setVisibility(View.VISIBLE);
      if (this.expandedPosition == position) {
        this.clearExpandedPosition();
      }
    }

    // playerImage must be non-null, since equals is called on it. A recycled holder keeps whatever
    // the other branch set, so each branch sets the picture, the tint and the letter's visibility;
    // without setColorFilter(null), a placeholder tint would stay on a loaded picture.
    if (!player.playerImage.equals("")) {
      Picasso.with(this.context).load(String.valueOf(player.playerImage)).into(holder.imageView, null);
      holder.imageView.setColorFilter(null);
      holder.letterView.setVisibility(View.GONE);
    } else {
      holder.imageView.setImageResource(R.drawable.shape_circle);
      // player.position is passed as the tint colour of the placeholder circle.
      holder.imageView.setColorFilter(player.position);
      holder.letterView.setVisibility(View.VISIBLE);
    }

  }

  @Override
  public int getItemCount() {
    return this.players.size();
  }

  /**
   * Counts every key stored in selectedItems, including any stored as false.
   */
  public int getSelectedCount() {
    return this.selectedItems.size();
  }

  /**
   * Keys come out in ascending order, so with keys 5 and 2 stored the result is [2, 5].
   */
  public List<Integer> getSelectedPositions() {
    ArrayList positions = new ArrayList(this.selectedItems.size());

    for (int i = 0; i < this.selectedItems.size(); ++i) {
      positions.add(this.selectedItems.keyAt(i));
    }

    return positions;
  }

  public final void clearExpandedPosition() {
    this.expandedPosition = -1;
  }

  /**
   * Declares no methods; callers are reached by casting the assigned object to LineupRowListener.
   */
  public interface OnLineupRowClickListener {

  }

  /**
   * Looks up each child view once per inflated row. parentView is the lyt_parent view, which takes
   * the clicks and the activated state.
   */
  public class LineupViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView imageView;
    public TextView letterView;
    public TextView nameView;
    public RelativeLayout checkedView;
    public RelativeLayout imageContainer;
    public View parentView;
    public TextView pointsView;
    public TextView priceView;
    public TextView specialityView;

    public LineupViewHolder(View view) {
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
