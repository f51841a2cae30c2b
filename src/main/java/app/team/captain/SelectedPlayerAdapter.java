/*
 * Lists the picked players in R.layout.model_selected_player rows, each with a captain label and a
 * vice-captain label, and attaches CaptainClickListener and ViceCaptainClickListener to them. The
 * adapter's public fields are state shared with those listeners. capPrefs and editor are opened on
 * each bind, and captainSelected, viceCaptainSelected, capPosition and viceCapPosition are
 * refreshed from capPrefs at the start of each click. On bind each label turns red_500 when its
 * saved position string matches the row, otherwise colorDarkBlue2.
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

import java.util.List;

public class SelectedPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public SharedPreferences costPrefs;
    public SharedPreferences capPrefs;
    public SharedPreferences.Editor editor;
    public List<Player> players;
    public SparseBooleanArray selected;
     /**
      * Mirror click_cap and vice_click_cap; they are only current right after a listener has
      * reloaded them.
      */
     public boolean captainSelected = false;
     public boolean viceCaptainSelected = false;
     /**
      * Saved row indices as text, e.g. "4"; an empty string means no pick.
      */
     public String capPosition;
    public String viceCapPosition;
     public class SelectedPlayerHolder extends RecyclerView.ViewHolder {
        public TextView nameText, captText, viceCaptText, specialityText, imageLetter;
        public View parentView;

        public CircleImageView image;

        public SelectedPlayerHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.player_name);
            captText = view.findViewById(R.id.cap);
            viceCaptText = view.findViewById(R.id.vice_cap);
            specialityText = view.findViewById(R.id.speciality);
            imageLetter = view.findViewById(R.id.image_letter);
            image = view.findViewById(R.id.image);
            RelativeLayout checked_layout = view.findViewById(R.id.lyt_checked);
            RelativeLayout image_layout = view.findViewById(R.id.lyt_image);
            parentView = view.findViewById(R.id.lyt_parent);

        }}

    public SelectedPlayerAdapter(Context context, List<Player> players) {
        this.context = context;
        this.players = players;
        this.selected = new SparseBooleanArray();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LabelHelper.inflate(parent, R.layout.model_selected_player, parent, false);
        SelectedPlayerHolder viewHolder = new SelectedPlayerHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SelectedPlayerHolder viewHolder = (SelectedPlayerHolder) holder;
        final Player player = players.get(position);
        // Both preference files are opened again on every bind, and editor is replaced each time,
        // so the listeners write through the editor from the latest bind.
        costPrefs = context.getSharedPreferences("cost", Context.MODE_PRIVATE);
        capPrefs = context.getSharedPreferences("cap", Context.MODE_PRIVATE);
        costPrefs.edit();
        editor = capPrefs.edit();
        viewHolder.nameText.setText(player.playerName);
        viewHolder.specialityText.setText(player.speciality);
        // The name's first character becomes the placeholder letter; an empty name makes substring
        // throw.
        viewHolder.imageLetter.setText(player.playerName.substring(0, 1));
        viewHolder.parentView.setActivated(selected.get(position, false));
        // New listeners on each bind capture this holder and position; they change only this
        // holder's labels and the shared preferences.
        viewHolder.captText.setOnClickListener(new CaptainClickListener(this,viewHolder,player,position));

        viewHolder.viceCaptText.setOnClickListener(new ViceCaptainClickListener(this,position,viewHolder,player));
        // A recycled row keeps the colours of its last row, so both are set from the saved picks.
        viewHolder.captText.setBackgroundColor(context.getResources().getColor(
                capPrefs.getString("cap_position", "").equals(position + "") ? R.color.red_500 : R.color.colorDarkBlue2));
        viewHolder.viceCaptText.setBackgroundColor(context.getResources().getColor(
                capPrefs.getString("vice_cap_position", "").equals(position + "") ? R.color.red_500 : R.color.colorDarkBlue2));

        // A non-empty image string is loaded by Picasso with its tint cleared; otherwise the
        // lettered circle is shown.
        if (!player.playerImage.equals("")){
            Picasso.with(context).load(String.valueOf(player.playerImage)).into(viewHolder.image, null);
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
}
