// Stand-in for the navigation SDK's route plan node (the SDK can't be had): a start, via or end point.
package com.baidu.navisdk.model.datastruct;

public class RoutePlanNode {
    public int mDistrictID;
    public String mCityName;
    public String mUID;
    public String mName;
    public int mFrom;
    public int mNodeType;

    public void setDistrictID(int districtId) {
        mDistrictID = districtId;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public void setUID(String uid) {
        mUID = uid;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setFrom(int from) {
        mFrom = from;
    }

    public void setNodeType(int nodeType) {
        mNodeType = nodeType;
    }
}
