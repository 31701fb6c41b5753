/*
 * Runs the launch screen: on first launch it hands off to the guide screen, otherwise it sends
 * background requests whose results are cached through SpUtils, starts location, speaks a slogan
 * and, after a delay, loads an ad image and counts down to MainActivity. The countdown lives on
 * the shared handler: onCreate posts showinfo after 2 seconds, showAdImage fetches the image and
 * posts the self-repeating runnable, and either its last tick or the skip button calls
 * toNextActivity. The ad URL that findPage saves under "picurl" is what getAdPicture reuses
 * through the Glide cache when offline.
 */
package com.cyreto.hdcdAndroid.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CHY_SelectSFInfo;
import com.cyreto.hdcdAndroid.bean.Guanggaopage;
import com.cyreto.hdcdAndroid.bean.GuideImg;
import com.cyreto.hdcdAndroid.bean.MineMsgModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.BDLocationUtils;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.NetUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// 启动页
public class SplashActivity extends AppCompatActivity {

    /* 广告图片 */
    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    /* 跳过按钮（显示剩余秒数） */
    @BindView(R.id.mTvSkip)
    TextView mTvSkip;
    @BindView(R.id.rv_splash)
    RelativeLayout rvSplash;
    String picurl;
    String filename;
    /**
     * Countdown length set by showAdImage as time + 2; with time 3 it is 5, and the runnable
     * navigates when its shown value reaches mAdTime - 1 = 4.
     */
    int mAdTime;
    /**
     * Token read from preferences in onCreate, empty when none is stored; it is sent with the
     * member, identity and activity-log requests.
     */
    private String menttoken;
    private String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest
            .permission.ACCESS_FINE_LOCATION,};
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final int BAIDU_READ_PHONE_STATE = 100;
    // 记录秒数（累计）
    private int seconds = 0;
    /**
     * Created while the activity is built on the main thread, so every runnable posted here runs
     * on the UI thread and may update mTvSkip.
     */
    private final Handler handler = new Handler();

    private TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        yuyin();
        ButterKnife.bind(this);
        // An empty token means no member-status request is sent below.
        menttoken = SpUtils.getString(this, "menttoken", "");
        // Written as 0 on every launch, before the first-open branch, so both paths see it reset.
        SpUtils.putInt(this, "isHomeOne2", 0);
        // When SpUtils reports this flag as false, the guide screen is shown instead of the splash
        // flow.
        boolean isFirstOpen = SpUtils.getBoolean(this, "first_open");
        // 首次打开时进入引导页
        if (!isFirstOpen) {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("grandParam", "");
            map.put("authParam", "");
            map.put("conditionParam", "");
            OkGoUtil.postRequestCHY(UrlUtils.findTeminsosetAn, "", null, new CHYJsonCallback<LzyResponse<GuideImg>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<GuideImg>> response) {
                    MyLogUtil.e("111111111111findTeminsosetAn", new Gson().toJson(response.body()));
                    if (response.body().error == 1) {
                        // Settings cached for other screens; only an error value of 1 counts as
                        // success here.
                        SpUtils.putString(SplashActivity.this, "sharetype", response.body().result.getSharetype());
                        SpUtils.putString(SplashActivity.this, "quzansize", response.body().result.getQuzanpics());

                    }
                }
            });
            if (!menttoken.isEmpty()) {
                // Both this response and the one in GetStatus write "precode", so whichever
                // arrives last decides the stored value.
                OkGoUtil.postRequestCHY(UrlUtils.findMemberStatus, menttoken, null, new CHYJsonCallback<LzyResponse<MineMsgModel>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MineMsgModel>> response) {
                        if (response.body().error == 1) {
                            SpUtils.putString(SplashActivity.this, "memcheckflag", response.body()
                                    .result.getMemcheckflag());
                            SpUtils.putString(SplashActivity.this, "precode", response.body()
                                    .result.getPrecode());
                            MyLogUtil.e("111111111", new Gson().toJson(response.body()));
                        }

                    }
                });
            }

            // This delay runs on the field handler, so removeCallbacksAndMessages in onDestroy
            // cancels it. The countdown starts
            // about 2 seconds after launch.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showinfo();
                }
            }, 2000);
            addMemberActivlogAppDao();
            //获取位置
            getWeiZhi();
            GetStatus();                                //身份核查信息
        }
    }

    private void GetStatus() {
        // Unlike findMemberStatus, this is sent even when menttoken is empty.
        OkGoUtil.postRequestCHY(UrlUtils.findTokenToIdentity, menttoken, null, new CHYJsonCallback<LzyResponse<CHY_SelectSFInfo>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                if (response.body().error == 1) {
                    SpUtils.putString(SplashActivity.this, "precode", response.body()
                            .result.getPrecode());
                }
            }
        });
    }

    private void showinfo() {
        showAdImage(BitmapFactory.decodeFile(""), 3);
    }

    /**
     * 加载广告图片并开始倒计时
     */
    private void showAdImage(Bitmap bitmap, int time) {
        getMsg();
        // Two ticks are added to the requested seconds: the first run only moves seconds from 0 to
        // 1, and the last shows 0 before navigating.
        mAdTime = time + 2;
        // Posted with no delay, so the first tick runs at once and later ticks follow at
        // one-second intervals.
        handler.post(runnable);
    }


    private final Runnable runnable = new Runnable() {

        @Override
        public void run() {
            try {

                // Reposted before the work so ticking continues even if the body throws; it stops
                // only when onDestroy or the skip click clears the handler.
                handler.postDelayed(this, 1000);

                // Trace with mAdTime 5: tick 1 raises seconds to 1; ticks 2 to 5 show 3, 2, 1 and
                // 0 seconds; on tick 5 shown is 4, equal to mAdTime - 1, so toNextActivity runs,
                // about 4 seconds after showAdImage.
                if (seconds < 1) {
                    seconds++;
                } else {
                    // 本次显示的秒数，未显示时为0
                    int shown = 0;
                    if (seconds <= mAdTime - 1) {
                        shown = seconds++;
                        mTvSkip.setText(String.valueOf("跳过\n" + Integer.
                                toString(mAdTime - 1 - shown) + "秒"));
                    }
                    // After the last step seconds is 5, above mAdTime - 1, so any further tick
                    // keeps shown at 0 and does not navigate again.
                    if (mAdTime - 1 == shown) {
                        toNextActivity();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    /**
     * 跳转到主界面
     */
    public void toNextActivity() {
        L.d("到下一个界面");
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash screen from the back stack; its onDestroy then clears the
        // pending ticks.
        finish();
    }

    /**
     * 根据网络是否连接，从不同的位置获取图片
     */
    private void getMsg() {
        getAdPicture(picurl, filename);
    }

    /**
     * 根据网络是否连接，从不同的位置获取图片
     *
     * @param fileUrl  图片的url地址
     * @param fileName 图片名称
     */
    private void getAdPicture(String fileUrl, String fileName) {
        // 无网络时从缓存加载
        if (!NetUtils.isConnected(SplashActivity.this)) {

            L.d("从本地获取图片");
            RequestOptions options1 = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
            // Reads the URL that findPage stored on an earlier online launch, not the field of the
            // same name.
            String picurl = SpUtils.getString(this, "picurl", "");
            // The Glide lookup blocks, so it runs in the AsyncTask instead of on the UI thread.
            new getImageCacheAsyncTask(this).execute(picurl);

        } else {
            //从服务器获取启动页信息
            findPage();
            L.d("从网络中获取图片");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private void findPage() {
        Map<String, String> strmap = new HashMap<>();
        // A fixed 720 by 1280 size is requested regardless of the device screen.
        strmap.put("apwidth", "720");
        strmap.put("apheight", "1280");
        OkGoUtil.postRequestCHY(UrlUtils.findPage, "", strmap, new CHYJsonCallback<LzyResponse<List<Guanggaopage>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<Guanggaopage>>> response) {
                if (response.body().error == 1 && !response.body().result.isEmpty()) {
                    // Only the first page entry is used, and an empty result list is skipped.
                    String appicurl = response.body().result.get(0).getAppicurl();
                    // Saved so a later offline launch can load the same image from the Glide disk
                    // cache.
                    SpUtils.putString(SplashActivity.this, "picurl", appicurl);
                    RequestOptions options2 = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(getApplicationContext()).load(appicurl).apply(options2).into(ivSplash);
                }
            }
        });
    }

    @OnClick(R.id.mTvSkip)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvSkip:
                // Clears the countdown first so its final tick cannot start MainActivity a second
                // time before onDestroy runs.
                handler.removeCallbacksAndMessages(null);
                toNextActivity();
                break;
        }
    }

    public void getWeiZhi() {
        // Below Android 6.0 permissions are granted at install time, so location starts without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only fine location is checked, but both location permissions are requested together.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission
                    .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, BAIDU_READ_PHONE_STATE);
            } else {
                BDLocationUtils bdLocationUtils = new BDLocationUtils(this);
                bdLocationUtils.doLocation();
                bdLocationUtils.mLocationClient.start();
            }
        } else {
            BDLocationUtils bdLocationUtils = new BDLocationUtils(this);
            bdLocationUtils.doLocation();
            bdLocationUtils.mLocationClient.start();
        }
    }

    private void addMemberActivlogAppDao() {
        Map<String, String> map = new HashMap<>();
        map.put("alyscode", "SYS004");
        // Logs the launch with code "SYS004"; the response is only passed to the base callback.
        OkGoUtil.postRequestCHY(UrlUtils.addMemberActivlogAppDao, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                super.onSuccess(response);
            }
        });
    }

    //语音播报
    private void yuyin() {
        // The engine loads asynchronously; speaking waits for onInit to report success.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // 如果装载TTS引擎成功
                if (status == TextToSpeech.SUCCESS) {
                    // 设置使用中文语音播报
                    int result = textToSpeech.setLanguage(Locale.CHINA);
                    // 如果不支持中文播报
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(SplashActivity.this, "语音播报不支持", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // Low pitch and slightly faster speech; QUEUE_FLUSH drops anything already
                        // queued.
                        textToSpeech.setPitch(0.2f);
                        textToSpeech.setSpeechRate(1.1f);
                        textToSpeech.speak("找车，找货，就用货多车多",
                                TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopped and shut down when the screen leaves view, releasing the engine.
        textToSpeech.stop();
        textToSpeech.shutdown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                // Only the second result is checked, which is the fine location entry in
                // permissions.
                if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //权限授予后获取位置
                    getWeiZhi();
                } else {
                    Toast.makeText(this, "没有权限将无法正常加载数据", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 从缓存加载广告图片
     */
    private class getImageCacheAsyncTask extends AsyncTask<String, Void, File> {
        private final Context context;

        public getImageCacheAsyncTask(Context context) {
            this.context = context;
        }

        @Override
        protected File doInBackground(String... params) {
            String imgUrl = params[0];
            File cacheFile = null;
            try {
                FutureTarget<File> future = Glide.with(context)
                        .load(imgUrl)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                // Waits for Glide to resolve the URL to a file, from its disk cache when offline;
                // any failure leaves cacheFile null.
                cacheFile = future.get();
            } catch (Exception ex) {
            }
            return cacheFile;
        }

        @Override
        protected void onPostExecute(File result) {
            // A null result, from a failed or uncached lookup, leaves the splash image unchanged.
            if (result != null) {
                String path = result.getPath();
                Log.e("path", path);
                // The cached file is decoded at full size, since downloadOnly was asked for the
                // original dimensions.
                Bitmap bmp = BitmapFactory.decodeFile(path);
                ivSplash.setImageBitmap(bmp);
            }
        }
    }
}
