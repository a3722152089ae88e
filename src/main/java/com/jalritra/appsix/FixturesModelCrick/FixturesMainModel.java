/*
 * Holds the top level of a fixtures JSON response as five Gson-mapped lists: matches, countries,
 * series, schedule categories and filter descriptions. Gson creates it through the empty
 * constructor; any list whose key is absent stays null, so each getter can return null.
 */
package com.jalritra.appsix.FixturesModelCrick;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FixturesMainModel {

    /**
     * Elements are the Match type of this same package, which keeps most match values as strings.
     */
    @SerializedName("matches")
    @Expose
    private List<Match> matches = null;
    @SerializedName("country")
    @Expose
    private List<Country> country = null;
    @SerializedName("series")
    @Expose
    private List<Series> series = null;
    /**
     * The schedule_category key maps here; FixturesModelAdapter takes a list of this element type.
     */
    @SerializedName("schedule_category")
    @Expose
    private List<ScheduleCategory> scheduleCategory = null;
    /**
     * Read from the filter_desc key.
     */
    @SerializedName("filter_desc")
    @Expose
    private List<FilterDesc> filterDesc = null;

    public FixturesMainModel() {
    }

    /**
     * Stores the five lists by reference, without copying or null checks.
     */
    public FixturesMainModel(List<Match> matches, List<Country> country, List<Series> series, List<ScheduleCategory> scheduleCategory, List<FilterDesc> filterDesc) {
        super();
        this.matches = matches;
        this.country = country;
        this.series = series;
        this.scheduleCategory = scheduleCategory;
        this.filterDesc = filterDesc;
    }

    public List<Match> getMatches() {
        return matches;
    }

    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    public List<Country> getCountry() {
        return country;
    }

    public void setCountry(List<Country> country) {
        this.country = country;
    }

    public List<Series> getSeries() {
        return series;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }

    public List<ScheduleCategory> getScheduleCategory() {
        return scheduleCategory;
    }

    public void setScheduleCategory(List<ScheduleCategory> scheduleCategory) {
        this.scheduleCategory = scheduleCategory;
    }

    public List<FilterDesc> getFilterDesc() {
        return filterDesc;
    }

    public void setFilterDesc(List<FilterDesc> filterDesc) {
        this.filterDesc = filterDesc;
    }

}
