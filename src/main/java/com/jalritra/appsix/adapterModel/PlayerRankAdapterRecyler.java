/*
 * Adapts a list of player ranks to a RecyclerView, one text row per entry. Each holder's
 * constructor looks up its four TextViews once, and onBindViewHolder rebinds them for a position.
 * The item count is read from the list on each call.
 */
package com.jalritra.appsix.adapterModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritra.appsix.PlayerRankModel.PlayerCurrentRank;
import com.jalritra.appsix.R;

import java.util.ArrayList;

/**
 * Binds PlayerCurrentRank entries into player_rank_item rows: rank, name, country and rating.
 */
public class PlayerRankAdapterRecyler extends RecyclerView.Adapter<PlayerRankAdapterRecyler.MyViewHolder> {

    private Context mContext;
    private ArrayList<PlayerCurrentRank> currentRanks;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView rank, name, country, rating;

        public MyViewHolder(View view) {
            super(view);
            rank = view.findViewById(R.id.rank);
            name = view.findViewById(R.id.name);
            country = view.findViewById(R.id.country);
            rating = view.findViewById(R.id.rating);
        }
    }

    /**
     * The caller's list is kept as given, so rows added to it show after a notify call.
     */
    public PlayerRankAdapterRecyler(Context mContext, ArrayList<PlayerCurrentRank> currentRanks) {
        this.mContext = mContext;
        this.currentRanks = currentRanks;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.player_rank_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PlayerCurrentRank currentRank = currentRanks.get(position);
        // String.valueOf is needed because an unboxed int would go to setText(int), which Android
        // treats as a string resource id.
        holder.rank.setText(String.valueOf(currentRank.getCurrentRank()));
        holder.name.setText(currentRank.getName());
        holder.country.setText(currentRank.getCountry());
        // The rating, like the rank, is boxed and goes through String.valueOf for the same reason.
        holder.rating.setText(String.valueOf(currentRank.getCurrentRating()));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. The list itself must not be null, as size is called on
        // it.
        return currentRanks.size();
    }
}
