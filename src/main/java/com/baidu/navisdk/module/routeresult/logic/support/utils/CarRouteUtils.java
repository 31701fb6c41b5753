/*
 * Reads and clears the car route-plan result held by the shared RoutePlanModel. getCurrentCars
 * fetches the Cars protobuf from ModelFactory. The count and tax-price helpers read from that
 * object and fall back to 0 or an empty string when data is missing. buildEndNode turns a
 * yellow-tip end-button record into an end node. clearRoutePlanCache empties the route-plan model
 * and the page result data, then broadcasts two messages.
 */
package com.baidu.navisdk.module.routeresult.logic.support.utils;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.baidu.entity.pb.Cars;
import com.baidu.navisdk.framework.MessageCenter;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.module.routeresult.RouteResultManager;
import com.baidu.navisdk.module.routeresult.model.PageModelManager;

public class CarRouteUtils {

    private static final String TAG = CarRouteUtils.class.getSimpleName();

    /**
     * Returns null when ModelFactory has no "RoutePlanModel"; otherwise returns the model's Cars,
     * which is null after clearRoutePlanCache.
     */
    @Nullable
    public static Cars getCurrentCars() {
        RoutePlanModel routePlanModel = (RoutePlanModel) ModelFactory
                .getInstance().getModel("RoutePlanModel");
        if (routePlanModel != null) {
            return routePlanModel.getCars();
        }
        return null;
    }

    public static int getCarRoutesCount() {
        return getRoutesCount2(getCurrentCars());
    }

    /**
     * A null Cars or one without content counts as 0 routes, so callers need no null check.
     */
    public static int getRoutesCount2(Cars cars) {
        int count = 0;
        if (cars != null && cars.hasContent()) {
            count = cars.getContent().getRoutesCount();
        }
        return count;
    }

    /**
     * Returns "" unless all of these hold: the index is not negative, Cars has content, the index
     * is below the route count, and that route has a tax price. For example, with 3 routes, index
     * 3 gives "".
     */
    public static String getTaxPrice2(int index) {
        String taxPrice = "";
        Cars cars = getCurrentCars();
        if (index >= 0 && null != cars && cars.hasContent()
                && cars.getContent().getRoutesCount() > index
                && cars.getContent().getRoutes(index) != null
                && cars.getContent().getRoutes(index).hasTaxPrice()) {
            taxPrice = cars.getContent().getRoutes(index).getTaxPrice();
        }
        return taxPrice;
    }

    public static void resetCars(Cars cars) {
    }

    /**
     * A null input gives null. Each field is copied only when its has-flag is set and, for
     * strings, the value is non-null, so absent fields keep RoutePlanNode's defaults.
     */
    public static RoutePlanNode buildEndNode(Cars.Content.YellowTipsList.end_button_info endInfo) {
        RoutePlanNode routePlanNode = null;
        if (endInfo != null) {
            routePlanNode = new RoutePlanNode();
            if (endInfo.hasCityid()) {
                routePlanNode.setDistrictID(endInfo.getCityid());
            }
            if (endInfo.hasCname() && endInfo.getCname() != null) {
                routePlanNode.setCityName(endInfo.getCname());
            }
            if (endInfo.hasUid() && endInfo.getUid() != null) {
                routePlanNode.setUID(endInfo.getUid());
            }
            if (endInfo.hasEndInput() && endInfo.getEndInput() != null) {
                routePlanNode.setName(endInfo.getEndInput());
            }
            routePlanNode.setFrom(2);
            routePlanNode.setNodeType(2);
        }
        return routePlanNode;
    }

    /**
     * Only indices 0 to 2 are checked; any other index gives false. "15" gives true, while "0" or
     * "" gives false. A non-numeric price makes Integer.parseInt throw NumberFormatException to
     * the caller.
     */
    public static boolean hasValidTaxPrice(int curRouteIndex) {
        boolean hasValidTaxPrice = false;
        if (curRouteIndex >= 0 && curRouteIndex <= 2) {
            String curRouteTaxPrice = getTaxPrice2(curRouteIndex);
            if (!TextUtils.isEmpty(curRouteTaxPrice) && Integer.parseInt(curRouteTaxPrice) > 0) {
                hasValidTaxPrice = true;
            }
        }
        return hasValidTaxPrice;
    }

    /**
     * Both models are cleared before the messages go out, so their handlers already find the cars,
     * cars buffer and page result data set to null.
     */
    public static void clearRoutePlanCache() {
        RoutePlanModel routePlanModel = (RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel");
        if (routePlanModel != null) {
            routePlanModel.setCars(null);
            routePlanModel.setCarsBuffer(null);
        }

        PageModelManager pageModelManager = RouteResultManager.getInstance().getPageModelManager();
        if (pageModelManager != null && pageModelManager.getRouteModel() != null
                && pageModelManager.getRouteModel().getResultData() != null) {
            pageModelManager.getRouteModel().getResultData().setData(null);
        }

        // 发送清理消息
        MessageCenter.sendMessage(18, null);
        MessageCenter.sendMessage(34, null);
    }
}
