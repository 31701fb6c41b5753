/*
 * Base class for a route-result view that shows a content view inside a container supplied by its
 * params and runs its show, hide and destroy lifecycle. initialize runs the onViewCreated hook
 * once per initialization. show attaches the content view, consults the canStart and canResume
 * hooks and then reveals the container; hide and destroy undo this. Listeners are never called
 * directly: applyParams turns each one into a template Message on a ViewHandler, and the dispatch
 * methods send copies of those templates. The shared initialized and visible flags choose each
 * method's branch.
 */
package com.baidu.navisdk.module.routeresult.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.module.routeresult.interfaces.RouteResultView;
import com.baidu.navisdk.module.routeresult.model.RouteResultModel;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.ViewEventRegistry;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.worker.loop.LooperThread;

import java.lang.ref.WeakReference;

public abstract class BaseRouteResultView<T extends RouteResultModel>
        implements RouteResultView<T> {

    /**
     * Holds the view through a WeakReference so that queued messages don't keep it alive; a
     * collected view reaches listeners as null. The message's what value selects the cast applied
     * to obj, so the setters always set the two together.
     */
    private static final class ViewHandler extends LooperThread {
        private final WeakReference<RouteResultView> viewRef;

        ViewHandler(String tag, RouteResultView view) {
            super(tag);
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ((ShowListener) msg.obj).onShow(viewRef.get());
                    break;
                case 2:
                    ((HideListener) msg.obj).onHide(viewRef.get());
                    break;
                case 3:
                    ((FinishListener) msg.obj).onFinish(viewRef.get());
                    break;
                // After onResult, control falls into default, which only breaks.
                case 4:
                    ((ResultListener) msg.obj).onResult(viewRef.get());
                default:
                    break;
            }
        }
    }

    private static final String TAG = "BaseView";
    private final Handler handler;

    protected Activity activity;
    protected ViewGroup rootContainer; // 根容器
    protected ViewGroup contentContainer; // 内容容器
    protected View contentView; // 内容

    protected T params;//初始化参数
    /**
     * Orientation read at the last initialization; onOrientationChanged compares against it.
     */
    private int preloadOrientation;//预加载的屏幕方向
    protected boolean landscape = false;
    protected RouteResultView.ViewStateListener stateListener;

    private boolean animated;

    /**
     * Templates built from the listeners; null means that no listener of that kind is registered.
     */
    private Message showMessage;
    private Message hideMessage;
    private Message resultMessage;
    private Message finishMessage;

    /**
     * 若View未初始化, 则初始化
     */
    public final void initialize() {
        if (!initialized) {
            initializeView(null);
        }
    }

    /**
     * onViewCreated runs once until reloadWithParams or destroy clears initialized. Orientation is
     * set first, so landscape is already valid inside onViewCreated.
     */
    private void initializeView(Bundle savedInstanceState) {
        if (!initialized) {
            preloadOrientation = getPreloadOrientation();
            updateOrientation(preloadOrientation);
            onViewCreated(savedInstanceState);
            initialized = true;
        }
    }

    /**
     * Returns true only when the content ends up visible. If the view is already visible,
     * canResume alone decides between VISIBLE and GONE, and no show listener fires. Otherwise
     * canStart, attachment and canResume must all succeed; only then are visible set and the show
     * listener dispatched.
     */
    public final boolean show(final boolean isHasAnimation) {
        boolean ok = false;
        if (visible && contentContainer != null && contentView != null) {
            boolean isOnResumeSuccess = canResume();
            if (!isOnResumeSuccess) {//若当前View已挂在contentContainer, 则调用canResume方法
                contentContainer.setVisibility(View.GONE);
            } else {
                contentContainer.setVisibility(View.VISIBLE);
                ok = true;
            }
        } else {
            this.starting = false;
            if (!initialized) {
                initializeView(null);
            }
            boolean isStartSuccess = canStart();
            if (!isStartSuccess) {//若未挂在contentContainer, 则调用canStart方法
                return false;
            }
            if (!starting) {
                // This fails only when the container or the content view is null, for example
                // before setContentLayout.
                boolean isAddViewSuccess = addViewToContainer();
                if (!isAddViewSuccess) {
                    return false;
                }
                boolean isOnResumeSuccess = canResume();
                if (!isOnResumeSuccess) {
                    return false;
                }
            }
            if (contentContainer != null && contentView != null && !starting) {
                // On the animated path, visibility is left to playShowAnimation, which does
                // nothing here, so a subclass that enables animation must reveal the container
                // itself.
                if (isHasAnimation && animated) {
                    playShowAnimation();
                } else {
                    contentContainer.setVisibility(View.VISIBLE);
                }
                this.visible = true;
                ok = true;
                dispatchShowListener();
            }
        }
        return ok;
    }

    /**
     * A view that is not visible has its container forced to GONE without a dispatch; only a
     * visible-to-hidden change dispatches the hide listener.
     */
    public final void hide(final boolean isHasAnimation) {
        if (contentContainer != null && contentView != null) {
            if (!visible) {
                contentContainer.setVisibility(View.GONE);
            } else {
                if (isHasAnimation && animated) {
                    playHideAnimation();
                } else {
                    contentContainer.setVisibility(View.GONE);
                }
                visible = false;
                dispatchHideListener();
            }
        }
    }

    public void setContentLayout(int layoutResID) {
        contentView = JarUtils.inflate(activity, layoutResID, null);
    }

    /**
     * Returns null when there is no content view or the id is not found. K is unchecked, so a
     * wrong K fails with ClassCastException at the caller.
     */
    @Nullable
    public <K extends View> K findView(int id) {
        K view = null;
        if (contentView != null) {
            view = contentView.findViewById(id);
        }
        return view;
    }

    /**
     * Nothing happens without both a content view and a container, and onHide always runs first. A
     * view that was never shown is detached silently. A visible one is reset and the finish
     * listener is dispatched; on the animated path its content view stays attached for
     * playHideAnimation.
     */
    public final void destroy(final boolean isHasAnimation) {
        if (contentView != null && contentContainer != null) {
            onHide();

            if (!visible) { // 未显示
                // removeAllViews on the parent removes every child of that parent, not just the
                // content view.
                if (contentView.getParent() != null) {
                    ((ViewGroup) contentView.getParent()).removeAllViews();
                }
                contentContainer.removeAllViews();

                contentView = null;
                initialized = false;
            } else {
                if (isHasAnimation && animated) {
                    playHideAnimation();
                } else {
                    if (contentView.getParent() != null) {
                        ((ViewGroup) contentView.getParent()).removeAllViews();
                    }

                    contentContainer.setVisibility(View.GONE);
                    contentContainer.removeAllViews();
                    contentView = null;
                }

                initialized = false;
                visible = false;

                dispatchFinishListener();
            }
        }
    }


    protected void playShowAnimation() {}

    protected void playHideAnimation() {}

    /**
     * Returns true unchanged when the content view is already the container's child or the
     * container itself. Otherwise it detaches the view, empties the container and adds the view at
     * full width and wrapped height, leaving the container GONE for show to reveal.
     */
    private boolean addViewToContainer() {
        if (contentView != null && contentContainer != null
                && (contentView.getParent() == contentContainer
                || contentView == contentContainer)) {
            return true;
        } else if (contentContainer != null && contentView != null) {

            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeAllViews();
            }
            contentContainer.setVisibility(View.GONE);
            contentContainer.removeAllViews();
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

            contentContainer.addView(contentView, params);
            return true;
        }
        return false;

    }

    public void onPostShow() { }

    /**
     * For example, a view initialized in portrait (1) and now reported landscape (2) is rebuilt; a
     * matching orientation is ignored.
     */
    public void onOrientationChanged(T params, int curOrientation) {
        if (curOrientation != preloadOrientation) {
            reloadWithParams(params);
        }
    }

    /**
     * Clearing initialized makes onViewCreated run again. Clearing visible sends show down the
     * full attach path, and show(false) skips animation.
     */
    private void reloadWithParams(T params) {
        applyParams(params);
        this.initialized = false;
        this.initialize();
        if (visible) {
            this.visible = false;
            this.show(false);
        }
    }

    /**
     * A null params keeps all previous state. Otherwise each setter replaces its template, so a
     * null listener unregisters it, except the state listener, which keeps its old value.
     */
    private void applyParams(T params) {
        if (params == null) {
            return;
        }
        this.rootContainer = params.getRootContainer();
        this.contentContainer = params.getContentContainer();
        this.animated = params.isAnimated();
        setShowListener(params.getShowListener());
        setHideListener(params.getHideListener());
        setResultListener(params.getResultListener());
        setFinishListener(params.getFinishListener());
        setStateListener(params.getStateListener());
    }

    private void setShowListener(RouteResultView.ShowListener listener) {
        if (listener != null) {
            this.showMessage = handler.obtainMessage(1, listener);
        } else {
            this.showMessage = null;
        }
    }

    private void setHideListener(RouteResultView.HideListener listener) {
        if (listener != null) {
            this.hideMessage = handler.obtainMessage(2, listener);
        } else {
            this.hideMessage = null;
        }
    }

    private void setResultListener(RouteResultView.ResultListener listener) {
        if (listener != null) {
            this.resultMessage = handler.obtainMessage(4, listener);
        } else {
            this.resultMessage = null;
        }
    }

    private void setFinishListener(RouteResultView.FinishListener listener) {
        if (listener != null) {
            this.finishMessage = handler.obtainMessage(3, listener);
        } else {
            this.finishMessage = null;
        }
    }

    private void setStateListener(RouteResultView.ViewStateListener listener) {
        if (listener != null) {
            this.stateListener = listener;
        }
    }


    /**
     * Message.obtain copies the template, including its target, so the template stays reusable.
     */
    private void dispatchShowListener() {
        if (showMessage != null) {
            Message.obtain(showMessage).sendToTarget();
        }
    }

    private void dispatchHideListener() {
        if (hideMessage != null) {
            Message.obtain(hideMessage).sendToTarget();
        }
    }

    private void dispatchFinishListener() {
        if (finishMessage != null) {
            Message.obtain(finishMessage).sendToTarget();
        }
    }

    private void updateOrientation(int curOrientation) {
        this.landscape = curOrientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Falls back to 0 without an activity; 0 is not ORIENTATION_LANDSCAPE, so landscape becomes
     * false.
     */
    private int getPreloadOrientation() {
        int preloadOrientation = 0;
        if (activity != null) {
            preloadOrientation = activity.getResources().getConfiguration().orientation;
        }
        LogUtil.e(TAG, "getPreloadOrientation = " + preloadOrientation);
        return preloadOrientation;
    }

    // ------ LifeCycle ------

    private volatile boolean initialized = false;
    private volatile boolean visible = false;

    /**
     * 构造
     *
     * @param activity 上下文
     * @param params   初始化参数
     */
    public BaseRouteResultView(Activity activity, T params) {
        this.activity = activity;
        this.params = params;
        // The handler must exist before applyParams, because the listener setters obtain their
        // templates from it.
        this.handler = new ViewHandler(TAG, this);
        applyParams(params);
        //订阅Event事件消息
        ViewEventRegistry.subscribe(this);
    }

    /**
     * 若View刚被初始化, 此时因进入某些条件发生问题, 不显示内容. 提前加载数据
     * 只会调用一次, 若显示后, View被隐藏又显示, 不会调用该方法
     */
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    /**
     * 是否能够开始。若View未显示, 则调用之。
     */
    protected boolean canStart() {
        return true;
    }

    /**
     * Reset at the start of show's attach path and checked before attaching and revealing.
     */
    private volatile boolean starting = false;

    /**
     * 是否能够继续。若View未挂在, 且{@link #canStart()}调用成功; 或已经挂载，则调用之。
     */
    protected boolean canResume() {
        return true;
    }


    protected void onHide() {}

    public boolean isVisible() {
        return visible;
    }

}
