/*
 * Holds one news detail record as Gson reads it from JSON, with each field filled from the key
 * named in its @SerializedName. @Expose only changes anything when the Gson instance is built to
 * skip fields without it. The no-argument constructor lets Gson create the object before setting
 * fields. The full constructor and the setters store the given references without copying them.
 */
package com.jalritra.appsix.NewsDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsDetailsModels {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("hline")
    @Expose
    private String hline;
    @SerializedName("header")
    @Expose
    private Header header;
    @SerializedName("deep_link")
    @Expose
    private DeepLink deepLink;
    /**
     * Stays null when the JSON has no story key, so callers must check it before iterating.
     */
    @SerializedName("story")
    @Expose
    private List<String> story = null;
    /**
     * Declared with Object elements, so Gson builds each JSON element as a generic value: objects
     * become maps, arrays become lists and numbers become doubles. The same holds for largeImg and
     * rLinks.
     */
    @SerializedName("img")
    @Expose
    private List<Object> img = null;
    @SerializedName("largeImg")
    @Expose
    private List<Object> largeImg = null;
    /**
     * The JSON key is RLinks with a capital R, and only the annotation ties the field to it, so
     * the Java name can change while the annotation stays.
     */
    @SerializedName("RLinks")
    @Expose
    private List<Object> rLinks = null;

    /**
     * No args constructor for use in serialization
     * 
     */
    public NewsDetailsModels() {
    }

    public NewsDetailsModels(String id, String hline, Header header, DeepLink deepLink, List<String> story, List<Object> img, List<Object> largeImg, List<Object> rLinks) {
        this.id = id;
        this.hline = hline;
        this.header = header;
        this.deepLink = deepLink;
        this.story = story;
        this.img = img;
        this.largeImg = largeImg;
        this.rLinks = rLinks;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHline() {
        return hline;
    }

    public void setHline(String hline) {
        this.hline = hline;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    public List<String> getStory() {
        return story;
    }

    public void setStory(List<String> story) {
        this.story = story;
    }

    public List<Object> getImg() {
        return img;
    }

    public void setImg(List<Object> img) {
        this.img = img;
    }

    public List<Object> getLargeImg() {
        return largeImg;
    }

    public void setLargeImg(List<Object> largeImg) {
        this.largeImg = largeImg;
    }

    public List<Object> getRLinks() {
        return rLinks;
    }

    public void setRLinks(List<Object> rLinks) {
        this.rLinks = rLinks;
    }

}
