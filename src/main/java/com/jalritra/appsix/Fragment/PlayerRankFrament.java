/*
 * Shows one of nine player ranking tables, picked by three format buttons and a three-entry
 * rank-type spinner. Each choice goes through setRankingData, which turns spinnerPos and format
 * into category and calls loadRank. loadRank starts a GetDataTask and binds a fresh adapter over
 * the shared list. The task downloads the whole ranking feed on a background thread and collects
 * the rows of the current category in its own list. On the UI thread it then copies them into list
 * and refreshes the adapter. The pull-to-refresh layout both starts reloads and shows progress,
 * with mIsRefreshing telling it whether the indicator should be visible.
 */
package com.jalritra.appsix.Fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.jalritra.appsix.PlayerRankModel.PlayerCurrentRank;
import com.jalritra.appsix.R;
import com.jalritra.appsix.Util.NetworkCheck;
import com.jalritra.appsix.Util.SharedPref;
import com.jalritra.appsix.adapterModel.JSONParser;
import com.jalritra.appsix.adapterModel.PlayerRankAdapterRecyler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerRankFrament extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, FireworkyPullToRefreshLayout.OnRefreshListener {
    private View parentView;
    private RecyclerView recyclerView;
    private PlayerRankAdapterRecyler adapter;
    private List<PlayerCurrentRank> currentRankListtestBattings, currentRankListodiAllRounder, currentRankListt20AllRounder,
            currentRankListodiBattings, currentRankListodiBowlings, currentRankListt20Bowlings,
            currentRankListtestBowlings, currentRankListtestAllRounder, currentRankListt20Battings;
    /**
     * list is the one list that every adapter built in loadRank wraps. It is cleared and refilled
     * in place, never replaced, so the adapter bound to the RecyclerView sees each new set of
     * rows.
     */
    private ArrayList<PlayerCurrentRank> currentRankArrayListtestAllRounders, list, currentRankArrayListOdiAllRounders, currentRankArrayListT20AllRounders, currentRankArrayListT20Battings,
            currentRankArrayListT20Bowlings, currentRankArrayListOdiBattings, currentRankArrayListOdiBowlings, currentRankArrayListtestBattings,
            currentRankArrayListtestBowlings;
    /**
     * Runs from 1 to 9 in the order ODI, Test, T20 for batting, then bowling, then all-rounder, so
     * the default 1 is ODI batsmen. GetDataTask reads it when its background work runs, not when
     * the task is created.
     */
    private int category = 1;
    private SwipeRefreshLayout swipeContainer;
    /**
     * Holds the row being read in doInBackground. The category switch sets it before each group of
     * field reads.
     */
    private JSONObject innerObject;
    FireworkyPullToRefreshLayout refreshLayout;
    /**
     * Set true only by onRefresh. It goes back to false when a load finishes, when the device is
     * offline, or when the fragment is destroyed.
     */
    private boolean mIsRefreshing;
    /**
     * 1 is ODI, 2 is Test and 3 is T20, the numbering used by onClick and setRankingData.
     */
    private int format = 1;
    private SharedPref sharedPref;
    private ProgressDialog pDialog;
    private Spinner spinner;
    private ArrayList<String> ranktype;
    private int spinnerPos = 0;
    /**
     * The newest load; an older one is called off when another starts or the fragment goes.
     */
    private GetDataTask dataTask;
    Button odiPlayerButton, testPlayerButton, t20PlayerButton;
    public String in, ij;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // GetDataTask reads the feed address from this, so it must exist before the first load is
        // queued below.
        sharedPref = new SharedPref(getActivity());
        View v = inflater.inflate(R.layout.ranking_player_act, container, false);

        recyclerView = v.findViewById(R.id.player_rank_recyler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Until loadRank runs, this binds whatever the adapter field holds, which is nothing on
        // first creation.
        recyclerView.setAdapter(adapter);

        currentRankArrayListtestBattings = new ArrayList<>();
        currentRankArrayListtestAllRounders = new ArrayList<>();
        // Created before any listener is attached, so setRankingData's non-null check passes and
        // loadRank can clear it.
        list = new ArrayList<>();
        spinner = v.findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
        ranktype = new ArrayList<>();
        // The positions of these entries are the spinnerPos values: 0 batsman, 1 bowler, 2
        // all-rounder.
        ranktype.add("TOP 10 BATSMAN");
        ranktype.add("TOP 10 BOWLER");
        ranktype.add("TOP 10 ALLROUNDER");

        testPlayerButton = v.findViewById(R.id.rank_btn_test_player);
        odiPlayerButton = v.findViewById(R.id.rank_btn_odi_player);
        t20PlayerButton = v.findViewById(R.id.rank_btn_t20_player);

        testPlayerButton.setOnClickListener(this);
        odiPlayerButton.setOnClickListener(this);
        t20PlayerButton.setOnClickListener(this);

        ArrayAdapter adapter1 = new ArrayAdapter(getActivity(), R.layout.spinner_text_color_layout, ranktype);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter1);


        refreshLayout = v.findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);

        // The first load is queued on the UI thread instead of running inside onCreateView, so it
        // starts after the view is returned. It uses whatever category holds at that moment, which
        // is 1 unless a selection has changed it.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(mIsRefreshing);
                loadRank();
            }
        });

        return v;
    }

    /**
     * Starts the background fetch, then at once binds a new adapter to the same list object. Rows
     * the task puts in list appear when onPostExecute calls notifyDataSetChanged. Without a connection
     * only a toast is shown, the refresh indicator stops, and list is left as it was.
     */
    public void loadRank() {
        if (NetworkCheck.isConnect(getActivity())) {
            // Emptying list first means the new adapter starts blank instead of still showing the
            // previous category's rows.
            list.clear();
            if (dataTask != null) {
                // cancel(false) does not interrupt doInBackground. AsyncTask does skip
                // onPostExecute for a cancelled task, though, so the old task's rows never reach
                // list.
                dataTask.cancel(false);
            }
            dataTask = new GetDataTask();
            dataTask.execute();
            adapter = new PlayerRankAdapterRecyler(getActivity(), list);
            recyclerView.setAdapter(adapter);


        } else {
            // Assigning false inside the call keeps the field and the visible indicator in step.
            refreshLayout.setRefreshing(mIsRefreshing = false);
            Toast.makeText(getActivity(), "No internet Conction", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Pull-to-refresh marks the indicator as running, then reloads after a 1000 ms delay with the
     * current category.
     */
    @Override
    public void onRefresh() {
        mIsRefreshing = true;
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {

                loadRank();
            }
        }, 1000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsRefreshing = false;
        // Calling off the pending task keeps its onPostExecute from touching views or the activity
        // after the fragment is destroyed.
        if (dataTask != null) {
            dataTask.cancel(false);
        }
    }

    /**
     * Fetches the full ranking feed and copies only the chosen category into list.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        // Rows of this task alone: a load called off may still be running, and only the newest
        // fills list.
        private final ArrayList<PlayerCurrentRank> rows = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The indicator shows only for loads started by onRefresh. Loads from the buttons, the
            // spinner or the first post pass false.
            refreshLayout.setRefreshing(mIsRefreshing);
        }

        @Nullable
        @Override
        protected Void doInBackground(Void... voids) {
            // Making a request to url and getting response
            String url = sharedPref.getInfoData().getRootFour();
            // A null result skips all parsing, so rows stays empty and onPostExecute shows the
            // no-data toast.
            JSONObject rankingsObject = JSONParser.getDataFromWeb(url);

            try {
                if (rankingsObject != null) {

                    JSONObject object = rankingsObject.getJSONObject("Player");
                    // The value is discarded. The call only makes a feed without a Team object
                    // throw and end parsing.
                    rankingsObject.getJSONObject("Team");

                    // All nine sections are looked up before any row is read. A missing key in any
                    // format or type therefore ends parsing even when the chosen category itself
                    // is present, and the result is an empty table.
                    JSONObject testObject = object.getJSONObject("TEST");
                    JSONObject odiObject = object.getJSONObject("ODI");
                    JSONObject t20Object = object.getJSONObject("T20");

                    JSONObject testBattingObject = testObject.getJSONObject("batting");
                    JSONObject testBowlingObject = testObject.getJSONObject("bowling");
                    JSONObject testAllrounderObject = testObject.getJSONObject("allrounder");

                    JSONObject odiBattingObject = odiObject.getJSONObject("batting");
                    JSONObject odiBowlingObject = odiObject.getJSONObject("bowling");
                    JSONObject odiAllrounderObject = odiObject.getJSONObject("allrounder");
                    JSONObject t20BattingObject = t20Object.getJSONObject("batting");
                    JSONObject t20BowlingObject = t20Object.getJSONObject("bowling");
                    JSONObject t20AllrounderObject = t20Object.getJSONObject("allrounder");


                    if (rankingsObject.length() > 0) {

                        JSONArray arrayTestBatting = testBattingObject.getJSONArray("playerCurrentRanks");
                        JSONArray arrayTestBowling = testBowlingObject.getJSONArray("playerCurrentRanks");
                        JSONArray arrayTestAllRounder = testAllrounderObject.getJSONArray("playerCurrentRanks");

                        JSONArray arrayOdiBatting = odiBattingObject.getJSONArray("playerCurrentRanks");
                        JSONArray arrayOdiBowling = odiBowlingObject.getJSONArray("playerCurrentRanks");
                        JSONArray arrayOdiAllRounder = odiAllrounderObject.getJSONArray("playerCurrentRanks");
                        JSONArray arrayT20Batting = t20BattingObject.getJSONArray("playerCurrentRanks");
                        JSONArray arrayT20Bowling = t20BowlingObject.getJSONArray("playerCurrentRanks");
                        JSONArray arrayT20AllRounder = t20AllrounderObject.getJSONArray("playerCurrentRanks");


                        // The row count is that of the chosen category's array, listed by number.
                        int arraySize = new JSONArray[]{arrayOdiBatting, arrayTestBatting, arrayT20Batting,
                                arrayOdiBowling, arrayTestBowling, arrayT20Bowling,
                                arrayOdiAllRounder, arrayTestAllRounder, arrayT20AllRounder}[category - 1].length();
                        Log.d("ArraySize", String.valueOf(arraySize));
                        if (arraySize > 0 ) {

                            for (int i = 0; i < arraySize; i++) {
                                PlayerCurrentRank currentRank = new PlayerCurrentRank();
                                // Example: spinnerPos 1 (bowler) with format 2 (Test) gives
                                // category 5, so arrayTestBowling is read.
                                switch (category) {
                                    case 1:
                                        innerObject = arrayOdiBatting.getJSONObject(i);
                                        break;
                                    case 2:
                                        innerObject = arrayTestBatting.getJSONObject(i);
                                        break;
                                    case 3:
                                        innerObject = arrayT20Batting.getJSONObject(i);
                                        break;
                                    case 4:
                                        innerObject = arrayOdiBowling.getJSONObject(i);
                                        break;
                                    case 5:
                                        innerObject = arrayTestBowling.getJSONObject(i);
                                        break;
                                    case 6:
                                        innerObject = arrayT20Bowling.getJSONObject(i);
                                        break;
                                    case 7:
                                        innerObject = arrayOdiAllRounder.getJSONObject(i);
                                        break;
                                    case 8:
                                        innerObject = arrayTestAllRounder.getJSONObject(i);
                                        break;
                                    case 9:
                                        innerObject = arrayT20AllRounder.getJSONObject(i);
                                        break;
                                }
                                // id is read as a JSON number. currentRank, currentRating and the
                                // other numeric fields below arrive as strings and are converted
                                // with Integer.valueOf before they are stored.
                                Integer id = innerObject.getInt("id");
                                String name = innerObject.getString("name");
                                String country = innerObject.getString("country");
                                Integer currentRankValue = Integer.valueOf(innerObject.getString("currentRank"));
                                Integer currentRating = Integer.valueOf(innerObject.getString("currentRating"));
                                String avg = innerObject.getString("avg");
                                String shortName = innerObject.getString("shortName");
                                String countryId = innerObject.getString("countryId");
                                String currentRankOn = innerObject.getString("currentRankOn");
                                String highestRank = innerObject.getString("highestRank");
                                String highestRating = innerObject.getString("highestRating");
                                String highestRatingAgainst = innerObject.getString("highestRatingAgainst");
                                String highestRatingOn = innerObject.getString("highestRatingOn");
                                String matchTypeId = innerObject.getString("matchTypeId");
                                // The value is not stored. It is read only so that a row without
                                // difference throws and stops the loop.
                                innerObject.getString("difference");
                                String trend = innerObject.getString("trend");

                                currentRank.setId(id);
                                currentRank.setName(name);
                                currentRank.setCountry(country);
                                currentRank.setCurrentRank(currentRankValue);
                                currentRank.setCurrentRating(currentRating);
                                currentRank.setAvg(avg);
                                currentRank.setShortName(shortName);
                                currentRank.setCountryId(Integer.valueOf(countryId));
                                currentRank.setCurrentRankOn(currentRankOn);
                                currentRank.setHighestRank(Integer.valueOf(highestRank));
                                currentRank.setHighestRating(Integer.valueOf(highestRating));
                                currentRank.setHighestRatingAgainst(highestRatingAgainst);
                                currentRank.setHighestRatingOn(highestRatingOn);
                                currentRank.setMatchTypeId(Integer.valueOf(matchTypeId));
                                currentRank.setTrend(trend);

                                // Rows go to the task's own list, never straight into list,
                                // because this runs off the UI thread while the adapter may be
                                // reading list.
                                rows.add(currentRank);

                            }

                        }

                    }

                } else {
                    Log.d("ArraySize", "Problem Occured");
                }

            } catch (JSONException e) {
                // A missing key ends parsing. Rows added before it stay in rows, and onPostExecute
                // still runs.
                Log.i("TAG", "" + e.getLocalizedMessage());


            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // This runs on the UI thread. list is refilled in place so that the adapter bound in
            // loadRank, which wraps this same object, shows the new rows.
            list.clear();
            list.addAll(rows);

            refreshLayout.setRefreshing(mIsRefreshing = false);

            // An empty list follows a missing response, a parse failure before the first row, or
            // an empty array for the selected category.
            if (list.size() > 0) {

                adapter.notifyDataSetChanged();

            } else {
                refreshLayout.setRefreshing(mIsRefreshing = false);
                // The same toast covers every empty outcome, so it does not tell a network problem
                // from an empty category.
                Toast.makeText(getActivity(), "No daataa  ", Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * Maps the pressed button to format, then reloads. The spinner choice is kept.
     */
    @Override
    public void onClick(View view) {
        // A view id other than the three buttons leaves format unchanged. setRankingData then
        // reloads the same category.
        switch (view.getId()) {
            case R.id.rank_btn_odi_player:
                format = 1;
                break;
            case R.id.rank_btn_test_player:
                format = 2;
                break;
            case R.id.rank_btn_t20_player:
                format = 3;
                break;
        }
        setRankingData();
    }

    /**
     * Changing the rank type always returns to ODI (format 1) before reloading.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Example: picking the bowler entry (position 1) gives spinnerPos 1 and format 1, so
        // setRankingData sets category 4, ODI bowlers.
        spinnerPos = i;
        format = 1;
        setRankingData();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Marks exactly one format button as selected, then sets category to spinnerPos * 3 + format
     * and reloads. Example: spinnerPos 2 with format 3 gives 9, T20 all-rounders. Any other
     * format or spinnerPos leaves category unchanged and skips the reload.
     */
    private void setRankingData() {

        // The button highlight follows format, whichever of onClick or onItemSelected set it.
        if (format == 1) {
            odiPlayerButton.setSelected(true);
            testPlayerButton.setSelected(false);
            t20PlayerButton.setSelected(false);
        } else if (format == 2){
            testPlayerButton.setSelected(true);
            odiPlayerButton.setSelected(false);
            t20PlayerButton.setSelected(false);
        } else if (format == 3){
            t20PlayerButton.setSelected(true);
            testPlayerButton.setSelected(false);
            odiPlayerButton.setSelected(false);
        }


        if (spinnerPos == 0) {

            // list is set in onCreateView before any listener is attached, so this check passes
            // once the view exists.
            if (list != null) {
                if (format == 1) {
                    category = 1;

                    loadRank();
                } else if (format == 2) {
                    category = 2;

                    loadRank();
                } else if (format == 3) {
                    category = 3;

                    loadRank();
                }

            }
        } else if (spinnerPos == 1) {

            if (list != null) {
                if (format == 1) {
                    category = 4;

                    loadRank();
                } else if (format == 2) {
                    category = 5;

                    loadRank();

                } else if (format == 3) {
                    category = 6;

                    loadRank();
                }

            }
        } else if (spinnerPos == 2) {

            if (list != null) {
                if (format == 1) {
                    category = 7;

                    loadRank();
                } else if (format == 2) {
                    category = 8;

                    loadRank();

                } else if (format == 3) {
                    category = 9;

                    loadRank();
                }

            }
        }
    }
}
