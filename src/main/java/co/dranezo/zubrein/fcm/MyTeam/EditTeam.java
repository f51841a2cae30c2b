/*
 * Lets the user pick a cricket fantasy side for one match across four roles (batsman, bowler,
 * allrounder, wicket keeper), while a running spend is kept as a float string under the "cost"
 * preference against a 100 credit budget. onCreate reads the user and match ids, sets up four
 * vertical role lists and their tabs, and calls getMyTeam. fetchSquad calls getPlayerList, and
 * both responses go to callbacks that are handed this activity. Each tap on a player goes through
 * togglePlayer, which applies the role cap and the budget, updates that role's badge, and opens,
 * retitles or closes the contextual action mode. Submitting from that mode with exactly 11 picks
 * runs submitTeam, which copies the picks and passes them to SelectedEditTeam. Closing the mode by
 * any route clears every selection and writes "0" back as the stored cost.
 */
package co.dranezo.zubrein.fcm.MyTeam;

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

import app.ui.StatusBarHelper;

import app.client.main.core.network.ApiClient;
import app.network.api.ApiService;
import app.team.model.CodeRequest;
import app.team.model.Player;
import app.cricket.fantasy.league.team.SquadCallback;
import app.cricket.fantasy.league.team.UserTeamCallback;
import app.ui.roster.LineupAdapter;
import app.ui.roster.PlayerAdapter;
import app.ui.roster.SquadAdapter;
import app.ui.roster.TeamAdapter;
import co.dranezo.zubrein.fcm.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EditTeam extends AppCompatActivity {

    /**
     * Read from the "match_id" extra in onCreate, then used for the getMyTeam and getPlayerList
     * requests and forwarded to SelectedEditTeam by submitTeam.
     */
    public String matchId;
    public Toolbar toolbar;
    /**
     * Null while no contextual mode is open. togglePlayer creates it on the first tap,
     * onDestroyActionMode sets it back to null, and dispatchKeyEvent tests it.
     */
    public ActionMode actionMode;
    public ActionModeCallback actionModeCallback;

    /**
     * The four role lists hold the rows of the matching adapters. Positions passed to togglePlayer
     * and those returned by getSelectedPositions are indexes into these lists.
     */
    public List<Player> batsmen = new ArrayList<>();
    public List<Player> bowlers = new ArrayList<>();
    public List<Player> allrounders = new ArrayList<>();
    public List<Player> keepers = new ArrayList<>();
    /**
     * Filled only by submitTeam with copies of the picked players, then sent to SelectedEditTeam
     * as intent extras.
     */
    public List<Player> selectedBatsmen = new ArrayList<>();
    public List<Player> selectedBowlers = new ArrayList<>();
    public List<Player> selectedAllrounders = new ArrayList<>();
    public List<Player> selectedKeepers = new ArrayList<>();
    public ArrayList<CodeRequest> batsmanDetails = new ArrayList<>();
    public ArrayList<CodeRequest> bowlerDetails = new ArrayList<>();
    public ArrayList<CodeRequest> allrounderDetails = new ArrayList<>();
    public ArrayList<CodeRequest> keeperDetails = new ArrayList<>();
    /**
     * These name lists are what the hasKeeperName, hasAllrounderName, hasBowlerName and
     * hasBatsmanName lookups search.
     */
    public ArrayList<String> batsmanNames = new ArrayList<>();
    public ArrayList<String> bowlerNames = new ArrayList<>();
    public ArrayList<String> allrounderNames = new ArrayList<>();
    public ArrayList<String> keeperNames = new ArrayList<>();
    /**
     * Per-role pick counts. After every toggle they are copied from the adapter's
     * getSelectedCount. togglePlayer compares the count from before the tap with the role cap, and
     * onDestroyActionMode sets all four to zero.
     */
    public int batsmanCount = 0;
    public int bowlerCount = 0;
    public int allrounderCount = 0;
    public int keeperCount = 0;

    public TeamAdapter batsmanSelector;
    public SquadAdapter bowlerSelector;
    public PlayerAdapter allrounderSelector;
    public LineupAdapter keeperSelector;
    /**
     * costPrefs holds the running spend as a float string under the key "cost". costEditor writes
     * "0" there when the action mode or the activity ends.
     */
    public SharedPreferences userPrefs, costPrefs;
    public String userId;
    public SharedPreferences.Editor costEditor;
    /**
     * The sum of the four role counts, recomputed at the end of each togglePlayer. Submitting from
     * the action mode requires exactly 11.
     */
    public int selectedCount = 0;

    public FrameLayout batsmanButton, bowlerButton, allrounderButton, keeperButton;
    public TextView batsmanCountView, bowlerCountView, allrounderCountView, keeperCountView;
    public FrameLayout batsmanPopup, bowlerPopup, allrounderPopup, keeperPopup;
    public NestedScrollView batsmanScroll, bowlerScroll, allrounderScroll, keeperScroll;
    public RecyclerView batsmanList, bowlerList, allrounderList, keeperList;

    /**
     * Substring match: returns true as soon as any trimmed saved name contains name. For example,
     * "Ravi" matches a saved " Ravi K ". An empty name matches any non-empty list, and an empty
     * list always gives false.
     */
    public static boolean hasKeeperName(EditTeam editTeam, String name) {

        for (String savedName : editTeam.keeperNames) {
            if (savedName.trim().contains(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as hasKeeperName, applied to allrounderNames: a trimmed saved name only has to
     * contain name, not equal it.
     */
    public static boolean hasAllrounderName(EditTeam editTeam, String name) {
        for (String savedName : editTeam.allrounderNames) {
            if (savedName.trim().contains(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same substring rule, applied to bowlerNames.
     */
    public static boolean hasBowlerName(EditTeam editTeam, String name) {
        for (String savedName : editTeam.bowlerNames) {
            if (savedName.trim().contains(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same substring rule, applied to batsmanNames.
     */
    public static boolean hasBatsmanName(EditTeam editTeam, String name) {

        for (String savedName : editTeam.batsmanNames) {
            if (savedName.trim().contains(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_player_list);


        costPrefs = getSharedPreferences("cost", MODE_PRIVATE);
        costEditor = costPrefs.edit();

        userPrefs = getSharedPreferences("user", MODE_PRIVATE);
        // If no id was saved this defaults to "", and that value is sent to getMyTeam unchanged.
        userId = userPrefs.getString("user_id", "");


        Intent intent = getIntent();
        matchId = intent.getStringExtra("match_id");
        String team1 = intent.getStringExtra("team1");
        String team2 = intent.getStringExtra("team2");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String costString = costPrefs.getString("cost", "0");
        // The title shows 100 minus the stored spend. A stored "37.5" gives "Credit left : 62.5";
        // with nothing stored, the default "0" gives 100.0.
        Float creditLeft = 100 - Float.parseFloat(costString);
        getSupportActionBar().setTitle("Credit left : " + creditLeft);
        StatusBarHelper.setColor(EditTeam.this, R.color.toolbar_pick_team);

        FloatingActionButton actionButton = findViewById(R.id.fab_refresh);

        // The four ids map in order to batsmen, bowlers, allrounders and keepers. No adapter is
        // attached here, so the selector fields stay null until they are assigned, and
        // togglePlayer, onDestroyActionMode and submitTeam all depend on them being set.
        batsmanList = findViewById(R.id.recyclerView);
        bowlerList = findViewById(R.id.recyclerView1);
        allrounderList = findViewById(R.id.recyclerView2);
        keeperList = findViewById(R.id.recyclerView3);
        LinearLayoutManager batsmanManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        batsmanList.setLayoutManager(batsmanManager);
        batsmanList.setHasFixedSize(true);
        LinearLayoutManager bowlerManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        bowlerList.setLayoutManager(bowlerManager);
        bowlerList.setHasFixedSize(true);
        LinearLayoutManager allrounderManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        allrounderList.setLayoutManager(allrounderManager);
        allrounderList.setHasFixedSize(true);
        LinearLayoutManager keeperManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        keeperList.setLayoutManager(keeperManager);
        keeperList.setHasFixedSize(true);

        // enqueue returns without waiting, so onCreate carries on and sets up the tabs while the
        // response is still pending.
        ApiClient.getClient().create(ApiService.class).getMyTeam(userId, matchId).enqueue(new UserTeamCallback(this));


        // The callback must exist before the first togglePlayer, which passes it to
        // startSupportActionMode.
        actionModeCallback = new ActionModeCallback();

        batsmanButton = findViewById(R.id.btn_batsman);
        bowlerButton = findViewById(R.id.btn_bowler);
        allrounderButton = findViewById(R.id.btn_allrounder);
        keeperButton = findViewById(R.id.btn_wicketkeeper);
        batsmanPopup = findViewById(R.id.pop_bat);
        bowlerPopup = findViewById(R.id.pop_bowl);
        allrounderPopup = findViewById(R.id.pop_all);
        keeperPopup = findViewById(R.id.pop_keeper);
        batsmanCountView = findViewById(R.id.player_count_batsman);
        bowlerCountView = findViewById(R.id.player_count_bowler);
        allrounderCountView = findViewById(R.id.player_count_allrounder);
        keeperCountView = findViewById(R.id.player_count_wicketKeeper);

        batsmanScroll = findViewById(R.id.nested_batsman);
        bowlerScroll = findViewById(R.id.nested_bowler);
        allrounderScroll = findViewById(R.id.nested_allrounder);
        keeperScroll = findViewById(R.id.nested_keeper);

        // The batsman tab starts highlighted. Each tab listener below highlights its own button,
        // sets the other three back to colorPrimary, and shows only its own scroll container, so
        // after any tab tap exactly one role list is visible.
        batsmanButton.setBackgroundColor(getResources().getColor(R.color.colorDarkBlue3));

        batsmanButton.setOnClickListener(view -> {
            batsmanButton.setBackgroundColor(getResources().getColor(R.color.colorDarkBlue3));
            bowlerButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            allrounderButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            keeperButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            batsmanScroll.setVisibility(View.VISIBLE);
            bowlerScroll.setVisibility(View.GONE);
            allrounderScroll.setVisibility(View.GONE);
            keeperScroll.setVisibility(View.GONE);
        });

        bowlerButton.setOnClickListener(view -> {
            bowlerButton.setBackgroundColor(getResources().getColor(R.color.colorDarkBlue3));
            batsmanButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            allrounderButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            keeperButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            bowlerScroll.setVisibility(View.VISIBLE);
            batsmanScroll.setVisibility(View.GONE);
            allrounderScroll.setVisibility(View.GONE);
            keeperScroll.setVisibility(View.GONE);
        });

        allrounderButton.setOnClickListener(view -> {
            allrounderButton.setBackgroundColor(getResources().getColor(R.color.colorDarkBlue3));
            batsmanButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            bowlerButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            keeperButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            allrounderScroll.setVisibility(View.VISIBLE);
            batsmanScroll.setVisibility(View.GONE);
            bowlerScroll.setVisibility(View.GONE);
            keeperScroll.setVisibility(View.GONE);
        });

        keeperButton.setOnClickListener(view -> {
            keeperButton.setBackgroundColor(getResources().getColor(R.color.colorDarkBlue3));
            batsmanButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            bowlerButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            allrounderButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            keeperScroll.setVisibility(View.VISIBLE);
            batsmanScroll.setVisibility(View.GONE);
            bowlerScroll.setVisibility(View.GONE);
            allrounderScroll.setVisibility(View.GONE);
        });


    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (actionMode != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Requests the player list for matchId. The response is handled by SquadCallback, which
     * receives this activity.
     */
    public final void fetchSquad() {
        ApiClient.getClient().create(ApiService.class).getPlayerList(matchId).enqueue(new SquadCallback(this));
    }

    /**
     * Static entry point for code that holds an EditTeam reference; it only forwards to
     * fetchSquad.
     */
    public static void refreshMatchPlayers(EditTeam editTeam) {
        editTeam.fetchSquad();
    }


    // Toggles the player at the given position; playerType 1 batsman, 2 bowler, 3 allrounder, 4 wicket keeper
    public static void togglePlayer(EditTeam editTeam, int position, int playerType) {

        // The first tap opens the mode. The result is kept so later taps reuse it, and so the end
        // of this method can retitle or finish it.
        if (editTeam.actionMode == null) {
            editTeam.actionMode = editTeam.startSupportActionMode(editTeam.actionModeCallback);
        }
        if (playerType == 1) {
            String playerprice = editTeam.batsmen.get(position).playerPrice;
            // Float.parseFloat throws on a non-numeric price, so such a row fails before any
            // selection or stored cost changes.
            float price = Float.parseFloat(playerprice);
            TeamAdapter teamAdapter = editTeam.batsmanSelector;
            int batsmanCount = editTeam.batsmanCount;
            // Records the tapped position on the adapter before the selection state changes.
            teamAdapter.expandedPosition = position;
            Toast toast;
            // Unselected positions read as false, so this branch adds. The cap uses the count from
            // before this tap: with 5 batsmen already picked, 5 > 4 rejects a sixth. The budget
            // limit is inclusive: a stored "92.5" plus 9.0 gives 101.5 and is rejected, while plus
            // 7.5 gives 100.0 and is accepted.
            if (!teamAdapter.selectedItems.get(position, false)) {
                if (batsmanCount > 4) {
                    toast = Toast.makeText(teamAdapter.context, "You can't select more than 5 batsman", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    float cost = Float.parseFloat(teamAdapter.prefs.getString("cost", "0"));
                    cost += price;
                    if (cost <= 100.0F) {
                        // The spend is stored as a float string such as "100.0". commit writes
                        // synchronously, so the next read in this method sees the new value.
                        teamAdapter.prefsEditor.putString("cost", cost + "");
                        teamAdapter.prefsEditor.commit();
                        teamAdapter.selectedItems.put(position, true);
                    } else {
                        toast = Toast.makeText(teamAdapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            } else {
                // On removal the price is refunded only if the stored spend covers it. Otherwise a
                // toast is shown and the row stays selected.
                float cost = Float.parseFloat(teamAdapter.prefs.getString("cost", "0"));
                if (cost >= price) {
                    cost -= price;
                    teamAdapter.prefsEditor.putString("cost", cost + "");
                    teamAdapter.prefsEditor.commit();
                    teamAdapter.selectedItems.delete(position);
                } else {
                    toast = Toast.makeText(teamAdapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            // The count is taken from the adapter rather than incremented here, so a rejected tap
            // leaves it unchanged.
            teamAdapter.notifyItemChanged(position);
            batsmanCount = editTeam.batsmanSelector.getSelectedCount();
            editTeam.batsmanCount = batsmanCount;
            editTeam.batsmanCountView.setText(batsmanCount + "");
            // The badge is shown only while this role has at least one pick.
            if (batsmanCount != 0) {
                editTeam.batsmanPopup.setVisibility(View.VISIBLE);
            } else {
                editTeam.batsmanPopup.setVisibility(View.INVISIBLE);
            }
        }
        // Bowler branch, with the same budget and refund rules. It rejects an add once 5 bowlers
        // are picked.
        if (playerType == 2) {
            String playerprice = editTeam.bowlers.get(position).playerPrice;
            float price = Float.parseFloat(playerprice);
            SquadAdapter squadAdapter = editTeam.bowlerSelector;
            int bowlerCount = editTeam.bowlerCount;
            squadAdapter.expandedPosition = position;
            Toast toast;
            if (!squadAdapter.selectedItems.get(position, false)) {
                if (bowlerCount > 4) {
                    toast = Toast.makeText(squadAdapter.context, "You can't select more than 5 bowler", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    float cost = Float.parseFloat(squadAdapter.prefs.getString("cost", "0"));
                    cost += price;
                    if (cost <= 100.0F) {
                        squadAdapter.prefsEditor.putString("cost", cost + "");
                        squadAdapter.prefsEditor.commit();
                        squadAdapter.selectedItems.put(position, true);
                    } else {
                        toast = Toast.makeText(squadAdapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            } else {
                float cost = Float.parseFloat(squadAdapter.prefs.getString("cost", "0"));
                if (cost >= price) {
                    cost -= price;
                    squadAdapter.prefsEditor.putString("cost", cost + "");
                    squadAdapter.prefsEditor.commit();
                    squadAdapter.selectedItems.delete(position);
                } else {
                    toast = Toast.makeText(squadAdapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            squadAdapter.notifyItemChanged(position);
            bowlerCount = editTeam.bowlerSelector.getSelectedCount();
            editTeam.bowlerCount = bowlerCount;
            editTeam.bowlerCountView.setText(bowlerCount + "");
            if (bowlerCount != 0) {
                editTeam.bowlerPopup.setVisibility(View.VISIBLE);
            } else {
                editTeam.bowlerPopup.setVisibility(View.INVISIBLE);
            }
        }
        // Allrounder branch: the check allrounderCount > 2 caps this role at 3 picks.
        if (playerType == 3) {
            String playerprice = editTeam.allrounders.get(position).playerPrice;
            float price = Float.parseFloat(playerprice);
            PlayerAdapter playerAdapter = editTeam.allrounderSelector;
            int allrounderCount = editTeam.allrounderCount;
            playerAdapter.expandedPosition = position;
            Toast toast;
            if (!playerAdapter.selectedItems.get(position, false)) {
                if (allrounderCount > 2) {
                    toast = Toast.makeText(playerAdapter.context, "You can't select more than 3 Allrounder", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    float cost = Float.parseFloat(playerAdapter.prefs.getString("cost", "0"));
                    cost += price;
                    if (cost <= 100.0F) {
                        playerAdapter.prefsEditor.putString("cost", cost + "");
                        playerAdapter.prefsEditor.commit();
                        playerAdapter.selectedItems.put(position, true);
                    } else {
                        toast = Toast.makeText(playerAdapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            } else {
                float cost = Float.parseFloat(playerAdapter.prefs.getString("cost", "0"));
                if (cost >= price) {
                    cost -= price;
                    playerAdapter.prefsEditor.putString("cost", cost + "");
                    playerAdapter.prefsEditor.commit();
                    playerAdapter.selectedItems.delete(position);
                } else {
                    toast = Toast.makeText(playerAdapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            playerAdapter.notifyItemChanged(position);
            allrounderCount = editTeam.allrounderSelector.getSelectedCount();
            editTeam.allrounderCount = allrounderCount;
            editTeam.allrounderCountView.setText(allrounderCount + "");
            if (allrounderCount != 0) {
                editTeam.allrounderPopup.setVisibility(View.VISIBLE);
            } else {
                editTeam.allrounderPopup.setVisibility(View.INVISIBLE);
            }
        }
        // Wicket keeper branch: the check keeperCount > 1 caps this role at 2 picks.
        if (playerType == 4) {
            String playerprice = editTeam.keepers.get(position).playerPrice;
            float price = Float.parseFloat(playerprice);
            LineupAdapter lineupAdapter = editTeam.keeperSelector;
            int keeperCount = editTeam.keeperCount;
            lineupAdapter.expandedPosition = position;
            Toast toast;
            if (!lineupAdapter.selectedItems.get(position, false)) {
                if (keeperCount > 1) {
                    toast = Toast.makeText(lineupAdapter.context, "You can't select more than 2 wicket keeper", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    float cost = Float.parseFloat(lineupAdapter.prefs.getString("cost", "0"));
                    cost += price;

                    if (cost <= 100.0F) {
                        lineupAdapter.prefsEditor.putString("cost", cost + "");
                        lineupAdapter.prefsEditor.commit();
                        lineupAdapter.selectedItems.put(position, true);
                    } else {
                        toast = Toast.makeText(lineupAdapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            } else {
                float cost = Float.parseFloat(lineupAdapter.prefs.getString("cost", "0"));
                if (cost >= price) {
                    cost -= price;
                    lineupAdapter.prefsEditor.putString("cost", cost + "");
                    lineupAdapter.prefsEditor.commit();
                    lineupAdapter.selectedItems.delete(position);
                } else {
                    toast = Toast.makeText(lineupAdapter.context, "Price limit exceed", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            lineupAdapter.notifyItemChanged(position);
            keeperCount = editTeam.keeperSelector.getSelectedCount();
            editTeam.keeperCount = keeperCount;
            editTeam.keeperCountView.setText(keeperCount + "");
            if (keeperCount != 0) {
                editTeam.keeperPopup.setVisibility(View.VISIBLE);
            } else {
                editTeam.keeperPopup.setVisibility(View.INVISIBLE);
            }
        }

        // Read after the role branch has committed, so it holds the spend including this tap.
        String cost = editTeam.costPrefs.getString("cost", "");
        editTeam.selectedCount = editTeam.batsmanCount + editTeam.bowlerCount + editTeam.allrounderCount + editTeam.keeperCount;

        // With no picks left, finishing the mode runs onDestroyActionMode. That clears every
        // adapter, sets actionMode to null and stores "0", and the regular toolbar comes back.
        if (editTeam.selectedCount == 0) {
            editTeam.actionMode.finish();
            editTeam.toolbar.setVisibility(View.VISIBLE);

        } else {
            // While picks exist, the toolbar is hidden and the mode title shows the credit left.
            // For example, a stored "62.0" gives "Credit left : 38.0".
            editTeam.toolbar.setVisibility(View.GONE);
            Float creditLeft = 100 - Float.parseFloat(cost);
            editTeam.actionMode.setTitle("Credit left : " + creditLeft);
            // invalidate asks the mode to run onPrepareActionMode again.
            editTeam.actionMode.invalidate();
        }

    }


    /**
     * Drives the contextual bar opened by togglePlayer. Its submit item checks the total pick
     * count, and its destroy hook resets all selection state.
     */
    private class ActionModeCallback implements ActionMode.Callback { //ActionMode.Callback

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            StatusBarHelper.setColor(EditTeam.this, R.color.toolbar_pick_team);
            // menu_add supplies the action_delete item that onActionItemClicked treats as submit.
            mode.getMenuInflater().inflate(R.menu.menu_add, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false; //return false if nothing is done
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.action_delete) {
                // Only exactly 11 picks are submitted. Both other outcomes show a toast and leave
                // the mode open.
                if (selectedCount == 11) {
                    // Order matters here: submitTeam reads the adapters' selected positions before
                    // mode.finish runs onDestroyActionMode, which clears them and resets the
                    // stored cost.
                    submitTeam (EditTeam.this);
                    mode.finish();
                    return true;
                } else if (selectedCount > 11) {
                    Toast.makeText(EditTeam.this, "You can select only 11 players", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(EditTeam.this, "You must select 11 players", Toast.LENGTH_SHORT).show();

                }
            }
            // Returning false for other items, or for a count other than 11, reports the click as
            // not handled.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

            TeamAdapter teamAdapter = getBatsmanSelector(EditTeam.this);
            teamAdapter.selectedItems.clear();
            teamAdapter.notifyDataSetChanged();
            SquadAdapter squadAdapter = getBowlerSelector(EditTeam.this);
            squadAdapter.selectedItems.clear();
            squadAdapter.notifyDataSetChanged();
            PlayerAdapter playerAdapter = getAllrounderSelector(EditTeam.this);
            playerAdapter.selectedItems.clear();
            playerAdapter.notifyDataSetChanged();
            LineupAdapter lineupAdapter = getKeeperSelector(EditTeam.this);
            lineupAdapter.selectedItems.clear();
            lineupAdapter.notifyDataSetChanged();
            // The counts and their badges follow the cleared selection.
            batsmanCount = bowlerCount = allrounderCount = keeperCount = 0;
            batsmanPopup.setVisibility(View.INVISIBLE);
            bowlerPopup.setVisibility(View.INVISIBLE);
            allrounderPopup.setVisibility(View.INVISIBLE);
            keeperPopup.setVisibility(View.INVISIBLE);
            // Setting this to null lets the next togglePlayer start a fresh mode instead of
            // reusing the closed one.
            actionMode = null;
            StatusBarHelper.setColor(EditTeam.this, R.color.colorPrimary);
            // Resets the stored spend, so the next selection starts from the full 100 credits.
            costEditor.putString("cost", "0");
            costEditor.commit();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        batsmen = new ArrayList<>();
        bowlers = new ArrayList<>();
        allrounders = new ArrayList<>();
        keepers = new ArrayList<>();
        selectedBatsmen = new ArrayList<>();
        selectedBowlers = new ArrayList<>();
        selectedAllrounders = new ArrayList<>();
        selectedKeepers = new ArrayList<>();
        batsmanDetails = new ArrayList<>();
        bowlerDetails = new ArrayList<>();
        allrounderDetails = new ArrayList<>();
        keeperDetails = new ArrayList<>();
        batsmanNames = new ArrayList<>();
        bowlerNames = new ArrayList<>();
        allrounderNames = new ArrayList<>();
        keeperNames = new ArrayList<>();
        costEditor.putString("cost", "0");
        costEditor.commit();
    }

    /**
     * The static accessors give code holding an EditTeam reference access to its lists, adapters
     * and toolbar. Each returns the field exactly as it is.
     */
    public static RecyclerView getBatsmanList(EditTeam editTeam) {
        return editTeam.batsmanList;
    }

    public static List getBatsmen(EditTeam editTeam) {
        return editTeam.batsmen;
    }

    /**
     * Each setter stores the given value and returns it, so a call can be used as an expression.
     * The raw List type puts no check on element type.
     */
    public static List setBatsmen(EditTeam editTeam, List batsmen) {
        editTeam.batsmen = batsmen;
        return editTeam.batsmen;
    }

    public static List getBowlers(EditTeam editTeam) {
        return editTeam.bowlers;
    }

    public static List getKeepers(EditTeam editTeam) {
        return editTeam.keepers;
    }

    public static List setKeepers(EditTeam editTeam, List keepers) {
        editTeam.keepers = keepers;
        return editTeam.keepers;
    }

    public static List setBowlers(EditTeam editTeam, List bowlers) {
        editTeam.bowlers = bowlers;
        return editTeam.bowlers;
    }

    public static List getAllrounders(EditTeam editTeam) {
        return editTeam.allrounders;
    }

    public static List setAllrounders(EditTeam editTeam, List allrounders) {
        editTeam.allrounders = allrounders;
        return editTeam.allrounders;
    }

    public static RecyclerView getBowlerList(EditTeam editTeam) {
        return editTeam.bowlerList;
    }

    public static RecyclerView getAllrounderList(EditTeam editTeam) {
        return editTeam.allrounderList;
    }

    public static RecyclerView getKeeperList(EditTeam editTeam) {
        return editTeam.keeperList;
    }

    public static TeamAdapter getBatsmanSelector(EditTeam editTeam) {
        return editTeam.batsmanSelector;
    }

    public static SquadAdapter getBowlerSelector(EditTeam editTeam) { return editTeam.bowlerSelector; }

    public static LineupAdapter getKeeperSelector(EditTeam editTeam) {
        return editTeam.keeperSelector;
    }

    public static PlayerAdapter getAllrounderSelector(EditTeam editTeam) {
        return editTeam.allrounderSelector;
    }

    public static Toolbar getToolbar(EditTeam editTeam) {
        return editTeam.toolbar;
    }

    /**
     * The adapter setters fill the selector fields that togglePlayer, onDestroyActionMode and
     * submitTeam read.
     */
    public static TeamAdapter setBatsmanSelector(EditTeam editTeam, TeamAdapter teamAdapter) {
        editTeam.batsmanSelector = teamAdapter;
        return editTeam.batsmanSelector;
    }

    public static SquadAdapter setBowlerSelector(EditTeam editTeam, SquadAdapter squadAdapter) {
        editTeam.bowlerSelector = squadAdapter;
        return editTeam.bowlerSelector;
    }

    public static PlayerAdapter setAllrounderSelector(EditTeam editTeam, PlayerAdapter playerAdapter) {
        editTeam.allrounderSelector = playerAdapter;
        return editTeam.allrounderSelector;
    }

    public static LineupAdapter setKeeperSelector(EditTeam editTeam, LineupAdapter lineupAdapter) {
        editTeam.keeperSelector = lineupAdapter;
        return editTeam.keeperSelector;
    }

    /**
     * Replaces the tracked mode. togglePlayer and onDestroyActionMode rely on this field being
     * null exactly when no mode is open.
     */
    public static ActionMode setActionMode(EditTeam editTeam, ActionMode actionMode) {
        editTeam.actionMode = actionMode;
        return editTeam.actionMode;
    }

    /**
     * Copies each role's selected rows into the selected lists, then opens SelectedEditTeam and
     * finishes this activity.
     */
    public static void submitTeam(EditTeam editTeam) {


        int i;
        // These positions index into batsmen, so the list must not have been replaced or reordered
        // since the rows were picked.
        List<Integer> batsmanPositions = editTeam.batsmanSelector.getSelectedPositions();
        for (i = 0; i <= batsmanPositions.size() - 1; i++) {
            // Builds a new Player from the row's id, name, price, speciality, point and image, so
            // the extra carries these six fields.
            Player player = new Player(editTeam.batsmen.get(batsmanPositions.get(i)).id, editTeam.batsmen.get(batsmanPositions.get(i)).playerName, editTeam.batsmen.get(batsmanPositions.get(i)).playerPrice, editTeam.batsmen.get(batsmanPositions.get(i)).speciality, editTeam.batsmen.get(batsmanPositions.get(i)).point, editTeam.batsmen.get(batsmanPositions.get(i)).playerImage);
            editTeam.selectedBatsmen.add(player);
        }
        editTeam.batsmanSelector.notifyDataSetChanged();

        List<Integer> bowlerPositions = editTeam.bowlerSelector.getSelectedPositions();
        for (i = 0; i <= bowlerPositions.size() - 1; i++) {
            Player player = new Player(editTeam.bowlers.get(bowlerPositions.get(i)).id, editTeam.bowlers.get(bowlerPositions.get(i)).playerName, editTeam.bowlers.get(bowlerPositions.get(i)).playerPrice, editTeam.bowlers.get(bowlerPositions.get(i)).speciality, editTeam.bowlers.get(bowlerPositions.get(i)).point, editTeam.bowlers.get(bowlerPositions.get(i)).playerImage);
            editTeam.selectedBowlers.add(player);
        }
        editTeam.bowlerSelector.notifyDataSetChanged();

        List<Integer> allrounderPositions = editTeam.allrounderSelector.getSelectedPositions();
        for (i = 0; i <= allrounderPositions.size() - 1; i++) {
            Player player = new Player(editTeam.allrounders.get(allrounderPositions.get(i)).id, editTeam.allrounders.get(allrounderPositions.get(i)).playerName, editTeam.allrounders.get(allrounderPositions.get(i)).playerPrice, editTeam.allrounders.get(allrounderPositions.get(i)).speciality, editTeam.allrounders.get(allrounderPositions.get(i)).point, editTeam.allrounders.get(allrounderPositions.get(i)).playerImage);
            editTeam.selectedAllrounders.add(player);
        }
        editTeam.allrounderSelector.notifyDataSetChanged();

        List<Integer> keeperPositions = editTeam.keeperSelector.getSelectedPositions();
        for (i = 0; i <= keeperPositions.size() - 1; i++) {
            Player player = new Player(editTeam.keepers.get(keeperPositions.get(i)).id, editTeam.keepers.get(keeperPositions.get(i)).playerName, editTeam.keepers.get(keeperPositions.get(i)).playerPrice, editTeam.keepers.get(keeperPositions.get(i)).speciality, editTeam.keepers.get(keeperPositions.get(i)).point, editTeam.keepers.get(keeperPositions.get(i)).playerImage);
            editTeam.selectedKeepers.add(player);
        }
        editTeam.keeperSelector.notifyDataSetChanged();

        // The extras carry the four picked lists, cast to Serializable, under batsman, bowler,
        // allrounder and wicketkeeper, plus the match id.
        Intent intent = new Intent(editTeam, SelectedEditTeam.class);
        intent.putExtra("batsman", (Serializable) editTeam.selectedBatsmen);
        intent.putExtra("bowler", (Serializable) editTeam.selectedBowlers);
        intent.putExtra("allrounder", (Serializable) editTeam.selectedAllrounders);
        intent.putExtra("wicketkeeper", (Serializable) editTeam.selectedKeepers);
        intent.putExtra("match_id", editTeam.matchId);
        editTeam.startActivity(intent);
        // Finishing removes this screen from the back stack. Its onDestroy then resets the stored
        // cost to "0".
        editTeam.finish();
    }

}
