/*
 * Fetches the videos feed once per view and lists its entries in a vertical RecyclerView. The
 * Retrofit call is enqueued against the base URL from the stored info settings and answers after
 * onCreateView has returned the view. A response with a body is parsed into a LatestVideosModel,
 * whose getYourVideosChannel list feeds the adapter. A response without one takes the same toast
 * path as a network error.
 */
package com.jalritra.appsix.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritra.appsix.PlayerModel.LatestVideosModel;
import com.jalritra.appsix.PlayerModel.VideoActAdapter;
import com.jalritra.appsix.R;
import com.jalritra.appsix.Util.SharedPref;
import com.jalritra.appsix.font.MagirPolaNeDhorApiTorPutkiDeyeDhuka;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The videos feed's entries, one row each; a tap opens the entry (VideoActAdapter).
 */
public class VideosFragment extends Fragment {

    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView = v.findViewById(R.id.list_recycler_view);
        // A RecyclerView with no layout manager lays out no rows, so it is set before the adapter
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        MagirPolaNeDhorApiTorPutkiDeyeDhuka.getApiServiceRankings(new SharedPref(getActivity()).getInfoData().getRrotFour()).getVideos().enqueue(new Callback<LatestVideosModel>() {
            @Override
            public void onResponse(Call<LatestVideosModel> call, Response<LatestVideosModel> response) {
                // An error status comes with no body, and is shown as a failure.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Only the list returned by getYourVideosChannel is passed on; nothing else in the
                // parsed root is read here.
                recyclerView.setAdapter(new VideoActAdapter(getActivity(), response.body().getYourVideosChannel()));
            }

            @Override
            public void onFailure(Call<LatestVideosModel> call, Throwable t) {
                // The callback can outlive the fragment's attachment, and the toast needs the
                // activity as its context.
                if (isAdded()) {
                    Toast.makeText(getActivity(), "Some error occured", Toast.LENGTH_LONG).show();
                }
            }
        });
        return v;
    }
}
