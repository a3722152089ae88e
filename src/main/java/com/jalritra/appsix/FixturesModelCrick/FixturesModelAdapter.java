/*
 * Shows a list of ScheduleCategory items as rows inflated from the fixtureslydesign layout,
 * writing each item's title into one text view. Each new row gets a ViewHolder, stored as its tag,
 * so a recycled row skips the view lookups. getItem reads the list kept by this class, which is
 * the same object handed to ArrayAdapter.
 */
package com.jalritra.appsix.FixturesModelCrick;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalritra.appsix.R;

import java.util.List;

import org.json.JSONObject;

public class FixturesModelAdapter extends ArrayAdapter<ScheduleCategory> {


    /**
     * Caches the row's child views; it is created once per inflated row and reused whenever that
     * row is recycled.
     */
    private static class ViewHolder {
        public final LinearLayout rootView;
        public final ImageView imageView;
        public final TextView matchName;
        public final TextView matchType;
        public final TextView teamOne;
        public final TextView teamTwo;
        public final TextView result;

        private ViewHolder(LinearLayout rootView, ImageView imageView, TextView matchName, TextView matchType,
                           TextView teamOne, TextView teamTwo, TextView result) {
            this.rootView = rootView;
            this.imageView = imageView;
            this.matchName = matchName;
            this.matchType = matchType;
            this.teamOne = teamOne;
            this.teamTwo = teamTwo;
            this.result = result;
        }

        public static ViewHolder create(LinearLayout rootView) {
            ImageView imageView = rootView.findViewById(R.id.backimgeofmatch);
            // Field names differ from the ids: matchName uses matchstatusSrs, result uses
            // matchtypeVenue and matchType uses matchresultstatus.
            TextView matchName = rootView.findViewById(R.id.matchstatusSrs);
            TextView result = rootView.findViewById(R.id.matchtypeVenue);
            TextView teamOne = rootView.findViewById(R.id.teamonescorev);
            TextView teamTwo = rootView.findViewById(R.id.teamtwoscorev);
            TextView matchType = rootView.findViewById(R.id.matchresultstatus);

            return new ViewHolder(rootView,imageView,matchName,matchType,teamOne,teamTwo,result);
        }
    }

    private LayoutInflater mInflater;
    Context context;
    List<ScheduleCategory> scheduleCategories;

    public FixturesModelAdapter (Context context, List<ScheduleCategory> scheduleCategories) {
        // Resource 0 is passed because getView inflates its own layout instead of using
        // ArrayAdapter's default text view.
        super(context,0,scheduleCategories);
        this.context = context;
        this.scheduleCategories = scheduleCategories;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public ScheduleCategory getItem(int position) {
        return scheduleCategories.get(position);
    }

    @Nullable
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // attachToRoot is false because the list view adds the row itself; parent is still
            // passed so the layout params come from it.
            View rootView = mInflater.inflate(R.layout.fixtureslydesign, parent, false);
            // The cast needs the layout's root to be a LinearLayout; otherwise a
            // ClassCastException is thrown here.
            holder = ViewHolder.create((LinearLayout) rootView);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ScheduleCategory scheduleCategory = getItem(position);
        if (scheduleCategory.getTitle() != null && scheduleCategory.getTitle() != JSONObject.NULL){
            holder.matchName.setText(scheduleCategory.getTitle());
        }

        return holder.rootView;
    }
}
