/*
 * Holds two String values, rpgoodssign and rpcarsign, each null until set and returned as stored.
 */
package com.cyreto.hdcdAndroid.bean;

public class SignByOrderBean {

    private String rpgoodssign;
    private String rpcarsign;

    public String getRpgoodssign() {
        return rpgoodssign;
    }

    public void setRpgoodssign(String rpgoodssign) {
        this.rpgoodssign = rpgoodssign;
    }

    public String getRpcarsign() {
        return rpcarsign;
    }

    public void setRpcarsign(String rpcarsign) {
        this.rpcarsign = rpcarsign;
    }
}
