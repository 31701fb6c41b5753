/*
 * Holds the latest version's versionCode, name, description, download link and isQiangZhi flag.
 * Every field except versionCode has a setter, so versionCode is the only value that cannot be
 * changed through this class.
 */
package com.cyreto.hdcdAndroid.bean;

/**
 * Latest app version offered by the server, with its download link and whether it is forced.
 */
public class VersionInfo {

    private int versionCode;
    private String versionName;
    private String versionDesc;
    private String downloadUrl;
    /**
     * This is an int and reads 0 when unset.
     */
    private int isQiangZhi;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getIsQiangZhi() {
        return isQiangZhi;
    }

    public void setIsQiangZhi(int isQiangZhi) {
        this.isQiangZhi = isQiangZhi;
    }
}
