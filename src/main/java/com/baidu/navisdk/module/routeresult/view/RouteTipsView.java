/*
 * Forwards tip and item-info display requests to a CenterPanel; with a null panel, showTip returns
 * false and showItemInfo does nothing.
 */
package com.baidu.navisdk.module.routeresult.view;

import com.baidu.navisdk.module.routeresult.view.panel.center.CenterPanel;
import com.baidu.navisdk.module.routeresult.view.support.module.toolbox.model.ItemInfo;
import com.baidu.navisdk.module.yellowtips.interfaces.YellowTipsListener;

public class RouteTipsView {

    private CenterPanel panel;

    public RouteTipsView(CenterPanel panel) {
        this.panel = panel;
    }

    /**
     * Short-circuiting means the panel's own result is returned only when a panel exists.
     */
    public boolean showTip(int tipType, String title,
                           int drawableId, String url, YellowTipsListener routeCarYBannerListener) {
        return panel != null &&
                panel.showTip(tipType, title, drawableId, url, routeCarYBannerListener);
    }

    public void showItemInfo(ItemInfo itemInfo) {
        if (panel != null) {
            panel.showItemInfo(itemInfo);
        }
    }
}
