/*
 * Holds one step of a progress timeline: a time, a title, content text, a status tag and three
 * more time strings. The fields have package access, so code in the same package can set them
 * directly without the setters. toString prints every field on one line for logging.
 */
package com.cyreto.hdcdAndroid.bean;

public class JinduModel {
    /**
     * time : 2017-04-16
     * title : 商家提交审核申请
     * nierong : 商家提交商家认证申请
     * tag:审核状态   -1 未开始      1  审核通过        0 驳回    2审核中
     * shenhetime : 审核时间
     * dakuantime: 打款时间
     * querendaozhangtime : 确认到账时间
     */

    String time;
    String title;
    String nierong;
    String shenhetime;
    /**
     * Starts at -1, so a new step reads as not started until setTag is called.
     */
    int tag = -1;
    /**
     * All the times are Strings and are never parsed.
     */
    String dakuantime;
    String querendaozhangtime;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getShenhetime() {
        return shenhetime;
    }

    public void setShenhetime(String shenhetime) {
        this.shenhetime = shenhetime;
    }

    public String getDakuantime() {
        return dakuantime;
    }

    public void setDakuantime(String dakuantime) {
        this.dakuantime = dakuantime;
    }

    public String getQuerendaozhangtime() {
        return querendaozhangtime;
    }

    public void setQuerendaozhangtime(String querendaozhangtime) {
        this.querendaozhangtime = querendaozhangtime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNierong() {
        return nierong;
    }

    public void setNierong(String nierong) {
        this.nierong = nierong;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, as in time='null', because
        // string concatenation turns a null reference into "null".
        return "JinduModel{" +
                "time='" + time + '\'' +
                ", title='" + title + '\'' +
                ", nierong='" + nierong + '\'' +
                ", shenhetime='" + shenhetime + '\'' +
                ", tag=" + tag +
                ", dakuantime='" + dakuantime + '\'' +
                ", querendaozhangtime='" + querendaozhangtime + '\'' +
                '}';
    }
}
