/*
 * Binds players to R.layout.model rows showing name, price, speciality, total points and either a
 * loaded photo or a tinted circle with the name's first letter. Row taps and long presses go
 * through PlayerClickListener and PlayerLongClickListener to the optional SelectionListener, with
 * the player and its position. Selection is a position-keyed SparseBooleanArray. A selected row is
 * activated and shows its checked layout in place of the image layout, and getSelectedItems
 * reports the stored keys.
 */
package app.team.captain;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.team.model.Player;

import co.dranezo.zubrein.fcm.R;

import com.squareup.picasso.Picasso;

import common.util.text.helper.LabelHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SelectablePlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public List<Player> players;
    /**
     * -1 means no expanded row; binding the row at this position sets it back to -1.
     */
    public int expandedPosition = -1;
    /**
     * Keyed by adapter position; it starts empty, so rows bind unselected until entries are
     * stored.
     */
    public SparseBooleanArray selected;
    /**
     * Stays null until assigned; the row listeners then ignore taps and long presses.
     */
    public SelectionListener listener = null;

    /**
     * Implemented by the four pick listeners; the row listeners call it for taps and long presses.
     */
    public interface SelectionListener {
        void onPlayerSelected(View view, Player data, int position);
    }

    public class PlayerHolder extends RecyclerView.ViewHolder {
        public TextView nameText, priceText, specialityText, pointsText, imageLetter;
        public View parentView;
        public RelativeLayout checkedLayout, imageLayout;
        public CircleImageView image;

        public PlayerHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.player_name);
            pointsText = view.findViewById(R.id.points);
            specialityText = view.findViewById(R.id.speciality);
            priceText = view.findViewById(R.id.player_price);
            imageLetter = view.findViewById(R.id.image_letter);
            image = view.findViewById(R.id.image);
            checkedLayout = view.findViewById(R.id.lyt_checked);
            imageLayout = view.findViewById(R.id.lyt_image);
            parentView = view.findViewById(R.id.lyt_parent);

        }
    }

    public SelectablePlayerAdapter(Context context, List<Player> players) {
        this.context = context;
        this.players = players;
        this.selected = new SparseBooleanArray();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LabelHelper.inflate(parent, R.layout.model, parent, false);
        PlayerHolder viewHolder = new PlayerHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PlayerHolder viewHolder = (PlayerHolder) holder;
        final Player player = players.get(position);
        // The "cost" preferences and their editor are opened again and replace the fields on every
        // bind.
        prefs = context.getSharedPreferences("cost", Context.MODE_PRIVATE);
        editor = prefs.edit();

        viewHolder.nameText.setText(player.playerName);
        viewHolder.priceText.setText(player.playerPrice);
        viewHolder.specialityText.setText(player.speciality);
        LabelHelper.appendAndSet(LabelHelper.startText("Total points : "), player.point, viewHolder.pointsText);
        // The name's first character becomes the placeholder letter; an empty name makes substring
        // throw.
        viewHolder.imageLetter.setText(player.playerName.substring(0, 1));
        viewHolder.parentView.setActivated(this.selected.get(position, false));
        // Fresh listeners on each bind capture this position, so a recycled holder never reports
        // the row it showed before.
        viewHolder.parentView.setOnClickListener(new PlayerClickListener(this, player, position));
        viewHolder.parentView.setOnLongClickListener(new PlayerLongClickListener(this, player, position));

        // Selected rows swap the image for the checked layout; in both branches the expanded
        // marker is cleared once its row is bound.
        if (this.selected.get(position, false)) {
            viewHolder.checkedLayout.setVisibility(View.VISIBLE);
            viewHolder.imageLayout.setVisibility(View.GONE);
            if (this.expandedPosition == position) {
                resetExpandedPosition();
            }
        } else {
            viewHolder.checkedLayout.setVisibility(View.GONE);
            viewHolder.imageLayout.setVisibility(View.VISIBLE);
            if (this.expandedPosition == position) {
                resetExpandedPosition();
            }
        }
        // A non-empty image string is loaded by Picasso and the letter is hidden; an empty one
        // falls back to the lettered circle.
        if (!player.playerImage.equals("")) {
            Picasso.with(this.context)
                    .load(String.valueOf(player.playerImage))
                    .into(viewHolder.image, null);
            // Clears any tint the recycled holder kept from the placeholder branch.
            viewHolder.image.setColorFilter(null);
            viewHolder.imageLetter.setVisibility(View.GONE);
        } else {
            viewHolder.image.setImageResource(R.drawable.shape_circle);
            // player.position is passed as the colour int that tints the placeholder circle.
            viewHolder.image.setColorFilter(player.position);
            viewHolder.imageLetter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public final void resetExpandedPosition() {
        expandedPosition = -1;
    }

    /**
     * SparseBooleanArray.size counts stored keys, including any stored with the value false.
     */
    public int getSelectedItemCount() {
        return this.selected.size();
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so the list comes back ascending, e.g. keys put as
     * 5 then 2 give [2, 5].
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(this.selected.size());
        for (int i = 0; i < this.selected.size(); i++) {
            items.add(Integer.valueOf(this.selected.keyAt(i)));
        }
        return items;
    }
}
