// Stand-in for the navigation SDK's route result panel contract (the SDK can't be had): a panel that
// shows, hides and is destroyed, and the listeners it reports to.
package com.baidu.navisdk.module.routeresult.interfaces;

import com.baidu.navisdk.module.routeresult.model.RouteResultModel;

public interface RouteResultView<T extends RouteResultModel> {

    boolean show(boolean isHasAnimation);

    void hide(boolean isHasAnimation);

    void destroy(boolean isHasAnimation);

    boolean isVisible();

    interface ShowListener {
        void onShow(RouteResultView view);
    }

    interface HideListener {
        void onHide(RouteResultView view);
    }

    interface FinishListener {
        void onFinish(RouteResultView view);
    }

    interface ResultListener {
        void onResult(RouteResultView view);
    }

    interface ViewStateListener {
    }
}
