/*
 * Holds what a login returns: avatar URL, nickname, username, password, member id, token and
 * precode, all as Strings in package-access fields.
 */
package com.cyreto.hdcdAndroid.bean;

public class LoginResult {

    /**
     * Package access lets code in the same package read and write these fields directly, bypassing
     * the getters and setters.
     */
    String memimageurl;
    String memnickname;
    String username;
    String password;
    String memuid;
    /**
     * The token is kept as given; nothing here checks or refreshes it.
     */
    String menttoken;
    String precode;

    public String getPrecode() {
        return precode;
    }

    public void setPrecode(String precode) {
        this.precode = precode;
    }

    public String getMemnickname() {
        return memnickname;
    }

    public void setMemnickname(String memnickname) {
        this.memnickname = memnickname;
    }

    public String getMemimageurl() {
        return memimageurl;
    }

    public void setMemimageurl(String memimageurl) {
        this.memimageurl = memimageurl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMemuid() {
        return memuid;
    }

    public void setMemuid(String memuid) {
        this.memuid = memuid;
    }

    public String getMenttoken() {
        return menttoken;
    }

    public void setMenttoken(String menttoken) {
        this.menttoken = menttoken;
    }
}
