/*
 * Carries one enterprise record for review: legal person, address, credit and card codes, region
 * codes with their names, several picture URLs and a review note. Every field is a String with a
 * plain getter and setter, so the class stores whatever text it is given and does no parsing,
 * validation or lookup between an id and its name. Region data comes in pairs, such as provinceid
 * with pname, cityid with cname and areaid with aname. Keeping each pair consistent is up to the
 * code that fills the object.
 */
package com.cyreto.hdcdAndroid.bean;

public class ChongxinShenhe {
    /**
     * Declared before the sample but listed in it; in the sample, areaid and aname travel together
     * as a code and its display name.
     */
    private String aname;
    private String areaid;

    /**
     * epcardcode : 222222222222
     * eplegaler : 222
     * cname : 市辖区
     * pname : 北京市
     * epaddress : 222
     * epheaderpicurl :
     * epotherpicurl :
     * cityid : 110100
     * epnationalpicurl :
     * areaid : 110101
     * predesc : 222
     * provinceid : 110000
     * id : 170630145257225000
     * epcreditcode : 111111111111111
     * precode : ADMIN0001
     * memid : 170615092625200000
     * aname : 东城区
     * eplicensepicurl :
     * epname :
     * epreviewnote : 更新
     */

    private String epcardcode;
    private String eplegaler;
    private String cname;
    private String pname;
    private String epaddress;
    /**
     * The picture URL fields may be null when never set, or empty text as in the sample, so checks
     * need to cover both cases.
     */
    private String epheaderpicurl;
    private String epotherpicurl;
    private String cityid;
    private String epnationalpicurl;
    private String predesc;
    private String provinceid;
    /**
     * id and memid are 18-digit numbers in the sample. As Strings they keep every digit, while a
     * double, which is exact only up to 9,007,199,254,740,992, would round them.
     */
    private String id;
    /**
     * The credit code and the card code are long digit strings in the sample, and storing them as
     * text keeps their exact digits.
     */
    private String epcreditcode;
    /**
     * The sample precode mixes letters and digits, as in ADMIN0001, so it cannot be held as a
     * number.
     */
    private String precode;
    private String memid;
    private String eplicensepicurl;
    private String epname;
    /**
     * Free text; the sample value is a short note rather than a status code.
     */
    private String epreviewnote;

    public String getEpname() {
        return epname;
    }

    public void setEpname(String epname) {
        this.epname = epname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getEpheaderpicurl() {
        return epheaderpicurl;
    }

    public void setEpheaderpicurl(String epheaderpicurl) {
        this.epheaderpicurl = epheaderpicurl;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getEplegaler() {
        return eplegaler;
    }

    public void setEplegaler(String eplegaler) {
        this.eplegaler = eplegaler;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public String getEpotherpicurl() {
        return epotherpicurl;
    }

    public void setEpotherpicurl(String epotherpicurl) {
        this.epotherpicurl = epotherpicurl;
    }

    public String getPrecode() {
        return precode;
    }

    public void setPrecode(String precode) {
        this.precode = precode;
    }

    public String getEpaddress() {
        return epaddress;
    }

    public void setEpaddress(String epaddress) {
        this.epaddress = epaddress;
    }

    public String getEpnationalpicurl() {
        return epnationalpicurl;
    }

    public void setEpnationalpicurl(String epnationalpicurl) {
        this.epnationalpicurl = epnationalpicurl;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getPredesc() {
        return predesc;
    }

    public void setPredesc(String predesc) {
        this.predesc = predesc;
    }

    public String getEpcreditcode() {
        return epcreditcode;
    }

    public void setEpcreditcode(String epcreditcode) {
        this.epcreditcode = epcreditcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEplicensepicurl() {
        return eplicensepicurl;
    }

    public void setEplicensepicurl(String eplicensepicurl) {
        this.eplicensepicurl = eplicensepicurl;
    }

    public String getEpcardcode() {
        return epcardcode;
    }

    public void setEpcardcode(String epcardcode) {
        this.epcardcode = epcardcode;
    }

    public String getEpreviewnote() {
        return epreviewnote;
    }

    public void setEpreviewnote(String epreviewnote) {
        this.epreviewnote = epreviewnote;
    }

    public String getMemid() {
        return memid;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }
}
