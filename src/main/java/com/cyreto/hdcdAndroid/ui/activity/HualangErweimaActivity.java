/*
 * Shows the user's posters in a horizontal gallery, draws a QR code for the share URL onto each
 * one, and shares the poster on screen to WeChat chat, WeChat Moments, QQ or Weibo. onCreate reads
 * the share URL and fetches the poster list. huaLang then binds each poster, composes it with its
 * QR code in a Glide callback, and stores the result in posters by gallery position. Tapping share
 * copies the composed poster for the current position into bitmap1, asks for storage permission
 * where needed, and opens a bottom popup. Each platform row posts the stored token to its own
 * endpoint and, on success, hands bitmap1 to ShareSDK, so sharing works only once the on-screen
 * poster has finished composing.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.model.Response;
import com.ryan.rv_gallery.GalleryRecyclerView;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.ErweimaListModel;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.DensityUtils;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SaveUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for the user's QR-code posters; layout views are bound in onCreate, while the poster,
 * share and popup fields below are filled by callbacks as the user scrolls and shares.
 */
public class HualangErweimaActivity extends AppCompatActivity{

    /**
     * ButterKnife fills these views in onCreate; they are null until ButterKnife.bind runs, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.recy)
    GalleryRecyclerView recy;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    /**
     * 海报图片加二维码的bitmap: the poster on screen when share was tapped.
     */
    Bitmap bitmap1;
    /**
     * Each poster with its QR code drawn on, by gallery position, once composed.
     */
    private final SparseArray<Bitmap> posters = new SparseArray<>();
    /**
     * 二维码bitmap
     */
    Bitmap bitmapcode;
    /**
     * Replaced in onCreate by the intent's "shareurl" extra; it is the text every QR code encodes
     * and the Weibo share text.
     */
    String shareurl = "";
    /**
     * Built anew on each share tap and dismissed by whichever platform row is pressed.
     */
    CustomPopWindow customPopWindow;
    /**
     * Written by the background thread started in returnBitMap.
     */
    Bitmap bitmap;
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};// 要申请的权限
    /**
     * Must match the case in onRequestPermissionsResult, which uses it to tell this request's
     * result from others.
     */
    private final int WRITE_STORAGE_REQUEST_CODE = 100;//权限申请的请求码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hualang_erweima);
        // Binding must come before initTitleBar and haiBao, which both use the bound views.
        ButterKnife.bind(this);
        // getStringExtra yields null when the extra is absent, so the empty default does not
        // survive in that case.
        shareurl = getIntent().getStringExtra("shareurl");
        //设置标题栏
        initTitleBar();
        // The poster list arrives asynchronously; until then the gallery is empty and a share tap
        // finds no poster to send.
        haiBao();

    }
    private void initTitleBar() {
        title.setText("我的二维码");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // Content is laid out under a transparent status bar with dark icons; the toolbar
            // padding below keeps the title clear of it.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        // This padding is applied only where the block above makes the layout fullscreen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }
    /**
     * Looks up the platform's status_bar_height dimension; when the lookup returns id 0 the result
     * stays 0, and the toolbar then gets no top padding.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    @OnClick({R.id.tv_share, R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // The poster on screen is shared, once its QR code has been drawn on.
                bitmap1 = posters.get(recy.getScrolledPosition());
                // Example: if the user is on poster 2 and only poster 0 has composed, get returns
                // null, so the toast shows instead of the share popup.
                if (bitmap1 == null) {
                    Toast.makeText(HualangErweimaActivity.this, "图片加载中，请稍候", Toast.LENGTH_SHORT).show();
                    break;
                }
                RequestPermision();
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }

    /**
     * Storage permission matters because the QQ path writes bitmap1 to a file. Below Android 6.0
     * the permission is granted at install, so the popup opens at once.
     */
    private void RequestPermision() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkStoragePermission = ContextCompat.checkSelfPermission(HualangErweimaActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkStoragePermission != PackageManager.PERMISSION_GRANTED) {
                //先判断有没有权限 ，没有就在这里进行权限的申请
                ActivityCompat.requestPermissions(HualangErweimaActivity.this, permissions, WRITE_STORAGE_REQUEST_CODE);//表示没有权限
            } else {
                //已有存储权限，直接分享
                share();
            }
        } else {
            share();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_STORAGE_REQUEST_CODE:
                //如果你请求被拒绝了，则  重新申请
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //说明权限被授予，可以去调用该方法了
                    share();

                } else {
                    //说明权限被拒绝了
                    Toast.makeText(HualangErweimaActivity.this, "请同意权限", Toast.LENGTH_SHORT).show();
                    // A denial asks again unless the system will no longer show the prompt.
                    // Sharing happens only after the permission is granted.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(HualangErweimaActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        RequestPermision();
                    }
                }
                break;
        }
    }

    /**
     * Builds the gallery from the fetched poster list; each list entry supplies an image URL, the
     * QR code's size and its offset inside the poster.
     */
    private void huaLang(List<ErweimaListModel> lists) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recy.setLayoutManager(layoutManager);
        // convert runs each time a row is bound, including when a recycled row is rebound while
        // scrolling, so the QR code and both poster loads are redone for that position.
        recy.setAdapter(new CommonAdapter<ErweimaListModel>(this, R.layout.item_share, lists) {
            @Override
            protected void convert(ViewHolder holder, final ErweimaListModel o, final int position) {
                String Memimageurl = SpUtils.getString(HualangErweimaActivity.this, "Memimageurl", "");
                // 生成带logo的二维码
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                Bitmap qrCode = null;
                try {
                    // The QR code is sized from the item's own width and height and kept for
                    // this item. The poster callback below uses it later, when the poster
                    // image arrives.
                    qrCode = CodeCreator.createQRCode(shareurl, o.getSpweight(), o.getSpheight(), logo);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Bitmap itemCode = qrCode;
                bitmapcode = qrCode;
                final ImageView view = holder.getView(R.id.iv);
                // The radius is 15 pixels; the override fixes the displayed size at 250 by 360 dp
                // whatever the image's own size.
                RoundedCorners roundedCorners = new RoundedCorners(15);
                final RequestOptions displayOptions = RequestOptions.bitmapTransform(roundedCorners)
                        .override(DensityUtils.dp2px(getApplicationContext(), 250), DensityUtils.dp2px(getApplicationContext(), 360));
                L.e("xxxxxx", o.getSpurl());
                // This first load shows the plain poster at once, so the row is not blank while
                // the composed version is built.
                Glide.with(HualangErweimaActivity.this).load(o.getSpurl()).apply(displayOptions).into(view);
                // The second load has no override or rounding, so the offsets used below are in
                // the pixels of that untransformed image, not of the 250 by 360 dp display.
                Glide.with(HualangErweimaActivity.this).load(o.getSpurl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE);//不做磁盘缓存
                        //接口返回一个Drawable对象 drawable 需要转换成Bitmap
                        Bitmap bitmap = drawableToBitmap(drawable);
                        L.e("xxxxxx", bitmap.toString());
                        //这里的2个数据用来设置二维码在海报里的位置
                        Bitmap poster = (addMarkToImageMap(bitmap, itemCode, o.getSpleftspace(), o.getSptopspace()));
                        // Stored under the adapter position, which is what onViewClicked looks up
                        // with getScrolledPosition; rebinding the same position replaces the
                        // entry.
                        posters.put(position, poster);

                        // The composed bitmap is encoded as lossless PNG (the quality value is
                        // ignored for PNG) and loaded through Glide again, so it gets the same
                        // rounding and size as the first load and replaces it in the row.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        poster.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] bytes = baos.toByteArray();

                        // Disk caching is off for this load, so the encoded poster bytes are not
                        // written to Glide's disk cache.
                        Glide.with(HualangErweimaActivity.this).load(bytes)
                                .apply(displayOptions)
                                .apply(requestOptions)
                                .into(view);
                    }
                });
            }
        });
        // The gallery settings are chained and end with setUp; tapping an item does nothing
        // because its click handler is empty.
        recy.initFlingSpeed(9000)
                .initPageParams(0, 40)
                .setAnimFactor(0.1f)
                .setAnimType(0)
                .setOnItemClickListener(new GalleryRecyclerView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                    }
                }).autoPlay(false)
                .intervalTime(2000)
                .initPosition(1)
                .setUp();
    }

    /**
     * 获取海报
     */
    private void haiBao() {
        // The saved token is the only request input; an empty string is sent when none has been
        // stored.
        String menttoken = SpUtils.getString(this, "menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.findPosterList, menttoken, null, new CHYJsonCallback<LzyResponse<List<ErweimaListModel>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ErweimaListModel>>> response) {
                final List<ErweimaListModel> lists = response.body().result;
                L.e("xxxx", response.body().msg + "xxxx" + lists.size());
                // The gallery is built only when the response's error field equals 1; any other
                // value leaves it empty.
                if (response.body().error == 1) {
                    huaLang(lists);
                }
            }
        });

    }
    /**
     * Draws marcmap onto imagemap with its top-left corner at (maleft, matop) and returns the
     * bitmap drawn on.
     */
    private Bitmap addMarkToImageMap(Bitmap imagemap, Bitmap marcmap, int maleft, int matop) {
        Bitmap bm1 = imagemap;
        // Bitmaps from drawableToBitmap are created mutable, so on that path the QR code is drawn
        // straight onto the passed bitmap. Only an immutable input is copied, and the copy uses
        // RGB_565, which has no alpha channel.
        if (!bm1.isMutable())
            // 直接decodeReource是不可修改的
            bm1 = imagemap.copy(Bitmap.Config.RGB_565, true);// 创建一个新的和SRC长度宽度一样的位图
        Canvas canvas = new Canvas(bm1);// 用上面的位图创建画布
        canvas.drawBitmap(marcmap, maleft, matop, null);
        // 标记哪个位图，在哪里画，画笔
        canvas.save();
        canvas.restore();
        return bm1;
    }
    /**
     * Renders a drawable into a new bitmap of the drawable's intrinsic size by drawing it onto a
     * canvas backed by that bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        System.out.println("Drawable转Bitmap");
        // ARGB_8888 keeps transparency for any drawable that does not report itself opaque; opaque
        // ones use 16-bit RGB_565, at half the memory.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // Intrinsic width and height must be positive, because createBitmap throws for zero or
        // negative sizes and a drawable with no intrinsic size reports -1.
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        //注意，下面三行代码要用到，否则在View或者SurfaceView里的canvas.drawBitmap会看不到图
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);

        return bitmap;
    }
    /**
     * 分享的布局
     */
    private void share() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_fenxiang, null);
        // 处理popWindow 显示内容
        sharehandleView(contentView);
        // Handlers are attached before the window is built; the popup fills the width at the
        // bottom of the decor view and dims the rest to alpha 0.7.
        customPopWindow= new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) //弹出popuwindow时背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 分享弹窗中各平台的点击处理
     */
    private void sharehandleView(View contentView) {
        LinearLayout line_weixn = contentView.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = contentView.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = contentView.findViewById(R.id.sina);
        LinearLayout line_qq = contentView.findViewById(R.id.line_qq);
        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信
                chatFenxiang();
                customPopWindow.dissmiss();
            }
        });
        line_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pyqFenxiang();
                customPopWindow.dissmiss();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sinaFenxiang();
                customPopWindow.dissmiss();
            }
        });
        line_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qqFenxiang();
                customPopWindow.dissmiss();
            }
        });
    }

    /**
     * 朋友圈分享方法
     */
    private  void pyqFenxiang() {
        String  menttoken = SpUtils.getString(this,"menttoken","");
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        L.e("xxxxxhahaha",map.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegisterEWMByWxShare, menttoken,null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                final Platform.ShareParams sp = new Platform.ShareParams();
                // An image share: url, text and title are blank, and bitmap1, read when the reply
                // arrives, is the picture sent.
                sp.setShareType(Platform.SHARE_IMAGE);
                sp.setUrl("");
                sp.setText("");
                sp.setTitle("");
                sp.setImageData(bitmap1);


                Platform	wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatMoments.share(sp);
            }
        });

    }

    /**
     * 微信聊天分享
     */
    private void chatFenxiang() {
        String  menttoken = SpUtils.getString(this,"menttoken","");
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        OkGoUtil.postRequestCHY(UrlUtils.shareRegisterEWMByWxZF, menttoken,null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_IMAGE);
                sp.setUrl("");
                sp.setText("");
                sp.setTitle("");
                sp.setImageData(bitmap1);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                    }
                });
                wechat.share(sp);
            }
        });


    }


    /**
     * QQ分享分享
     */

    private void qqFenxiang() {
         String menttoken = SpUtils.getString(HualangErweimaActivity.this,"menttoken","");
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        L.e("xxxxxhahaha",map.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegisterEWMByQQ, menttoken,null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                Platform.ShareParams sp = new Platform.ShareParams();
                String imagePath = SaveUtils.saveBitmap(HualangErweimaActivity.this, bitmap1);

                // When saving returns null, the share goes out with no image path set.
                if (imagePath != null) {
                    sp.setImagePath(imagePath);

                }

                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                        // Only errors are logged, and only by their message.
                        L.e("Platformxx",throwable.getMessage());
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                    }
                });
                qq.share(sp);
            }
        });

    }

    /**
     * 新浪微博分享
     */

    private void sinaFenxiang() {
        String  menttoken = SpUtils.getString(this,"menttoken","");
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        L.e("xxxxxhahaha",map.keySet().toString());
        OkGoUtil.postRequestCHY(UrlUtils.shareRegisterEWMBySina, menttoken,null, new CHYJsonCallback<LzyResponse<FenxiangModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
                FenxiangModel fenxiangModel = response.body().result;
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setText(""+shareurl);
                sp.setImageData(bitmap1);
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                sina.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                    }
                });
                sina.share(sp);
            }
        });

    }

    /**
     * Starts a new thread that opens the URL, decodes the response stream into the bitmap field
     * and closes the stream; failures are printed and leave the field as it was.
     */
    public Bitmap returnBitMap(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL imageurl = null;

                try {
                    imageurl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) imageurl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();

        return bitmap;
    }


}
