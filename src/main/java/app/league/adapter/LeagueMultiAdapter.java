/*
 * Builds a vertical list whose rows are either headers or whole nested lists, where each league
 * section is its own RecyclerView. getItemViewType turns a position into a layout id,
 * onCreateViewHolder turns that id into a holder class, and onBindViewHolder branches on the
 * holder's class, not on the position. Each bind of a league row gives its nested list a new
 * LinearLayoutManager and a new PrivateLeagueAdapter or GlobalLeagueAdapter built from the field
 * lists. Whatever those lists hold at bind time is what the nested lists show.
 */
package app.league.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.dranezo.zubrein.fcm.R;

import app.league.model.League;

import java.util.List;

/**
 * Always four rows. Row 0 is the create/join header, row 1 the private leagues, row 2 is the global
 * header, and row 3 the global leagues; each league row holds a nested RecyclerView.
 */
public class LeagueMultiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read only at bind time, so a list assigned here later reaches the screen only when its row
     * is bound again.
     */
    public List<League> privateLeagues;
    public List<League> globalLeagues;
    /**
     * Used to inflate rows, to build the nested layout managers and adapters, and by
     * CreateLeagueClickListener to start the create/join screen.
     */
    public Context context;
    /**
     * Static, so every instance shares one slot, and each onCreateViewHolder call overwrites it
     * with the row view it just inflated.
     */
    public static View currentView = null;


    public LeagueMultiAdapter(Activity activity, Context context, List<League> privateLeagues, List<League> globalLeagues) {
        this.privateLeagues = privateLeagues;
        this.globalLeagues = globalLeagues;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // The count is fixed at four whatever the list sizes, so empty lists still show both
        // headers and both league rows.
        return 4;
    }

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can switch on them directly.
     * Positions 3 and above all map to the global body layout.
     */
    public int getItemViewType(int position){
        // Example: position 2 gives league_global_header, which becomes a GlobalHeaderHolder and
        // so binds nothing.
        if(position == 0){
            return R.layout.league_header;
        }else if(position == 1){
            return R.layout.league_body_private;
        }else if(position == 2){
            return R.layout.league_global_header;
        }else{
            return R.layout.league_body_global;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null only for a view type matching no case, and getItemViewType produces none of
        // those.
        RecyclerView.ViewHolder mainHolder = null;
        switch (viewType) {
            case R.layout.league_header:
                currentView = null;
                currentView = LayoutInflater.from(context).inflate(R.layout.league_header, parent, false);
                mainHolder = new LeagueHeaderHolder(currentView);
                break;

            case R.layout.league_global_header:
                currentView = LayoutInflater.from(context).inflate(R.layout.league_global_header, parent, false);
                mainHolder = new GlobalHeaderHolder(currentView);
                break;
            case R.layout.league_body_private:
                currentView = LayoutInflater.from(context).inflate(R.layout.league_body_private, parent, false);
                // The private body gets a PrivateLeagueHolder, so in onBindViewHolder it takes the
                // privateLeagues branch.
                mainHolder = new PrivateLeagueHolder(currentView);
                break;
            case R.layout.league_body_global:
                currentView = LayoutInflater.from(context).inflate(R.layout.league_body_global, parent, false);
                mainHolder = new GlobalLeagueHolder(currentView);
                break;
        }
        return mainHolder;


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof LeagueHeaderHolder){
            final LeagueHeaderHolder LeagueHeaderholder = (LeagueHeaderHolder) holder;
            // Each bind sets a new listener, which replaces the one from any earlier bind of this
            // holder.
            LeagueHeaderholder.headLayout.setOnClickListener(new CreateLeagueClickListener(
                    this
            ));

        }else if(holder instanceof GlobalHeaderHolder){
            // the global header has nothing to bind
        }else if(holder instanceof PrivateLeagueHolder){
            final PrivateLeagueHolder privateLeagueHolder = (PrivateLeagueHolder) holder;

            // setLayoutManager replaces any manager from an earlier bind, so rebinding this row
            // starts its nested list fresh. setHasFixedSize tells the nested list that adapter
            // changes do not alter its own size.
            PrivateLeagueHolder.getRecyclerView(privateLeagueHolder).setLayoutManager(new LinearLayoutManager(context));
            PrivateLeagueHolder.getRecyclerView(privateLeagueHolder).setHasFixedSize(true);
            PrivateLeagueAdapter adapter = new PrivateLeagueAdapter(context, privateLeagues);
            PrivateLeagueHolder.getRecyclerView(privateLeagueHolder).setAdapter(adapter);
        }else if(holder instanceof GlobalLeagueHolder){
            // Same steps as the private branch, but over globalLeagues.
            final GlobalLeagueHolder globalLeagueHolder = (GlobalLeagueHolder) holder;
            GlobalLeagueHolder.getRecyclerView(globalLeagueHolder).setLayoutManager(new LinearLayoutManager(context));
            GlobalLeagueHolder.getRecyclerView(globalLeagueHolder).setHasFixedSize(true);
            GlobalLeagueAdapter adapter = new GlobalLeagueAdapter(context, globalLeagues);
            GlobalLeagueHolder.getRecyclerView(globalLeagueHolder).setAdapter(adapter);

        }
    }

    /**
     * Holds the clickable header area that onBindViewHolder wires to CreateLeagueClickListener.
     */
    class LeagueHeaderHolder extends RecyclerView.ViewHolder {
        public RelativeLayout headLayout;
        public LeagueHeaderHolder(View itemView) {
            super(itemView);
            headLayout = itemView.findViewById(R.id.head);
        }
    }

    class GlobalHeaderHolder extends RecyclerView.ViewHolder {
        public GlobalHeaderHolder(View itemView) {
            super(itemView);
            RelativeLayout headLayout = itemView.findViewById(R.id.head);
        }
    }


    /**
     * Both body holders look up R.id.recyclerViewG, so the private and global body layouts each
     * need a view with that id.
     */
    class PrivateLeagueHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public PrivateLeagueHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerViewG);
        }
        /**
         * Returns the nested list found in the constructor; null if the layout lacked
         * R.id.recyclerViewG.
         */
        public static RecyclerView getRecyclerView(PrivateLeagueHolder h) {
            return h.recyclerView;
        }
    }

    class GlobalLeagueHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public static RecyclerView getRecyclerView(GlobalLeagueHolder h) {
            return h.recyclerView;
        }

        public GlobalLeagueHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerViewG);
        }
    }


}
