/*
 * Adapts a list of team ranks to a RecyclerView. onCreateViewHolder inflates one row, and its
 * holder looks up the four views once. onBindViewHolder fills them for a position, and
 * getItemCount sets how many positions there are. Picasso fetches the flag into the row's
 * ImageView and falls back to the app icon if the load fails.
 */
package com.jalritra.appsix.adapterModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritra.appsix.R;
import com.jalritra.appsix.rankModelMain.TeamCurrentRank;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Binds TeamCurrentRank entries into country_rank_item rows: rank, team, rating and the team's
 * flag, loaded from imageRoot + the team's id + ".png".
 */
public class CountryRankAdapterRecyler extends RecyclerView.Adapter<CountryRankAdapterRecyler.MyViewHolder> {

    private Context mContext;
    private ArrayList<TeamCurrentRank> currentRanks;
    /**
     * Prefix of every flag URL, taken from the info settings' image root. The id and ".png" are
     * appended straight after it, so it must end with its own separator: "img/" and id 5 give
     * "img/5.png".
     */
    private String imageRoot;

    /**
     * Holding the view lookups lets a recycled row skip findViewById on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView rank, name, rating;
        public ImageView flag;

        public MyViewHolder(View view) {
            super(view);
            rank = view.findViewById(R.id.rank);
            name = view.findViewById(R.id.name);
            rating = view.findViewById(R.id.rating);
            flag = view.findViewById(R.id.flag);
        }
    }

    public CountryRankAdapterRecyler(Context mContext, ArrayList<TeamCurrentRank> currentRanks, String imageRoot) {
        this.mContext = mContext;
        this.currentRanks = currentRanks;
        this.imageRoot = imageRoot;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_rank_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TeamCurrentRank currentRank = currentRanks.get(position);
        // String.valueOf turns the boxed rank into text. Passed as is, it would unbox to
        // setText(int), which Android reads as a string resource id.
        holder.rank.setText(String.valueOf(currentRank.getCurrentRank()));
        holder.name.setText(currentRank.getName());
        holder.rating.setText(String.valueOf(currentRank.getCurrentRating()));
        // Concatenation writes the boxed id as decimal digits, so a team with id 6 loads imageRoot
        // + "6.png".
        Picasso.with(mContext).load(imageRoot + currentRank.getId() + ".png").error(R.drawable.iconmain).into(holder.flag);
    }

    @Override
    public int getItemCount() {
        return currentRanks.size();
    }
}
