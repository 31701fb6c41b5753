// Stand-in for the navigation SDK's meteors of one route (the SDK can't be had).
package com.baidu.navisdk.model.datastruct;

import java.util.ArrayList;

public class MeteorsSingleRoute {
    private ArrayList<MeteorInfo> meteors = new ArrayList<>();
    private String mrsl;
    private int routeLen;

    public ArrayList<MeteorInfo> getMeteors() {
        return meteors;
    }

    public void setMeteors(ArrayList<MeteorInfo> meteors) {
        this.meteors = meteors;
    }

    public String getMrsl() {
        return mrsl;
    }

    public void setMrsl(String mrsl) {
        this.mrsl = mrsl;
    }

    public int getRouteLen() {
        return routeLen;
    }

    public void setRouteLen(int routeLen) {
        this.routeLen = routeLen;
    }
}
