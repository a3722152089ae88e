/*
 * Holds one player's ranking record as plain fields, each set on its own. Every one of the fifteen
 * fields has a setter, but only name, country, current rank and current rating have getters. Those
 * four are the values the player rank rows show.
 */
package com.jalritra.appsix.PlayerRankModel;

/**
 * One player's rank in one category, filled by PlayerRankFrament from the rankings feed.
 */
public class PlayerCurrentRank {

    /**
     * The numeric fields are boxed Integers, so one that was never set holds null rather than 0.
     */
    private Integer id;
    private String name;
    private String country;
    private Integer currentRank;
    private Integer currentRating;
    private String avg;
    private String shortName;
    private Integer countryId;
    private String currentRankOn;
    private Integer highestRank;
    private Integer highestRating;
    private String highestRatingAgainst;
    private String highestRatingOn;
    private Integer matchTypeId;
    private String trend;

    /**
     * The setters do no checking; any value, null included, is stored as given.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Read by PlayerRankAdapterRecyler for the rank column.
     */
    public Integer getCurrentRank() {
        return currentRank;
    }

    public void setCurrentRank(Integer currentRank) {
        this.currentRank = currentRank;
    }

    /**
     * Read by PlayerRankAdapterRecyler for the rating column.
     */
    public Integer getCurrentRating() {
        return currentRating;
    }

    public void setCurrentRating(Integer currentRating) {
        this.currentRating = currentRating;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setCurrentRankOn(String currentRankOn) {
        this.currentRankOn = currentRankOn;
    }

    public void setHighestRank(Integer highestRank) {
        this.highestRank = highestRank;
    }

    public void setHighestRating(Integer highestRating) {
        this.highestRating = highestRating;
    }

    public void setHighestRatingAgainst(String highestRatingAgainst) {
        this.highestRatingAgainst = highestRatingAgainst;
    }

    public void setHighestRatingOn(String highestRatingOn) {
        this.highestRatingOn = highestRatingOn;
    }

    public void setMatchTypeId(Integer matchTypeId) {
        this.matchTypeId = matchTypeId;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }
}
