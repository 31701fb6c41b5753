/*
 * Abstract base fragment. onAttach keeps the host as mActivity, onCreateView inflates the subclass
 * layout into mRootView, and onViewCreated then runs initView, initData and setListener in that
 * order. initToolBar finds toolbar_title in mRootView and styles the host activity's window, so
 * the change covers the whole screen and not only this fragment. It hides the back control and
 * then sets padding and background. The openActivity variants build explicit Intents from
 * mActivity with no extra, one string extra, or one or two Serializable extras, and the
 * single-object variants use the key "data".
 */
package com.cyreto.hdcdAndroid.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyreto.hdcdAndroid.R;

import java.io.Serializable;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView, so initToolBar and any code that reads it must run after that.
     */
    protected View mRootView;
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container still supplies the layout parameters.
        mRootView = inflater.inflate(setLayoutId(), container, false);
        return mRootView;
    }

    protected abstract int setLayoutId();

    protected void initToolBar(boolean white,String titleStr) {
        // The fragment layout must contain a Toolbar with id toolbar_title, and that toolbar must
        // hold title, iv_back and iv_back_LinearLayout views.
        Toolbar toolbar = mRootView.findViewById(R.id.toolbar_title);//在xml中已经定义好的
        Window window = mActivity.getWindow();
        toolbar.setTitle("");  //设置主标题

        final TextView tvTitle = toolbar.findViewById(R.id.title);

        tvTitle.setText(titleStr); //设置Toolbar标题

        // Same bar styling as BaseActivityZQ: from API 22 the white variant draws behind
        // transparent status and navigation bars.
        if (white) {
            ((ImageView) toolbar.findViewById(R.id.iv_back)).setImageResource(R.drawable.return_white_big);
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.setNavigationBarColor(Color.TRANSPARENT);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.color_333));
            // The light-status-bar flag needs API 23, so older devices keep their default bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setNavigationBarColor(Color.TRANSPARENT);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }

        //隐藏左上角返回图标
        toolbar.findViewById(R.id.iv_back_LinearLayout).setVisibility(View.GONE);

        // Called after the window styling so the padding decision uses the same version checks.
        initToolBar(toolbar,white);
    }

    /**
     * Unlike the activity version, this does not call setSupportActionBar or hide a viewbackcolor
     * view; it only pads below the transparent status bar and applies the theme colour for the
     * white variant.
     */
    protected void initToolBar(Toolbar toolbar,boolean white){
        if (white ? Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbar.setPadding(0,getStatusBarHeight(mActivity),0,0);
        }
        if (white){
            toolbar.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
        }
    }

    /**
     * Returns 0 when the platform has no status_bar_height dimen, which leaves the toolbar
     * unpadded.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Activity Jump
     *
     * @param activityClass Activity Class
     */
    protected void openActivity(Class<?> activityClass) {
        startActivity(new Intent(mActivity, activityClass));
    }

    /**
     * Activity Jump
     *
     * @param key           KEY
     * @param value         VALUE
     * @param activityClass Activity Class
     */
    protected void openActivity(String key, String value, Class<?> activityClass) {
        Intent intent = new Intent(mActivity, activityClass);
        intent.putExtra(key, value);
        startActivity(intent);
    }


    /**
     * Activity Jump
     *
     * @param obj           Object Class
     * @param activityClass Activity Class
     */
    protected void openActivity(Serializable obj, Class<?> activityClass) {
        Intent intent = new Intent(mActivity, activityClass);
        // The started activity must read the extra under the key "data".
        intent.putExtra("data", obj);
        startActivity(intent);
    }

    /**
     * If key1 equals key2, the second putExtra replaces the first, so only value2 arrives.
     */
    public void openActivity(String key1, Serializable value1,String key2,Serializable value2, Class<?> activityClass) {
        Intent intent = new Intent(mActivity, activityClass);
        intent.putExtra(key1, value1);
        intent.putExtra(key2, value2);
        startActivity(intent);
    }

    /**
     * Activity Jump
     *
     * @param activityClass Activity Class
     */
    public void openActivityForResult(Class<?> activityClass, int code) {
        Intent intent = new Intent(mActivity, activityClass);
        // The result is delivered to this fragment's onActivityResult with the given request code.
        startActivityForResult(intent, code);
    }

    /**
     * Activity Jump
     *
     * @param obj           Object Class
     * @param activityClass Activity Class
     */
    protected void openActivityForResult(Serializable obj, Class<?> activityClass) {
        Intent intent = new Intent(mActivity, activityClass);
        intent.putExtra("data", obj);
        // The request code is fixed at 0x42, so onActivityResult must check for that value to
        // recognise this result.
        startActivityForResult(intent, 0x42);
    }

    /**
     * mRootView already exists here, so the hooks can look up views in it; setListener runs after
     * initData.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        setListener();
    }

    /**
     * Initialization view
     */
    protected void initView() {
    }

    /**
     * Initialization data
     */
    protected void initData() {
    }

    /**
     * Event listener
     */
    protected void setListener() {
    }

    /**
     * Searches the host activity's whole view tree, not only mRootView; the cast is unchecked, so
     * choosing the wrong T throws ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findActivityViewById(int id) {
        return (T) mActivity.findViewById(id);
    }

    /**
     * 显示一个短时间的信息
     *
     * @param info 信息
     */
    public void toast(String info) {
        // Uses mActivity, so this works only after onAttach.
        Toast.makeText(mActivity, info, Toast.LENGTH_SHORT).show();
    }
}
