// Stand-in for the navigation SDK's route result context base (the SDK can't be had).
package com.baidu.navisdk.module.routeresult.logic.support.context;

public class BaseRouteContext {
}
