// Stand-in for the navigation SDK's toolbox item (the SDK can't be had).
package com.baidu.navisdk.module.routeresult.view.support.module.toolbox.model;

public class ItemInfo {
}
