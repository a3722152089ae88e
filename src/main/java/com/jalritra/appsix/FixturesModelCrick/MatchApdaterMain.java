/*
 * Shows Match items as rows inflated from the fixtureslydesignmain layout, writing the match's
 * desc and dt into two text views when its seriesid is set and clearing them otherwise. A
 * ViewHolder stored as each row's tag caches the child views, so a recycled row reuses them
 * without new lookups.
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

import java.util.ArrayList;

import org.json.JSONObject;

public class MatchApdaterMain extends ArrayAdapter<Match> {

    /**
     * Holds the row's seven views, found once when the row is inflated; getView writes only
     * matchName and matchType.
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
            // matchName is the matchstatusSrs view and matchType is the matchresultstatus view;
            // the field names and ids differ.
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
    ArrayList<Match> matches;

    /**
     * Takes an ArrayList that is both stored here for getItem and handed to ArrayAdapter, so the
     * two share one list.
     */
    public MatchApdaterMain (Context context, ArrayList<Match> matches) {
        super(context,0,matches);
        this.context = context;
        this.matches = matches;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public Match getItem(int position) {
        return matches.get(position);
    }

    @Nullable
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // Uses fixtureslydesignmain, whose root must be a LinearLayout for the cast below to
            // succeed.
            View rootView = mInflater.inflate(R.layout.fixtureslydesignmain, parent, false);
            holder = ViewHolder.create((LinearLayout) rootView);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Match match = getItem(position);
        // Example: a match with seriesid "S1", desc "D1" and dt "T1" puts "D1" in matchName and
        // "T1" in matchType; a null seriesid takes the clearing branch.
        if (match.getSeriesid() != null && match.getSeriesid() != JSONObject.NULL){

            holder.matchName.setText(match.getDesc());
            holder.matchType.setText(match.getDt());

        } else {
            // A recycled row would still show the texts of the match it held before.
            holder.matchName.setText(null);
            holder.matchType.setText(null);
        }

        // When convertView was passed in, this is that same view, since its holder kept the root.
        return holder.rootView;
    }
}
