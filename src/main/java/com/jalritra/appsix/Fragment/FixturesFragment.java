/*
 * Loads the fixtures feed once per view and lets three buttons switch a single ListView among its
 * matches, series and schedule categories. onCreateView inflates the layout and enqueues the
 * Retrofit call against the base URL from the stored info settings. The answer arrives later on
 * the callback. onResponse stores the parsed model in fixturesMainModel, the state that onClick
 * reads, and only after that wires the buttons. Each click builds a new adapter over the stored
 * lists.
 */
package com.jalritra.appsix.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalritra.appsix.FixturesModelCrick.FixturesMainModel;
import com.jalritra.appsix.FixturesModelCrick.FixturesModelAdapter;
import com.jalritra.appsix.FixturesModelCrick.Match;
import com.jalritra.appsix.FixturesModelCrick.MatchApdaterMain;
import com.jalritra.appsix.FixturesModelCrick.Series;
import com.jalritra.appsix.FixturesModelCrick.SeriesAdapterMain;
import com.jalritra.appsix.R;
import com.jalritra.appsix.Util.SharedPref;
import com.jalritra.appsix.font.MagirPolaNeDhorApiTorPutkiDeyeDhuka;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Fixtures from one Retrofit response. It shows the matches first; the buttons, wired once the
 * response is in, swap the list between matches, series and schedule categories.
 */
public class FixturesFragment extends Fragment implements View.OnClickListener {

    private ListView listView;
    /**
     * Kept so the callback, which runs after onCreateView has returned, can still find the
     * buttons.
     */
    private View parentView;
    /**
     * Null until a response with a body arrives; the buttons get their listener only after it is
     * set, so no click reaches it while it is null.
     */
    FixturesMainModel fixturesMainModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_fixtures, container, false);
        listView = parentView.findViewById(R.id.fixtures_list);

        // getRrotFour supplies the Retrofit base URL. enqueue runs the request off the main thread
        // and delivers onResponse or onFailure on it later, by which time the view may be gone.
        MagirPolaNeDhorApiTorPutkiDeyeDhuka.getApiServiceRankings(new SharedPref(getActivity()).getInfoData().getRrotFour()).getFixtures().enqueue(new Callback<FixturesMainModel>() {
            @Override
            public void onResponse(Call<FixturesMainModel> call, Response<FixturesMainModel> response) {
                // An error status comes with no body, and is shown as a failure. A fragment that
                // has left its activity has no context for the lists, and onFailure shows nothing.
                if (response.body() == null || !isAdded()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                fixturesMainModel = response.body();
                parentView.findViewById(R.id.fixtures_btn_matches).setOnClickListener(FixturesFragment.this);
                parentView.findViewById(R.id.fixtures_btn_series).setOnClickListener(FixturesFragment.this);
                parentView.findViewById(R.id.fixtures_btn_schedule).setOnClickListener(FixturesFragment.this);
                // Passing the matches button's view takes the same switch branch as a real tap, so
                // the first list and a later matches tap get the same adapter.
                onClick(parentView.findViewById(R.id.fixtures_btn_matches));
            }

            @Override
            public void onFailure(Call<FixturesMainModel> call, Throwable t) {
                if (isAdded()) {
                    Toast.makeText(getActivity(), "Some error occured", Toast.LENGTH_LONG).show();
                }
            }
        });
        return parentView;
    }

    @Override
    public void onClick(View view) {
        // Only the three fixtures button ids match a case; any other view leaves the list's
        // adapter unchanged.
        switch (view.getId()) {
            case R.id.fixtures_btn_matches:
                listView.setAdapter(new MatchApdaterMain(getActivity(), (ArrayList<Match>) fixturesMainModel.getMatches()));
                break;
            case R.id.fixtures_btn_series:
                listView.setAdapter(new SeriesAdapterMain(getActivity(), (ArrayList<Series>) fixturesMainModel.getSeries()));
                break;
            case R.id.fixtures_btn_schedule:
                listView.setAdapter(new FixturesModelAdapter(getActivity(), fixturesMainModel.getScheduleCategory()));
                break;
        }
    }
}
