/*
 * Plain mutable holder with getters and setters for a name, an id, a URL string and four int
 * values: spweight, spleftspace, sptopspace and spheight. Nothing is validated; the ints start at
 * 0 and the strings at null until they are set.
 */
package com.cyreto.hdcdAndroid.base;

public class ErweimaListModel {
    private String spname;
    private int spweight;
    private int spleftspace;

    private String id;
    private String spurl;
    private int sptopspace;
    private int spheight;

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    public int getSpweight() {
        return spweight;
    }

    public void setSpweight(int spweight) {
        this.spweight = spweight;
    }

    public int getSpleftspace() {
        return spleftspace;
    }

    public void setSpleftspace(int spleftspace) {
        this.spleftspace = spleftspace;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpurl() {
        return spurl;
    }

    public void setSpurl(String spurl) {
        this.spurl = spurl;
    }

    public int getSptopspace() {
        return sptopspace;
    }

    public void setSptopspace(int sptopspace) {
        this.sptopspace = sptopspace;
    }

    public int getSpheight() {
        return spheight;
    }

    public void setSpheight(int spheight) {
        this.spheight = spheight;
    }
}
