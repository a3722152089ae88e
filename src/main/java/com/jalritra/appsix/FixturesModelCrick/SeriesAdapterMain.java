/*
 * Shows Series items as rows inflated from the fixtureslydesign layout, writing each series name
 * into the matchName view. Rows are recycled through a ViewHolder kept as the view's tag, and a
 * row whose series fails the check is cleared so it shows no stale name.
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

public class SeriesAdapterMain extends ArrayAdapter<Series> {


    /**
     * Caches the seven child views of one row; only matchName is written here.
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
    /**
     * The same list given to ArrayAdapter; getItem reads from it by index.
     */
    ArrayList<Series> seriesList;

    /**
     * Passing 0 as the resource is enough because getView inflates the row layout itself.
     */
    public SeriesAdapterMain (Context context, ArrayList<Series> seriesList) {
        super(context,0,seriesList);
        this.context = context;
        this.seriesList = seriesList;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public Series getItem(int position) {
        return seriesList.get(position);
    }

    @Nullable
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no view to reuse, a new row is inflated unattached, given a holder and tagged so
        // later calls can recycle it.
        if (null == convertView) {
            View rootView = mInflater.inflate(R.layout.fixtureslydesign, parent, false);
            holder = ViewHolder.create((LinearLayout) rootView);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Series series = getItem(position);
        // The test uses getId for the null check but getName for the text, so a series with an id
        // shows its name, while a null id clears the view.
        if (series.getId() != null && series.getName() != JSONObject.NULL){
            holder.matchName.setText(series.getName());
        } else {
            // A recycled row would still show the name of the series it held before.
            holder.matchName.setText(null);
        }

        // Returns the holder's root, which is convertView itself on reuse.
        return holder.rootView;
    }
}
