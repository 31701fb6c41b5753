// Stand-in for the navigation SDK's route plan model (the SDK can't be had): the current start and end
// and the car route result.
package com.baidu.navisdk.model.modelfactory;

import com.baidu.entity.pb.Cars;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;

public class RoutePlanModel {
    private RoutePlanNode startNode;
    private RoutePlanNode endNode;
    private Cars cars;
    private byte[] carsBuffer;

    public RoutePlanNode getStartNode() {
        return startNode;
    }

    public void setStartNode(RoutePlanNode node) {
        startNode = node;
    }

    public RoutePlanNode getEndNode() {
        return endNode;
    }

    public void setEndNode(RoutePlanNode node) {
        endNode = node;
    }

    public Cars getCars() {
        return cars;
    }

    public void setCars(Cars cars) {
        this.cars = cars;
    }

    /** The raw bytes the result was read from. */
    public void setCarsBuffer(byte[] buffer) {
        carsBuffer = buffer;
    }
}
