package com.cyreto.hdcdAndroid.eventbus;

/**
 * The place picked on the address screen: the text shown on the form, the province, city and
 * district ids, and the street address typed below them.
 */
public class AddressEvent {
    private String addressMsg;
    private String provinceid;
    private String cityid;
    private String areaid;
    private String epaddress;

    public String getAddressMsg() {
        return addressMsg;
    }

    public void setAddressMsg(String addressMsg) {
        this.addressMsg = addressMsg;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getEpaddress() {
        return epaddress;
    }

    public void setEpaddress(String epaddress) {
        this.epaddress = epaddress;
    }
}
