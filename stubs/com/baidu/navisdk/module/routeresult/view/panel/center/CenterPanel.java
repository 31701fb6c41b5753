// Stand-in for the navigation SDK's route result centre panel (the SDK can't be had).
package com.baidu.navisdk.module.routeresult.view.panel.center;

import com.baidu.navisdk.module.routeresult.view.support.module.toolbox.model.ItemInfo;
import com.baidu.navisdk.module.yellowtips.interfaces.YellowTipsListener;

public interface CenterPanel {

    boolean showTip(int tipType, String title, int drawableId, String url, YellowTipsListener listener);

    void showItemInfo(ItemInfo itemInfo);
}
