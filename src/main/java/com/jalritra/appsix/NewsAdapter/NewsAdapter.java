/*
 * Binds a list of Story objects to RecyclerView rows built from the list_item_story layout, one
 * row per list element. onCreateViewHolder inflates a row, and MyViewHolder looks up its title,
 * image, short text and date views once, so onBindViewHolder only fills them for the current
 * position. The list is held by reference, so its size when RecyclerView asks decides the row
 * count.
 */
package com.jalritra.appsix.NewsAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritra.appsix.NewsModel.Story;
import com.jalritra.appsix.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder>{

    private Context mContext;
    private List<Story> stories;
    /**
     * Caches the row's child views so that binding a reused row does not search its view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView title,short_content,date;
        public ImageView thumbnail;

        public MyViewHolder(View view){

            super(view);
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.image);
            short_content = view.findViewById(R.id.short_content);
            date = view.findViewById(R.id.date);

        }
    }
    public NewsAdapter(Context context,List<Story> stories){

        this.mContext = context;
        this.stories = stories;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false leaves attaching the row to RecyclerView, while giving the parent still
        // lets the layout's own size parameters apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_story,parent,false);
        return  new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Story story = stories.get(position);
        holder.title.setText(story.getHline());
        holder.short_content.setText(story.getIntro());
        // Picasso fetches the ximg image path asynchronously and sets the result into the
        // thumbnail when it arrives.
        Picasso.with(mContext).load(story.getXimg().getIpath())
                .into(holder.thumbnail);

        // The date view gets the device's current time in this pattern, not a value taken from the
        // story.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d,yyyy");
        String day = simpleDateFormat.format(Calendar.getInstance().getTime());
        holder.date.setText(day);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date d = new Date(Integer.parseInt(story.getHeader().getDate()));
        String s = dateFormat.format(d);
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

}
