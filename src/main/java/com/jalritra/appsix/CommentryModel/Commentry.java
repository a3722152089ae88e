/*
 * Maps one JSON object through Gson: the NoOfFiles and fileno keys are kept as raw strings and
 * commlines as a list of Commline objects. Gson builds it through the empty constructor, while the
 * three-argument constructor fills every field at once.
 */
package com.jalritra.appsix.CommentryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Commentry {

    @SerializedName("NoOfFiles")
    @Expose
    private String noOfFiles;
    @SerializedName("fileno")
    @Expose
    private String fileno;
    /**
     * Stays null, not empty, when the JSON lacks commlines, so callers must check before
     * iterating.
     */
    @SerializedName("commlines")
    @Expose
    private List<Commline> commlines = null;

    public Commentry() {
    }

    public Commentry(String noOfFiles, String fileno, List<Commline> commlines) {
        super();
        this.noOfFiles = noOfFiles;
        this.fileno = fileno;
        this.commlines = commlines;
    }

    public String getNoOfFiles() {
        return noOfFiles;
    }

    public void setNoOfFiles(String noOfFiles) {
        this.noOfFiles = noOfFiles;
    }

    public String getFileno() {
        return fileno;
    }

    public void setFileno(String fileno) {
        this.fileno = fileno;
    }

    public List<Commline> getCommlines() {
        return commlines;
    }

    public void setCommlines(List<Commline> commlines) {
        this.commlines = commlines;
    }

}
