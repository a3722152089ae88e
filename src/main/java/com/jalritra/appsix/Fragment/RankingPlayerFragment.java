/*
 * Shows team rankings for Test, ODI or T20 from one Retrofit request that returns all three
 * formats. loadRank stores the three lists from the response in fields and shows the ODI table.
 * The buttons then bind a new adapter over one of the stored lists without making another request.
 * Pull-to-refresh waits 1000 ms and repeats the request, and the callbacks clear the indicator
 * through mIsRefreshing.
 */
package com.jalritra.appsix.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.jalritra.appsix.R;
import com.jalritra.appsix.Util.SharedPref;
import com.jalritra.appsix.adapterModel.CountryRankAdapterRecyler;
import com.jalritra.appsix.font.MagirPolaNeDhorApiTorPutkiDeyeDhuka;
import com.jalritra.appsix.rankModelMain.MainRankModel;
import com.jalritra.appsix.rankModelMain.ODI_;
import com.jalritra.appsix.rankModelMain.T20_;
import com.jalritra.appsix.rankModelMain.TEST_;
import com.jalritra.appsix.rankModelMain.TeamCurrentRank;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RankingPlayerFragment extends Fragment implements View.OnClickListener, FireworkyPullToRefreshLayout.OnRefreshListener {

    private View parentView;
    private RecyclerView recyclerView;
    private CountryRankAdapterRecyler adapter;

    /**
     * Only the first three are used. They start as empty lists, so a button pressed before the
     * first response shows an empty table. Each successful response replaces them with the
     * response's own lists.
     */
    private ArrayList<TeamCurrentRank> currentRankArrayListTest, currentRankArrayListOdi, currentRankArrayListT20, newodi, newt20;
    private SwipeRefreshLayout swipeContainer;
    FireworkyPullToRefreshLayout refreshLayout;
    /**
     * Set true only by onRefresh. Both callbacks and onDestroy set it back to false.
     */
    private boolean mIsRefreshing;
    private SharedPref sharedPref;
    private ProgressDialog pDialog;
    MainRankModel mainRankModel;
    TEST_ testRankModel;
    ODI_ odiRankModel;
    T20_ t20RankModel;
    //Buttons
    Button testButton, odiButton, t20Button;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        sharedPref = new SharedPref(getActivity());

        View v = inflater.inflate(R.layout.activity_ranking, container, false);

        recyclerView = v.findViewById(R.id.countrylistrecylerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mainRankModel = new MainRankModel();
        currentRankArrayListTest = new ArrayList<>();
        currentRankArrayListOdi = new ArrayList<>();
        currentRankArrayListT20 = new ArrayList<>();
        testRankModel = new TEST_();
        odiRankModel = new ODI_();
        t20RankModel = new T20_();

        // This first request starts before the buttons and refreshLayout are looked up. Retrofit
        // delivers callbacks on the main thread, which is busy until onCreateView returns, so
        // refreshLayout is set by the time a callback uses it. The posted runnable below starts a
        // second request.
        loadRank();

        testButton = v.findViewById(R.id.rank_btn_test);
        odiButton = v.findViewById(R.id.rank_btn_odi);
        t20Button = v.findViewById(R.id.rank_btn_t20);

        testButton.setOnClickListener(this);
        odiButton.setOnClickListener(this);
        t20Button.setOnClickListener(this);


        refreshLayout = v.findViewById(R.id.pullToRefresh);
        refreshLayout.setOnRefreshListener(this);

        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(mIsRefreshing);
                loadRank();
            }
        });

        return v;
    }

    public void loadRank() {
        // The service is built from the address in getRrotFour. getRootOne is read again for every
        // adapter created afterwards.
        MagirPolaNeDhorApiTorPutkiDeyeDhuka.getApiServiceRankings(sharedPref.getInfoData().getRrotFour()).getApiServiceRankings().enqueue(new Callback<MainRankModel>() {
            @Override
            public void onResponse(Call<MainRankModel> call, Response<MainRankModel> response) {
                mainRankModel = response.body();
                // An error status comes with no body, and is shown as a failure.
                if (mainRankModel == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The casts require the model's lists to be ArrayList instances. Whatever button
                // was pressed last, each response shows the ODI table.
                currentRankArrayListTest = (ArrayList<TeamCurrentRank>) mainRankModel.getTeam().getTEST().getTeamCurrentRanks();
                currentRankArrayListOdi = (ArrayList<TeamCurrentRank>) mainRankModel.getTeam().getODI().getTeamCurrentRanks();
                currentRankArrayListT20 = (ArrayList<TeamCurrentRank>) mainRankModel.getTeam().getT20().getTeamCurrentRanks();
                adapter = new CountryRankAdapterRecyler(getActivity(), currentRankArrayListOdi, sharedPref.getInfoData().getRootOne());

                adapter.notifyDataSetChanged();
                recyclerView.setAdapter(adapter);
                refreshLayout.setRefreshing(mIsRefreshing = false);

            }

            @Override
            public void onFailure(Call<MainRankModel> call, Throwable t) {
                // The indicator is cleared before the isAdded check, so it stops even when no
                // toast can be shown.
                refreshLayout.setRefreshing(mIsRefreshing = false);
                // A fragment that has left its activity has nothing to show the error on.
                if (isAdded()) {
                    Toast.makeText(getActivity(), "Some error occured", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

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
    }

    @Override
    public void onClick(View view) {
        // Each case builds a new adapter over a list stored by the last response. No request is
        // made, so the data is only as fresh as the last load.
        switch (view.getId()) {

            case R.id.rank_btn_test:
                adapter = new CountryRankAdapterRecyler(getActivity(), currentRankArrayListTest, sharedPref.getInfoData().getRootOne());
                adapter.notifyDataSetChanged();
                recyclerView.setAdapter(adapter);
                break;
            case R.id.rank_btn_odi:
                adapter = new CountryRankAdapterRecyler(getActivity(), currentRankArrayListOdi, sharedPref.getInfoData().getRootOne());
                adapter.notifyDataSetChanged();
                recyclerView.setAdapter(adapter);
                break;
            case R.id.rank_btn_t20:
                adapter = new CountryRankAdapterRecyler(getActivity(), currentRankArrayListT20, sharedPref.getInfoData().getRootOne());
                adapter.notifyDataSetChanged();
                recyclerView.setAdapter(adapter);
                break;
        }

    }
}
