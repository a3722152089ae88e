/*
 * Carries one match record read from JSON by Gson, with each field tied to its JSON key by
 * @SerializedName, so the Java field names can change without breaking parsing while the
 * annotation strings cannot. Twenty values stay as raw strings with no parsing or checks, and
 * country and srs_category arrive as integer lists. Gson fills an instance through the empty
 * constructor and field access; the long constructor and the setters let code build or change one
 * by hand.
 */
package com.jalritra.appsix.FixturesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Match {

    /**
     * Kept as text, so comparing ids with equals treats "7" and "07" as different matches.
     */
    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("seriesid")
    @Expose
    private String seriesid;
    /**
     * The JSON key nxt_day feeds this camel-case field; a key spelled differently leaves it null.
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
     * strttm and strtdt hold whatever text the JSON gives, with no date or time parsing, so
     * ordering them compares characters, not moments.
     */
    @SerializedName("strttm")
    @Expose
    private String strttm;
    @SerializedName("strtdt")
    @Expose
    private String strtdt;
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
     * Read from the mnth_yr key; like every String field here it is null when the key is absent.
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
     * Declared String rather than boolean, so a check must compare its text; Gson does not convert
     * it.
     */
    @SerializedName("isTest")
    @Expose
    private String isTest;
    @SerializedName("matchTypeId")
    @Expose
    private String matchTypeId;
    /**
     * Gson turns each JSON number into an Integer, so entries must fit in int range; the list
     * stays null if the key is missing.
     */
    @SerializedName("country")
    @Expose
    private List<Integer> country = null;
    /**
     * Read from srs_category, with the same integer-list rules and null default as country.
     */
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
     * Assigns each argument straight to its field in the listed order; the two lists are kept by
     * reference, so later edits by the caller show through this object.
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

    /**
     * Returns the stored text as is, or null when the JSON held no matchid.
     */
    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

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
        this.isTest = isTest;
    }

    public String getMatchTypeId() {
        return matchTypeId;
    }

    public void setMatchTypeId(String matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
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
     * Replaces the reference; passing null brings back the state of a record with no srs_category
     * key.
     */
    public void setSrsCategory(List<Integer> srsCategory) {
        this.srsCategory = srsCategory;
    }

}
