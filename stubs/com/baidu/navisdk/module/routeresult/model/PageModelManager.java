// Stand-in for the navigation SDK's route result page models (the SDK can't be had): the height of the
// page's top bar and the route model holding the result the page shows.
package com.baidu.navisdk.module.routeresult.model;

import com.baidu.entity.pb.Cars;

public class PageModelManager {
    public static int topBarHeightDp = 56;
    private final RouteModel routeModel = new RouteModel();

    public RouteModel getRouteModel() {
        return routeModel;
    }

    public static class RouteModel {
        private final ResultData resultData = new ResultData();

        public ResultData getResultData() {
            return resultData;
        }
    }

    public static class ResultData {
        private Cars data;

        public Cars getData() {
            return data;
        }

        public void setData(Cars data) {
            this.data = data;
        }
    }
}
