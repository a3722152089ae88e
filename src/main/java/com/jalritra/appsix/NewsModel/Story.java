/*
 * Describes one news item as Gson reads it from a list response, with each field filled from the
 * JSON key in its @SerializedName. NewsAdapter reads the headline, intro and ximg image path to
 * fill a row, so a null ximg makes binding that row fail when getIpath is called on it. The
 * constructors and setters only store references.
 */
package com.jalritra.appsix.NewsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Story {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("datapath")
    @Expose
    private String datapath;
    @SerializedName("hline")
    @Expose
    private String hline;
    @SerializedName("intro")
    @Expose
    private String intro;
    @SerializedName("header")
    @Expose
    private Header header;
    /**
     * img and ximg come from separate JSON keys, and the adapter loads only the ximg image.
     */
    @SerializedName("img")
    @Expose
    private Img img;
    @SerializedName("ximg")
    @Expose
    private Ximg ximg;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Story() {
    }

    public Story(String id, String datapath, String hline, String intro, Header header, Img img, Ximg ximg) {
        this.id = id;
        this.datapath = datapath;
        this.hline = hline;
        this.intro = intro;
        this.header = header;
        this.img = img;
        this.ximg = ximg;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getDatapath() {
        return datapath;
    }

    public void setDatapath(String datapath) {
        this.datapath = datapath;
    }
    public String getHline() {
        return hline;
    }

    public void setHline(String hline) {
        this.hline = hline;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Img getImg() {
        return img;
    }

    public void setImg(Img img) {
        this.img = img;
    }

    public Ximg getXimg() {
        return ximg;
    }

    public void setXimg(Ximg ximg) {
        this.ximg = ximg;
    }
}
