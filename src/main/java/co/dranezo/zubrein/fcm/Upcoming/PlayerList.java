/*
 * Lets the user pick a team of eleven from one match's players, split into batsmen, bowlers,
 * all-rounders and wicket keepers, each shown in its own RecyclerView with a
 * SelectablePlayerAdapter. onCreate reads the match id, fetches the players through Retrofit with
 * 90-second timeouts and hands the response to PlayerListLoader, then attaches a click listener to
 * each tab button. selectPlayer toggles one player of one tab, starts a contextual action mode on
 * the first pick, and keeps a running spent total as a string under "cost" in shared preferences,
 * capped at 100. The action mode's menu item checks the team, and with exactly eleven players
 * startMatch copies the picks and opens SelectedPlayerList. Ending the mode or destroying the
 * activity writes "0" back to "cost".
 */
package co.dranezo.zubrein.fcm.Upcoming;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.core.network.ApiClient;
import app.network.api.ApiService;
import app.selection.PlayerListLoader;
import app.selection.ShowBatsmanTabListener;
import app.selection.ShowWicketKeeperTabListener;
import app.selection.ShowBowlerTabListener;
import app.selection.ShowAllrounderTabListener;
import app.team.captain.SelectablePlayerAdapter;
import app.team.model.Player;

import app.ui.StatusBarHelper;

import co.dranezo.zubrein.fcm.R;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Public fields and static accessors let objects that receive this activity, such as the loader
 * and the tab listeners, read and replace its lists, adapters and views.
 */
public class PlayerList extends AppCompatActivity {

    public Toolbar toolbar;

    /**
     * Players of each role as loaded for the match; selectPlayer and startMatch index these lists
     * directly with positions from the matching adapter, so each list must hold the same players
     * in the same order as its adapter.
     */
    public List<Player> batsmanPlayers = new ArrayList<Player>();
    public List<Player> bowlerPlayers = new ArrayList<Player>();
    public List<Player> allrounderPlayers = new ArrayList<Player>();
    public List<Player> wicketKeeperPlayers = new ArrayList<Player>();

    /**
     * Copies of the chosen players, filled only by startMatch and passed on as intent extras.
     */
    public List<Player> selectedBatsmen = new ArrayList<Player>();
    public List<Player> selectedBowlers = new ArrayList<Player>();
    public List<Player> selectedAllrounders = new ArrayList<Player>();
    public List<Player> selectedWicketKeepers = new ArrayList<Player>();

    public RecyclerView batsmanList;
    public RecyclerView bowlerList;
    public RecyclerView allrounderList;
    public RecyclerView wicketKeeperList;

    /**
     * These stay null until assigned from outside onCreate, for example through setBatsmanAdapter;
     * selectPlayer, startMatch and onDestroyActionMode dereference them, so they must be set
     * before any of these runs.
     */
    public SelectablePlayerAdapter batsmanAdapter;
    public SelectablePlayerAdapter bowlerAdapter;
    public SelectablePlayerAdapter allrounderAdapter;
    public SelectablePlayerAdapter wicketKeeperAdapter;

    /**
     * Selected count per role, refreshed from the adapter after each click in selectPlayer; when
     * adding, the count from before the click is compared against the role's cap.
     */
    public int batsmanCount = 0;
    public int bowlerCount = 0;
    public int allrounderCount = 0;
    public int wicketKeeperCount = 0;

    public TextView batsmanCountView;
    public TextView bowlerCountView;
    public TextView allrounderCountView;
    public TextView wicketKeeperCountView;

    /**
     * actionMode is non-null only while the contextual bar started by selectPlayer is shown;
     * onDestroyActionMode sets it back to null.
     */
    public PlayerList.ActionModeCallback actionModeCallback;
    public ActionMode actionMode;

    public String matchId;

    public NestedScrollView batsmanScroll,  bowlerScroll,  allrounderScroll,  wicketKeeperScroll;
    public FrameLayout batsmanButton,  bowlerButton,  allrounderButton,  wicketKeeperButton;
    public FrameLayout batsmanPopup,  bowlerPopup,  allrounderPopup,  wicketKeeperPopup;

    /**
     * The preference file "cost" holds the credit spent so far as a string; 100 minus that value
     * is the credit left.
     */
    public SharedPreferences costPrefs;
    public SharedPreferences.Editor costEditor;

