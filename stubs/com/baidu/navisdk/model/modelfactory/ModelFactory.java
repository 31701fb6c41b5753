// Stand-in for the navigation SDK's model registry (the SDK can't be had): models by name; the route
// plan model is there from the start.
package com.baidu.navisdk.model.modelfactory;

import java.util.HashMap;
import java.util.Map;

public class ModelFactory {
    private static final ModelFactory INSTANCE = new ModelFactory();
    private final Map<String, Object> models = new HashMap<>();

    private ModelFactory() {
        models.put("RoutePlanModel", new RoutePlanModel());
    }

    public static ModelFactory getInstance() {
        return INSTANCE;
    }

    public synchronized Object getModel(String name) {
        return models.get(name);
    }
}
