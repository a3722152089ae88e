/*
 * Models one scheduled match as Gson reads it from JSON: twenty values kept as plain strings and
 * two integer lists, each bound to a JSON key through @SerializedName. FixturesMainModel holds
 * these in its matches list, and MatchApdaterMain renders them, using seriesid to decide whether a
 * row gets text and showing desc and dt. Gson fills an object through the empty constructor; the
 * full constructor and the setters serve code that builds one itself.
 */
package com.jalritra.appsix.FixturesModelCrick;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Match {

    /**
     * Plain text with no parsing, so "7" and "07" are different ids under equals.
     */
    @SerializedName("matchid")
    @Expose
    private String matchid;
    /**
     * MatchApdaterMain writes row text only when this is non-null and clears the row otherwise.
     */
    @SerializedName("seriesid")
    @Expose
    private String seriesid;
    /**
     * Filled from nxt_day; a key with any other spelling leaves it null.
     */
    @SerializedName("nxt_day")
    @Expose
    private String nxtDay;
    @SerializedName("team1")
    @Expose
    private String team1;
    @SerializedName("team2")
    @Expose
    private String team2;
    /**
     * Shown in the matchName view of a MatchApdaterMain row; null gives an empty view.
     */
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("tr")
    @Expose
    private String tr;
    @SerializedName("dom")
    @Expose
    private String dom;
    /**
     * The strttm and strtdt texts are not parsed, so ordering them compares characters rather than
     * times.
     */
    @SerializedName("strttm")
    @Expose
    private String strttm;
    @SerializedName("strtdt")
    @Expose
    private String strtdt;
    /**
     * Shown in that row's matchType view, which is the view with id matchresultstatus.
     */
    @SerializedName("dt")
    @Expose
    private String dt;
    @SerializedName("ddt")
    @Expose
    private String ddt;
    @SerializedName("ddtcode")
    @Expose
    private String ddtcode;
    @SerializedName("daycode")
    @Expose
    private String daycode;
    @SerializedName("vnu")
    @Expose
    private String vnu;
    /**
     * Read from mnth_yr; the underscore key maps onto this camel-case field.
     */
    @SerializedName("mnth_yr")
    @Expose
    private String mnthYr;
    @SerializedName("alert")
    @Expose
    private String alert;
    @SerializedName("result")
    @Expose
    private String result;
    /**
     * A String rather than a boolean; Gson performs no conversion, so tests must compare text.
     */
    @SerializedName("isTest")
    @Expose
    private String isTest;
    @SerializedName("matchTypeId")
    @Expose
    private String matchTypeId;
    /**
     * Each JSON number becomes an Integer and must fit in int; the field is null when the key is
     * missing.
     */
    @SerializedName("country")
    @Expose
    private List<Integer> country = null;
    @SerializedName("srs_category")
    @Expose
    private List<Integer> srsCategory = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public Match() {
    }

    /**
     * Assigns each argument to its field in parameter order; the lists are held by reference, not
     * copied.
     */
    public Match(String matchid, String seriesid, String nxtDay, String team1, String team2, String desc, String tr, String dom, String strttm, String strtdt, String dt, String ddt, String ddtcode, String daycode, String vnu, String mnthYr, String alert, String result, String isTest, String matchTypeId, List<Integer> country, List<Integer> srsCategory) {
        super();
        this.matchid = matchid;
        this.seriesid = seriesid;
        this.nxtDay = nxtDay;
        this.team1 = team1;
        this.team2 = team2;
        this.desc = desc;
        this.tr = tr;
        this.dom = dom;
        this.strttm = strttm;
        this.strtdt = strtdt;
        this.dt = dt;
        this.ddt = ddt;
        this.ddtcode = ddtcode;
        this.daycode = daycode;
        this.vnu = vnu;
        this.mnthYr = mnthYr;
        this.alert = alert;
        this.result = result;
        this.isTest = isTest;
        this.matchTypeId = matchTypeId;
        this.country = country;
        this.srsCategory = srsCategory;
    }

    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    /**
     * Returns null when the JSON had no seriesid, which sends a MatchApdaterMain row to its
     * cleared branch.
     */
    public String getSeriesid() {
        return seriesid;
    }

    public void setSeriesid(String seriesid) {
        this.seriesid = seriesid;
    }

    public String getNxtDay() {
        return nxtDay;
    }

    public void setNxtDay(String nxtDay) {
        this.nxtDay = nxtDay;
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getDom() {
        return dom;
    }

    public void setDom(String dom) {
        this.dom = dom;
    }

    public String getStrttm() {
        return strttm;
    }

    public void setStrttm(String strttm) {
        this.strttm = strttm;
    }

    public String getStrtdt() {
        return strtdt;
    }

    public void setStrtdt(String strtdt) {
        this.strtdt = strtdt;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getDdt() {
        return ddt;
    }

    public void setDdt(String ddt) {
        this.ddt = ddt;
    }

    public String getDdtcode() {
        return ddtcode;
    }

    public void setDdtcode(String ddtcode) {
        this.ddtcode = ddtcode;
    }

    public String getDaycode() {
        return daycode;
    }

    public void setDaycode(String daycode) {
        this.daycode = daycode;
    }

    public String getVnu() {
        return vnu;
    }

    public void setVnu(String vnu) {
        this.vnu = vnu;
    }

    public String getMnthYr() {
        return mnthYr;
    }

    public void setMnthYr(String mnthYr) {
        this.mnthYr = mnthYr;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getIsTest() {
        return isTest;
    }

    public void setIsTest(String isTest) {
        // Any text is accepted; no check limits isTest to particular values.
        this.isTest = isTest;
    }

    public String getMatchTypeId() {
        return matchTypeId;
    }

    public void setMatchTypeId(String matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    /**
     * Hands out the stored list itself, so edits through it change this object.
     */
    public List<Integer> getCountry() {
        return country;
    }

    public void setCountry(List<Integer> country) {
        this.country = country;
    }

    public List<Integer> getSrsCategory() {
        return srsCategory;
    }

    /**
     * Stores the given reference, null included.
     */
    public void setSrsCategory(List<Integer> srsCategory) {
        this.srsCategory = srsCategory;
    }

}
