// Stand-in for the navigation SDK's route result panel parameters (the SDK can't be had): where a panel
// goes and whom it tells when it shows, hides, gives a result or finishes.
package com.baidu.navisdk.module.routeresult.model;

import android.view.ViewGroup;

import com.baidu.navisdk.module.routeresult.interfaces.RouteResultView;

public class RouteResultModel {
    private final ViewGroup rootContainer;
    private final ViewGroup contentContainer;
    private boolean animated;
    private RouteResultView.ShowListener showListener;
    private RouteResultView.HideListener hideListener;
    private RouteResultView.ResultListener resultListener;
    private RouteResultView.FinishListener finishListener;
    private RouteResultView.ViewStateListener stateListener;

    public RouteResultModel(ViewGroup rootContainer, ViewGroup contentContainer) {
        this.rootContainer = rootContainer;
        this.contentContainer = contentContainer;
    }

    public ViewGroup getRootContainer() {
        return rootContainer;
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public RouteResultView.ShowListener getShowListener() {
        return showListener;
    }

    public void setShowListener(RouteResultView.ShowListener listener) {
        showListener = listener;
    }

    public RouteResultView.HideListener getHideListener() {
        return hideListener;
    }

    public void setHideListener(RouteResultView.HideListener listener) {
        hideListener = listener;
    }

    public RouteResultView.ResultListener getResultListener() {
        return resultListener;
    }

    public void setResultListener(RouteResultView.ResultListener listener) {
        resultListener = listener;
    }

    public RouteResultView.FinishListener getFinishListener() {
        return finishListener;
    }

    public void setFinishListener(RouteResultView.FinishListener listener) {
        finishListener = listener;
    }

    public RouteResultView.ViewStateListener getStateListener() {
        return stateListener;
    }

    public void setStateListener(RouteResultView.ViewStateListener listener) {
        stateListener = listener;
    }
}
