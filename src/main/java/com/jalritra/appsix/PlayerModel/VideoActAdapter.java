/*
 * Binds a list of YourVideosChannel entries into list_item_video rows that show a title, a
 * category name and a thumbnail. The list is held by reference, so a caller that changes it must
 * notify the adapter for the change to appear. A tap hands the entry to
 * UtilityVIdeo.intentionLoader, with the entry's video duration field serving as the routing code.
 */
package com.jalritra.appsix.PlayerModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritra.appsix.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VideoActAdapter extends RecyclerView.Adapter<VideoActAdapter.MyViewHolder> {

    private Context mContext;
    private List<YourVideosChannel> latestVideoslist;

    /**
     * Holds each row's views, found once when the row is inflated, so binding needs no repeated
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count;


        public ImageView thumbnail, overflow;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            count = view.findViewById(R.id.count);

            thumbnail = view.findViewById(R.id.thumbnail);

        }
    }


    public VideoActAdapter(Context mContext, List<YourVideosChannel> latestVideoslist) {
        this.mContext = mContext;
        this.latestVideoslist = latestVideoslist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_video, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        YourVideosChannel video = latestVideoslist.get(position);
        holder.title.setText(video.getVideoTitle());
        holder.count.setText(video.getCategoryName());
        // A tap opens the entry in the screen that its url type and code choose.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Title, url type, address, id and the duration as the code are passed, while the
                // category and video ids go as null.
                UtilityVIdeo.intentionLoader(mContext, video.getVideoTitle(), video.getUrlType(), video.getVideoUrl(), video.getId(), video.getVideoDuration(), null, null);
            }
        });



        // The thumbnail follows the same code, matched here ignoring case. "tube" takes the
        // YouTube image for the video url used as a video id, and "tubefb" takes it for the entry
        // id. Everything else, including "rate", "tubeadmob" and "tubestart", gets the app icon,
        // which is also the fallback when a load fails.
        if (latestVideoslist.get(position).getVideoDuration().equalsIgnoreCase("tube")) {
            Picasso.with(mContext).load("http://img.youtube.com/vi/" + latestVideoslist.get(position).getVideoUrl() + "/hqdefault.jpg").error(R.drawable.iconmain).into(holder.thumbnail);

        } else if (latestVideoslist.get(position).getVideoDuration().equalsIgnoreCase("rate")) {
            Picasso.with(mContext).load(R.drawable.iconmain).error(R.drawable.iconmain).into(holder.thumbnail);
        } else if (latestVideoslist.get(position).getVideoDuration().equalsIgnoreCase("tubefb")) {
            Picasso.with(mContext).load("http://img.youtube.com/vi/" + latestVideoslist.get(position).getId() + "/hqdefault.jpg").error(R.drawable.iconmain).into(holder.thumbnail);
        } else {
            Picasso.with(mContext).load(R.drawable.iconmain).error(R.drawable.iconmain).into(holder.thumbnail);
        }


    }



    @Override
    public int getItemCount() {
        return latestVideoslist.size();
    }
}
