/*
 * Abstract base activity. onCreate sets the layout the subclass supplies, stores the activity in
 * mContext, then runs initView and then initData. initToolBar styles a custom toolbar and the
 * window bars, binds the back control to finish, and then calls the two-argument overload for
 * padding and background. The toast and openActivity helpers use mContext, so they work only after
 * onCreate.
 */
package com.cyreto.hdcdAndroid.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyreto.hdcdAndroid.R;

public abstract class BaseActivityZQ extends AppCompatActivity {

    /**
     * Null until onCreate assigns it, so toast and openActivity depend on onCreate having run.
     */
    protected Context  mContext;

    protected abstract int setLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the hooks, so initView can already find views by id.
        setContentView(setLayoutId());
        mContext = this;
        initView();
        initData();
    }

    /**
     * Empty hook run once from onCreate, after the layout is set and before initData; override it
     * to bind views.
     */
    public void initView(){

    }

    public void initData(){

    }

    /**
     * The toolbar must contain a TextView with id title and a view with id iv_back_LinearLayout,
     * and the white variant also needs an ImageView with id iv_back, or a lookup or cast fails.
     * Clearing the built-in title leaves only the custom TextView visible.
     */
    protected void initToolBar(Toolbar toolbar, boolean white,String titleStr) {
        Window window = getWindow();
        toolbar.setTitle("");  //设置主标题

        final TextView tvTitle = toolbar.findViewById(R.id.title);

        tvTitle.setText(titleStr); //设置Toolbar标题

        if (white) {
            ((ImageView) toolbar.findViewById(R.id.iv_back)).setImageResource(R.drawable.return_white_big);
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            // Content is laid out behind both the status bar and the navigation bar, and both bars
            // are then made transparent.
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
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status icons for a light
            // background, needs API 23, hence this stricter check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setNavigationBarColor(Color.TRANSPARENT);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }

        //左上角图标的监听
        toolbar.findViewById(R.id.iv_back_LinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs last, so padding and background follow the same version checks as the window
        // styling above.
        initToolBar(toolbar,white);
    }

    /**
     * The layout must contain a view with id viewbackcolor, or this throws; that view is hidden.
     * Where the bar is made transparent (above API level 21 when white, from API 23 otherwise) the
     * top padding equals the status bar height, so the title sits below the transparent bar.
     */
    protected void initToolBar(Toolbar toolbar,boolean white){
        findViewById(R.id.viewbackcolor).setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        // Must match the version checks in the three-argument overload, or the toolbar is padded
        // under an opaque bar or its title slips under a transparent one.
        if (white ? Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbar.setPadding(0,getStatusBarHeight(this),0,0);
        }
        if (white){
            toolbar.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
        }
    }


    public void setText(int viewId, String value) {
        TextView tv = findViewById(viewId);
        tv.setText(value);
    }

    /**
     * Looks up the platform dimen status_bar_height by name. getIdentifier gives 0 when that
     * resource is missing, and the method then returns 0, so no padding is added.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 显示一个短时间的信息
     *
     * @param info 信息
     */
    public void toast(String info) {
        Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
    }

    protected void openActivity(String key, String value, Class<?> mclass) {
        Intent intent = new Intent(mContext, mclass);
        intent.putExtra(key, value);
        startActivity(intent);
    }
}
