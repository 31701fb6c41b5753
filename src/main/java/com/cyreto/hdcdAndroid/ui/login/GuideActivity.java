/*
 * Shows a three-page swipeable introduction, and a button on the last page leads on to
 * SplashActivity. onCreate first sends an asynchronous request to findTeminsosetAn, and a
 * successful reply stores "sharetype" through SpUtils. It then finds the ViewPager and builds the
 * page views in initData, which also posts device details to addAppDownload. Last, initAdapter
 * hands those views to NormalPagerAdapter. Leaving through the button saves "first_open" as true
 * and finishes this activity.
 */
package com.cyreto.hdcdAndroid.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.adapter.NormalPagerAdapter;
import com.cyreto.hdcdAndroid.bean.GuideImg;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.util.DeviceUtils;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuideActivity extends Activity {
    /**
     * Page layouts in display order. initData gives index 0 and index 1 their own background, uses
     * guide3 for every other index, and adds the enter button only on the last index.
     */
    private static final int[] pics = {R.layout.guid_view1, R.layout.guid_view2, R.layout.guid_view3};
    List<View> views;
    NormalPagerAdapter adapter;
    ViewPager vp;
    ImageView imageView_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // The request runs asynchronously, so onSuccess may arrive after the pager is already
        // showing. It is sent with an empty second argument and no parameter map.
        OkGoUtil.postRequestCHY(UrlUtils.findTeminsosetAn, "", null, new CHYJsonCallback<LzyResponse<GuideImg>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<GuideImg>> response) {
                MyLogUtil.e("111111111111findTeminsosetAn",new Gson().toJson(response.body()));
                // sharetype is saved only when the body's error field equals 1. Any other value
                // leaves the stored preference as it was.
                if(response.body().error==1) {
                    SpUtils.putString(GuideActivity.this, "sharetype", response.body().result.getSharetype());
                }
            }
        });
        vp = findViewById(R.id.normalviewpager);
        // initData must fill views before initAdapter passes that list to the adapter. Swapping
        // the two calls would hand the adapter a null list.
        initData();
        initAdapter();
    }


    private void initData() {
        //imageview动态的加载图片
        ImageView imageView_1 = new ImageView(this,null);
        imageView_1.setBackgroundResource(R.drawable.yindaoye1);
        ImageView imageView_2 = new ImageView(this);
        imageView_2.setBackgroundResource(R.drawable.yindaoye2);
        ImageView imageView_3 = new ImageView(this);
        imageView_3.setBackgroundResource(R.drawable.yindaoye3);
        views = new ArrayList<View>();
        for (int i = 0; i < pics.length; i++) {
            // The layout is inflated with no parent, so its root view is not attached and gets no
            // parent-based layout params.
            View view = LayoutInflater.from(this).inflate(pics[i], null);
            if(i==0) {
                view.findViewById(R.id.guide1).setBackgroundResource(R.drawable.yindaoye1);
            }else if (i==1){
                view.findViewById(R.id.guide2).setBackgroundResource(R.drawable.yindaoye2);
            }else {
                view.findViewById(R.id.guide3).setBackgroundResource(R.drawable.yindaoye3);
            }
            // With three layouts, only i == 2 matches here, so only the final page gets the enter
            // listener.
            if (i == pics.length - 1) {
                TextView startBtn = view.findViewById(R.id.btn_guide);
                startBtn.setTag("enter");
                startBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enterSplashActivity();
                    }
                });
            }
            views.add(view);
        }
        // The device report is sent each time initData runs, which is once per onCreate.
        tongJiLoad();
    }
    private void initAdapter() {
        adapter = new NormalPagerAdapter(this, views);
        vp.setAdapter(adapter);
        // Every callback here only logs or does nothing, so swiping changes no state in this
        // activity.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("tag", "this is offset--->" + positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("position", "" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    //进入到SplashActivity
    private void enterSplashActivity() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        // The flag is written after the next activity is started but before this one finishes.
        SpUtils.putBoolean(this, "first_open", true);
        finish();
    }

    private void tongJiLoad() {
        // The fixed adltype "2" is sent together with the device brand, model, OS version and the
        // id from DeviceUtils.getUniqueId.
        HashMap<String,String>strmap=new HashMap<> ();
        strmap.put("adltype", "2");
        strmap.put("adlppname", SystemUtil.getDeviceBrand());
        strmap.put("adlphonetype", SystemUtil.getSystemModel());
        strmap.put("adlphonesys", SystemUtil.getSystemVersion());
        strmap.put("adluuid", DeviceUtils.getUniqueId(this));
        OkGoUtil.postRequestCHY(UrlUtils.addAppDownload, "", strmap, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // The success callback only logs the map that was sent and ignores the response
                // body.
                L.e("anzhuangle",strmap.toString());
            }
        });
    }
}
