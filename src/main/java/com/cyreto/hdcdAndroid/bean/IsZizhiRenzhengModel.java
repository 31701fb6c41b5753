/*
 * Holds a member's identity and certification state from one record: nickname and name, a role
 * name and code, a review note, and four int flags. It stores values as given, and no method
 * derives one flag from another or checks that they agree.
 */
package com.cyreto.hdcdAndroid.bean;

public class IsZizhiRenzhengModel {

    /**
     * memnickname : 手机用户
     * memcheckflag : 1
     * epstatus : 1
     * memname :
     * memisauthent : 0
     * prename : 普通用户
     * epreviewnote : 申请认证
     * status : 2
     * precode：317
     * presenceid：018
     */

    private String memnickname;
    /**
     * The four int flags default to 0 when absent, so an unset flag cannot be told apart from a
     * real 0 such as the sample's memisauthent.
     */
    private int memcheckflag;
    private int epstatus;
    private String memname;
    private int memisauthent;
    private String prename;
    private String epreviewnote;
    /**
     * status is separate from epstatus; in the sample they differ, at 2 and 1.
     */
    private int status;
    /**
     * precode and presenceid are Strings, and the sample value 018 shows why: as an int it would
     * lose its leading zero and become 18.
     */
    private String precode;
    private String presenceid;

    public String getMemnickname() {
        return memnickname;
    }

    public void setMemnickname(String memnickname) {
        this.memnickname = memnickname;
    }

    public String getPrecode() {
        return precode;
    }

    public void setPrecode(String precode) {
        this.precode = precode;
    }

    public String getPresenceid() {
        return presenceid;
    }

    public void setPresenceid(String presenceid) {
        this.presenceid = presenceid;
    }

    public int getMemcheckflag() {
        return memcheckflag;
    }

    public void setMemcheckflag(int memcheckflag) {
        this.memcheckflag = memcheckflag;
    }

    public int getEpstatus() {
        return epstatus;
    }

    public void setEpstatus(int epstatus) {
        this.epstatus = epstatus;
    }

    public String getMemname() {
        return memname;
    }

    public void setMemname(String memname) {
        this.memname = memname;
    }

    public int getMemisauthent() {
        return memisauthent;
    }

    public void setMemisauthent(int memisauthent) {
        this.memisauthent = memisauthent;
    }

    public String getPrename() {
        return prename;
    }

    public void setPrename(String prename) {
        this.prename = prename;
    }

    public String getEpreviewnote() {
        return epreviewnote;
    }

    public void setEpreviewnote(String epreviewnote) {
        this.epreviewnote = epreviewnote;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
