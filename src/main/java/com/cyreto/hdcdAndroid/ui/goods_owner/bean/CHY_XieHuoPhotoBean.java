/*
 * Holds one record of three String fields that are read and replaced through plain accessors. The
 * same three fields appear in CHY_WeiConfirmBean's DischargeBean and BillBean, but the classes
 * share no supertype.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.bean;

public class CHY_XieHuoPhotoBean {

    private String bpdurl;
    private String bpdcompressurl;
    private String pdcode;

    public String getBpdurl() {
        return bpdurl;
    }

    public void setBpdurl(String bpdurl) {
        this.bpdurl = bpdurl;
    }

    public String getBpdcompressurl() {
        return bpdcompressurl;
    }

    public void setBpdcompressurl(String bpdcompressurl) {
        this.bpdcompressurl = bpdcompressurl;
    }

    public String getPdcode() {
        return pdcode;
    }

    public void setPdcode(String pdcode) {
        this.pdcode = pdcode;
    }
}