    /**
     * Sum of the four counts, recomputed at the end of each selectPlayer call and checked against
     * 11 by the action menu.
     */
    public int totalSelected = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_player_list);

        // commit on this editor writes synchronously, so a later read sees the new value at once.
        costPrefs = getSharedPreferences("cost", MODE_PRIVATE);
        costEditor = costPrefs.edit();

        // match_id is sent to getPlayerList and forwarded by startMatch to SelectedPlayerList.
        matchId = getIntent().getStringExtra("match_id");
        String team_one = getIntent().getStringExtra("team1");
        String team_two = getIntent().getStringExtra("team2");

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back_button);
        setSupportActionBar(toolbar);

        // parseFloat throws NumberFormatException if the stored value is not a number; with the
        // default "0" the title reads "Credit left : 100.0", and with "37.5" stored it reads
        // "Credit left : 62.5".
        Float credit_left = (float) 100 - Float.parseFloat(costPrefs.getString("cost", "0"));
        getSupportActionBar().setTitle("Credit left : " + credit_left);

        StatusBarHelper.setColor(this, R.color.colorPrimary);

        batsmanList = findViewById(R.id.recyclerView);
        bowlerList = findViewById(R.id.recyclerView1);
        allrounderList = findViewById(R.id.recyclerView2);
        wicketKeeperList = findViewById(R.id.recyclerView3);

        // false keeps the normal top-to-bottom order.
        batsmanList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so item updates need no full layout pass of the list.
        batsmanList.setHasFixedSize(true);
        bowlerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bowlerList.setHasFixedSize(true);
        allrounderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        allrounderList.setHasFixedSize(true);
        wicketKeeperList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        wicketKeeperList.setHasFixedSize(true);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.baseUrl(ApiClient.baseUrl());

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Each setter turns 90 seconds into 90000 milliseconds. It throws on a negative value or
        // one too large for an int.
        clientBuilder.connectTimeout(90, TimeUnit.SECONDS);
        clientBuilder.callTimeout(90, TimeUnit.SECONDS);
        clientBuilder.readTimeout(90, TimeUnit.SECONDS);

        // The custom client replaces Retrofit's default one, so the 90-second limits apply to the
        // player list call.
        builder.client(clientBuilder.build());

        // Loads the players of this match and fills the four lists
        builder.build().create(ApiService.class)
                .getPlayerList(matchId)
                .enqueue(new PlayerListLoader(this));

        // One callback instance is reused for every action mode that selectPlayer starts.
        actionModeCallback = new PlayerList.ActionModeCallback();

        batsmanButton = findViewById(R.id.btn_batsman);
        bowlerButton = findViewById(R.id.btn_bowler);
        allrounderButton = findViewById(R.id.btn_allrounder);
        wicketKeeperButton = findViewById(R.id.btn_wicketkeeper);

        batsmanPopup = findViewById(R.id.pop_bat);
        bowlerPopup = findViewById(R.id.pop_bowl);
        allrounderPopup = findViewById(R.id.pop_all);
        wicketKeeperPopup = findViewById(R.id.pop_keeper);

        batsmanCountView = findViewById(R.id.player_count_batsman);
        bowlerCountView = findViewById(R.id.player_count_bowler);
        allrounderCountView = findViewById(R.id.player_count_allrounder);
        wicketKeeperCountView = findViewById(R.id.player_count_wicketKeeper);

        batsmanScroll = findViewById(R.id.nested_batsman);
        bowlerScroll = findViewById(R.id.nested_bowler);
        allrounderScroll = findViewById(R.id.nested_allrounder);
        wicketKeeperScroll = findViewById(R.id.nested_keeper);

        // Only the batsman button gets this highlight colour here; the other buttons keep their
        // layout colour.
        batsmanButton.setBackgroundColor(getResources().getColor(R.color.colorDarkBlue3));

        // Each tab listener gets the whole activity, through which it can reach the buttons,
        // popups and scroll views stored above.
        batsmanButton.setOnClickListener(new ShowBatsmanTabListener(this));
        bowlerButton.setOnClickListener(new ShowBowlerTabListener(this));
        allrounderButton.setOnClickListener(new ShowAllrounderTabListener(this));
        wicketKeeperButton.setOnClickListener(new ShowWicketKeeperTabListener(this));
    }



    /**
     * Drives the contextual bar opened on the first pick. It swaps the status bar colour, offers
     * the confirm item, validates the team on click, and undoes every selection when the bar
     * closes.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            StatusBarHelper.setColor(PlayerList.this, R.color.colorDarkBlue2);
            mode.getMenuInflater().inflate(R.menu.menu_add, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu did not change, so the invalidate call
            // in selectPlayer refreshes the title without rebuilding the menu.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Checks run in a fixed order, so only the first failing rule is reported: with 0
            // all-rounders the all-rounder message shows even when the total is also short. With
            // at least one all-rounder and one keeper, 11 players go on, 10 get "You must select
            // 11 players", and 12 get the other message.
            switch (item.getItemId()) {
                case R.id.action_delete:
                    String msg = "";
                    boolean show = false;

                    if(allrounderCount == 0){
                        show = true;
                        msg = "You must select at least 1 all rounder.";
                    }else if(wicketKeeperCount == 0){
                        show = true;
                        msg = "You must select atl east 1 wicket keeper.";
                    }else if(totalSelected == 11){
                        // startMatch must run before mode.finish, because finishing triggers
                        // onDestroyActionMode, which clears the adapter selections that startMatch
                        // reads.
                        startMatch();

                        mode.finish();
                        // Returning true marks the click as handled; every failing path ends at
                        // the return false below.
                        return true;
                    }else if(totalSelected < 11){
                        show = true;
                        msg = "You must select 11 players";
                    }else {
                        show = true;
                        msg = "You can select only 11 players";
                    }

                    if (show){
                        Toast.makeText(PlayerList.this, msg, Toast.LENGTH_SHORT).show();
                    }

                default:
                    break;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

            // Runs whenever the mode ends, including after a completed team and when selectPlayer
            // drops the total to zero. Each adapter's selection is cleared and its rows redrawn.
            batsmanAdapter.selected.clear();
            batsmanAdapter.notifyDataSetChanged();

            bowlerAdapter.selected.clear();
            bowlerAdapter.notifyDataSetChanged();

            allrounderAdapter.selected.clear();
            allrounderAdapter.notifyDataSetChanged();

            wicketKeeperAdapter.selected.clear();
            wicketKeeperAdapter.notifyDataSetChanged();

            // The counts and their badges follow the cleared selection.
            batsmanCount = bowlerCount = allrounderCount = wicketKeeperCount = 0;
            batsmanPopup.setVisibility(View.GONE);
            bowlerPopup.setVisibility(View.GONE);
            allrounderPopup.setVisibility(View.GONE);
            wicketKeeperPopup.setVisibility(View.GONE);

            // Clearing actionMode lets the next selectPlayer call start a fresh mode.
            actionMode = null;
            // Restores the status bar colour set in onCreate.
            StatusBarHelper.setColor(PlayerList.this, R.color.colorPrimary);
            // The spent credit goes back to zero to match the empty selection.
            costEditor.putString("cost","0");
            costEditor.commit();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While the contextual bar is up, a back key event closes the whole activity rather than
        // only the bar, and onDestroy then resets the stored cost. Both the key-down and key-up
        // events match, so the first of them already calls finish.
        if(actionMode != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }else {
            return super.dispatchKeyEvent(event);
        }
    }

    // Toggles the clicked player of the given tab, keeps the spent credit within 100 and updates the counters
    public static void selectPlayer(PlayerList playerList, int clickedPlayerNo, int tab_no){

        // The first click starts the action mode; startSupportActionMode calls onCreateActionMode
        // and returns the mode that is kept in actionMode.
        if (playerList.actionMode == null) {
            playerList.actionMode = playerList.startSupportActionMode(playerList.actionModeCallback);
        }

        // The four tab blocks differ only in list, adapter, counter views and cap: batsmen and
        // bowlers 5, all-rounders 3, wicket keepers 2. A tab_no outside 1 to 4 changes nothing
        // before the shared code at the end. clickedPlayerNo must be a valid index into the tab's
        // player list, or get throws.
        if(tab_no==1){
            // playerPrice is a string; parseFloat throws on a null or non-numeric price.
            float batsman_price = Float.parseFloat(playerList.batsmanPlayers.get(clickedPlayerNo).playerPrice);
            SelectablePlayerAdapter adapter = playerList.batsmanAdapter;
            int selectedPlayersNo = playerList.batsmanCount;
            // expandedPosition is set on every click, whether or not the toggle succeeds.
            adapter.expandedPosition = clickedPlayerNo;

            Toast toast;

            // A selected player is removed and refunded: with 20 spent and a price of 8.5, the
            // stored cost becomes 11.5. If the stored cost is below the price, the player stays
            // selected and a toast is shown.
            if (adapter.selected.get(clickedPlayerNo, false)) {
                float old_credit = Float.parseFloat(adapter.prefs.getString("cost", "0"));

                if(old_credit >= batsman_price){
                    float new_credit = old_credit - batsman_price;
                    adapter.editor.putString("cost", "" + new_credit);
                    adapter.editor.commit();
                    adapter.selected.delete(clickedPlayerNo);

                }else{
                    toast = Toast.makeText(adapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                    toast.show();
                }

            }else {
                // The cap is checked against the count from before this click, so with 5 batsmen
                // chosen a sixth is refused; removing a player is never capped.
                if (selectedPlayersNo > 4) {

                    toast = Toast.makeText(adapter.context, "You can't select more than 5 batsman", Toast.LENGTH_SHORT);
                    toast.show();

                }else{

                    // Adding succeeds only if the new total stays within 100. With 92 spent, a
                    // price of 8 gives exactly 100 and is accepted, while a price of 9 gives 101
                    // and is refused with a toast. The cost is written before the player is marked
                    // selected.
                    float new_credit = Float.parseFloat(adapter.prefs.getString("cost", "0")) + batsman_price;

                    if(new_credit <= 100){

                        adapter.editor.putString("cost", "" + new_credit);
                        adapter.editor.commit();
                        adapter.selected.put(clickedPlayerNo, true);

                    }else{
                        toast = Toast.makeText(adapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                        toast.show();
                    }

                }
            }
            // The count is read back from the adapter rather than changed by hand, so a refused
            // click leaves it unchanged. The badge popup shows only while the count is nonzero.
            adapter.notifyItemChanged(clickedPlayerNo);
            playerList.batsmanCount = playerList.batsmanAdapter.getSelectedItemCount();
            playerList.batsmanCountView.setText(playerList.batsmanCount + "");

            if(playerList.batsmanCount != 0){
                playerList.batsmanPopup.setVisibility(View.VISIBLE);
            }else {
                playerList.batsmanPopup.setVisibility(View.GONE);
            }
        }

        // Same flow as the batsman block, using the bowler list, adapter and views; a count above
        // 4 caps bowlers at 5.
        if(tab_no == 2){
            float bowler_price = Float.parseFloat(playerList.bowlerPlayers.get(clickedPlayerNo).playerPrice);

            SelectablePlayerAdapter adapter = playerList.bowlerAdapter;
            int selectedPlayersNo = playerList.bowlerCount;
            adapter.expandedPosition = clickedPlayerNo;

            Toast toast;

            if (adapter.selected.get(clickedPlayerNo, false)){
                float old_credit = Float.parseFloat(adapter.prefs.getString("cost", "0"));

                if(old_credit >= bowler_price){
                    float new_credit = old_credit - bowler_price;

                    adapter.editor.putString("cost", ""+new_credit);
                    adapter.editor.commit();
                    adapter.selected.delete(clickedPlayerNo);

                }else{
                    toast = Toast.makeText(adapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                    toast.show();
                }

            }else {

                if (selectedPlayersNo > 4) {

                    toast = Toast.makeText(adapter.context, "You cant select more than 5 bowlers", Toast.LENGTH_SHORT);
                    toast.show();

                }else{
                    float new_credit = Float.parseFloat(adapter.prefs.getString("cost", "0")) + bowler_price;

                    if(new_credit <= 100){

                        adapter.editor.putString("cost", "" + new_credit);
                        adapter.editor.commit();
                        adapter.selected.put(clickedPlayerNo, true);

                    }else{
                        toast = Toast.makeText(adapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
            adapter.notifyItemChanged(clickedPlayerNo);
            playerList.bowlerCount = playerList.bowlerAdapter.getSelectedItemCount();
            playerList.bowlerCountView.setText(playerList.bowlerCount + "");

            if(playerList.bowlerCount != 0){
                playerList.bowlerPopup.setVisibility(View.VISIBLE);
            }else {
                playerList.bowlerPopup.setVisibility(View.GONE);
            }
        }

        // Same flow using the all-rounder list; a count above 2 caps all-rounders at 3.
        if(tab_no == 3){
            float allrounder_price = Float.parseFloat(playerList.allrounderPlayers.get(clickedPlayerNo).playerPrice);
            SelectablePlayerAdapter adapter = playerList.allrounderAdapter;

            int selectedPlayersNo = playerList.allrounderCount;
            adapter.expandedPosition = clickedPlayerNo;

            Toast toast;

            if (adapter.selected.get(clickedPlayerNo, false)){
                float old_credit = Float.parseFloat(adapter.prefs.getString("cost", "0"));

                if(old_credit >= allrounder_price){
                    float new_credit = old_credit - allrounder_price;

                    adapter.editor.putString("cost", ""+new_credit);
                    adapter.editor.commit();
                    adapter.selected.delete(clickedPlayerNo);

                }else{
                    toast = Toast.makeText(adapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                    toast.show();
                }

            }else {
                if (selectedPlayersNo > 2) {

                    toast = Toast.makeText(adapter.context, "You can't select more than 3 Allrounders", Toast.LENGTH_SHORT);
                    toast.show();

                }else{
                    float new_credit = Float.parseFloat(adapter.prefs.getString("cost", "0")) + allrounder_price;

                    if(new_credit <= 100){

                        adapter.editor.putString("cost", "" + new_credit);
                        adapter.editor.commit();
                        adapter.selected.put(clickedPlayerNo, true);

                    }else{
                        toast = Toast.makeText(adapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
            adapter.notifyItemChanged(clickedPlayerNo);
            playerList.allrounderCount = playerList.allrounderAdapter.getSelectedItemCount();
            playerList.allrounderCountView.setText(playerList.allrounderCount + "");

            if(playerList.allrounderCount != 0){
                playerList.allrounderPopup.setVisibility(View.VISIBLE);
            }else {
                playerList.allrounderPopup.setVisibility(View.GONE);
            }
        }

        // Same flow using the wicket keeper list; a count above 1 caps keepers at 2.
        if(tab_no == 4){
            float wicketKeeper_price = Float.parseFloat(playerList.wicketKeeperPlayers.get(clickedPlayerNo).playerPrice);
            SelectablePlayerAdapter adapter = playerList.wicketKeeperAdapter;
            int selectedPlayersNo = playerList.wicketKeeperCount;
            adapter.expandedPosition = clickedPlayerNo;

            Toast toast;

            if (adapter.selected.get(clickedPlayerNo, false)){
                float old_credit = Float.parseFloat(adapter.prefs.getString("cost", "0"));

                if(old_credit >= wicketKeeper_price){
                    float new_credit = old_credit - wicketKeeper_price;

                    adapter.editor.putString("cost", ""+new_credit);
                    adapter.editor.commit();
                    adapter.selected.delete(clickedPlayerNo);

                }else{
                    toast = Toast.makeText(adapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                    toast.show();
                }

            }else {
                if (selectedPlayersNo > 1) {
                    toast = Toast.makeText(adapter.context, "You can't select more than 2 wicket keeper", Toast.LENGTH_SHORT);
                    toast.show();
                }else{
                    float new_credit = Float.parseFloat(adapter.prefs.getString("cost", "0")) + wicketKeeper_price;

                    if(new_credit <= 100){

                        adapter.editor.putString("cost", "" + new_credit);
                        adapter.editor.commit();
                        adapter.selected.put(clickedPlayerNo, true);

                    }else{
                        toast = Toast.makeText(adapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
            adapter.notifyItemChanged(clickedPlayerNo);
            playerList.wicketKeeperCount = playerList.wicketKeeperAdapter.getSelectedItemCount();
            playerList.wicketKeeperCountView.setText(playerList.wicketKeeperCount + "");

            if(playerList.wicketKeeperCount != 0){
                playerList.wicketKeeperPopup.setVisibility(View.VISIBLE);
            }else {
                playerList.wicketKeeperPopup.setVisibility(View.GONE);
            }
        }

        // This cost feeds the credit-left title below. A missing key yields the empty string,
        // which parseFloat rejects with an exception.
        String cost = playerList.costPrefs.getString("cost","");

        playerList.totalSelected = playerList.batsmanCount + playerList.bowlerCount + playerList.allrounderCount + playerList.wicketKeeperCount;

        // With nothing selected, the mode is finished, which runs onDestroyActionMode and resets
        // the stored cost to "0". Otherwise the bar title shows 100 minus the cost, so a cost of
        // 62.5 gives "Credit left : 37.5".
        if(playerList.totalSelected == 0){
            playerList.actionMode.finish();
            playerList.toolbar.setVisibility(View.VISIBLE);
        }else {
            float credit = (float) 100 - Float.parseFloat(cost);
            playerList.actionMode.setTitle(new StringBuilder("Credit left : ").append(String.valueOf(credit)).toString());
            // invalidate makes the framework call onPrepareActionMode again.
            playerList.actionMode.invalidate();
        }

    }

    // Copies the selected players of each tab and opens the selected team screen
    private void startMatch(){

        // getSelectedItems gives positions in batsmanPlayers. For each one, the player's six
        // fields are copied into a new Player that is added to selectedBatsmen.
        List<Integer> batsmanPositions = batsmanAdapter.getSelectedItems();

        // The bound size - 1 with <= visits every index from 0, and an empty selection runs no
        // iterations.
        for (int i =0 ; i <= batsmanPositions.size() - 1 ;i++) {
            int selectedPlayerNo = batsmanPositions.get(i);

            Player player = new Player(batsmanPlayers.get(selectedPlayerNo).id, batsmanPlayers.get(selectedPlayerNo).playerName, batsmanPlayers.get(selectedPlayerNo).playerPrice, batsmanPlayers.get(selectedPlayerNo).speciality, batsmanPlayers.get(selectedPlayerNo).point, batsmanPlayers.get(selectedPlayerNo).playerImage);
            selectedBatsmen.add(player);
        }

        batsmanAdapter.notifyDataSetChanged();

        List<Integer> bowlerPositions = bowlerAdapter.getSelectedItems();
        for (int i =0 ; i <= bowlerPositions.size() - 1 ;i++) {
            int selectedPlayerNo = bowlerPositions.get(i);
            Player player = new Player(bowlerPlayers.get(selectedPlayerNo).id, bowlerPlayers.get(selectedPlayerNo).playerName, bowlerPlayers.get(selectedPlayerNo).playerPrice, bowlerPlayers.get(selectedPlayerNo).speciality, bowlerPlayers.get(selectedPlayerNo).point, bowlerPlayers.get(selectedPlayerNo).playerImage);
            selectedBowlers.add(player);
        }

        bowlerAdapter.notifyDataSetChanged();

        List<Integer> allrounderPositions = allrounderAdapter.getSelectedItems();
        for (int i =0 ; i <= allrounderPositions.size() - 1 ;i++) {
            int selectedPlayerNo = allrounderPositions.get(i);
            Player player = new Player(allrounderPlayers.get(selectedPlayerNo).id, allrounderPlayers.get(selectedPlayerNo).playerName, allrounderPlayers.get(selectedPlayerNo).playerPrice, allrounderPlayers.get(selectedPlayerNo).speciality, allrounderPlayers.get(selectedPlayerNo).point, allrounderPlayers.get(selectedPlayerNo).playerImage);
            selectedAllrounders.add(player);
        }

        List<Integer> wicketKeeperPositions = wicketKeeperAdapter.getSelectedItems();
        for (int i =0 ; i <= wicketKeeperPositions.size() - 1 ;i++) {
            int selectedPlayerNo = wicketKeeperPositions.get(i);
            Player player = new Player(wicketKeeperPlayers.get(selectedPlayerNo).id, wicketKeeperPlayers.get(selectedPlayerNo).playerName, wicketKeeperPlayers.get(selectedPlayerNo).playerPrice, wicketKeeperPlayers.get(selectedPlayerNo).speciality, wicketKeeperPlayers.get(selectedPlayerNo).point, wicketKeeperPlayers.get(selectedPlayerNo).playerImage);
            selectedWicketKeepers.add(player);
        }

        wicketKeeperAdapter.notifyDataSetChanged();

        // The lists go in as Serializable extras, so serializing them needs each Player to be
        // serializable too. match_id is passed on with them.
        Intent intent = new Intent(PlayerList.this, SelectedPlayerList.class);
        intent.putExtra("batsman", (Serializable) selectedBatsmen);
        intent.putExtra("bowler", (Serializable) selectedBowlers);
        intent.putExtra("allrounder", (Serializable) selectedAllrounders);
        intent.putExtra("wicketkeeper", (Serializable) selectedWicketKeepers);
        intent.putExtra("match_id", matchId);

        startActivity(intent);
        // finish closes this screen after the next one is launched, so back does not return to the
        // picker; onDestroy then resets the cost.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the navigation icon set in onCreate, and it closes the screen. Any
        // other item only shows its title as a toast. Both paths still call super, and its result
        // is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Resetting the stored cost to "0" here means the next opening of this screen starts with
        // 100 credit left.
        costEditor.putString("cost","0");
        costEditor.commit();
    }

    /**
     * Static accessors take the activity explicitly. Each setter stores the given value and
     * returns it.
     */
    public static Toolbar getToolbar(PlayerList playerList) {
        return playerList.toolbar;
    }

    public static List<Player> getBatsmanPlayers(PlayerList playerList) {
        return playerList.batsmanPlayers;
    }

    /**
     * Only the reference is replaced. selectPlayer and startMatch read prices and players from
     * whatever list is stored here by the adapter's positions, so list and adapter must match.
     */
    public static List<Player> setBatsmanPlayers(PlayerList playerList, List<Player> list) {
        playerList.batsmanPlayers = list;
        return playerList.batsmanPlayers;
    }

    public static SelectablePlayerAdapter getBatsmanAdapter(PlayerList playerList) {
        return playerList.batsmanAdapter;
    }

    /**
     * The adapter stored here is the one whose selection selectPlayer toggles, startMatch reads
     * and onDestroyActionMode clears.
     */
    public static SelectablePlayerAdapter setBatsmanAdapter(PlayerList playerList, SelectablePlayerAdapter adapter) {
        playerList.batsmanAdapter = adapter;
        return playerList.batsmanAdapter;
    }

    public static RecyclerView getBatsmanList(PlayerList playerList) {
        return playerList.batsmanList;
    }

    public static List<Player> getBowlerPlayers(PlayerList playerList) {
        return playerList.bowlerPlayers;
    }

    public static List<Player> setBowlerPlayers(PlayerList playerList, List<Player> list) {
        playerList.bowlerPlayers = list;
        return playerList.bowlerPlayers;
    }

    public static SelectablePlayerAdapter getBowlerAdapter(PlayerList playerList) {
        return playerList.bowlerAdapter;
    }

    public static SelectablePlayerAdapter setBowlerAdapter(PlayerList playerList, SelectablePlayerAdapter adapter) {
        playerList.bowlerAdapter = adapter;
        return playerList.bowlerAdapter;
    }

    public static RecyclerView getBowlerList(PlayerList playerList) {
        return playerList.bowlerList;
    }

    public static List<Player> getAllrounderPlayers(PlayerList playerList) {
        return playerList.allrounderPlayers;
    }

    public static List<Player> setAllrounderPlayers(PlayerList playerList, List<Player> list) {
        playerList.allrounderPlayers = list;
        return playerList.allrounderPlayers;
    }

    public static SelectablePlayerAdapter getAllrounderAdapter(PlayerList playerList) {
        return playerList.allrounderAdapter;
    }

    public static SelectablePlayerAdapter setAllrounderAdapter(PlayerList playerList, SelectablePlayerAdapter adapter) {
        playerList.allrounderAdapter = adapter;
        return playerList.allrounderAdapter;
    }

    public static RecyclerView getAllrounderList(PlayerList playerList) {
        return playerList.allrounderList;
    }

    public static List<Player> getWicketKeeperPlayers(PlayerList playerList) {
        return playerList.wicketKeeperPlayers;
    }

    public static List<Player> setWicketKeeperPlayers(PlayerList playerList, List<Player> list) {
        playerList.wicketKeeperPlayers = list;
        return playerList.wicketKeeperPlayers;
    }

    public static SelectablePlayerAdapter getWicketKeeperAdapter(PlayerList playerList) {
        return playerList.wicketKeeperAdapter;
    }

    public static SelectablePlayerAdapter setWicketKeeperAdapter(PlayerList playerList, SelectablePlayerAdapter adapter) {
        playerList.wicketKeeperAdapter = adapter;
        return playerList.wicketKeeperAdapter;
    }

    public static RecyclerView getWicketKeeperList(PlayerList playerList) {
        return playerList.wicketKeeperList;
    }
}
