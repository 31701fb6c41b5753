/*
 * Builds poster images for one item and shares the poster currently on screen to a social
 * platform. onCreate reads the stored token and image URL and the intent's id and TYPE, fills the
 * poster and report URL tables, sets up the title bar and loading dialog, and then posts to the
 * poster endpoint chosen by TYPE. Each returned page becomes a card in a horizontal gallery; its
 * background, QR code and text rows are composed asynchronously and stored in bitmapList at the
 * card's position. Tapping share checks storage permission, opens a platform picker, shares the
 * bitmap at the gallery's scrolled position, and then reports the share to that module's endpoint
 * for the chosen platform.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.ryan.rv_gallery.GalleryRecyclerView;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CHY_ShareListBean;
import com.cyreto.hdcdAndroid.bean.FenxiangModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.BitmapUtils;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SaveUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TYPE from the intent is the shared index of this class: it picks the title, the poster endpoint
 * in mUrl, the id key in the request body and the report list in mUrlList, so all four must keep
 * the same module order.
 */
public class FenXiangActivity extends AppCompatActivity {

    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.recy)
    GalleryRecyclerView recy;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    /**
     * Created in initTitleBar, which onCreate calls before initData shows it. It stays up while
     * posters load and while a share is in progress, and each path that ends a load or a share
     * dismisses it.
     */
    private ZLoadingDialog dialog;

    /**
     * Pages from the poster response. It stays null until a reply with error 1 arrives, and
     * share() checks that before wiring the platform buttons. The gallery positions and the
     * bitmapList slots index into this same list.
     */
    private List<CHY_ShareListBean> listBeans;
    /**
     * Token read once in onCreate for the poster request. The share methods read the preference
     * again with an empty-string default instead of using this field.
     */
    private String menttoken;
    /**
     * One slot per page, index-aligned with listBeans and with the gallery positions. huaLang
     * fills it with nulls first, and the Glide callbacks replace each null with the composed
     * poster.
     */
    private List<Bitmap> bitmapList = new ArrayList<>();
    /**
     * Module index from the intent extra TYPE, -1 when the extra is absent. Values 0 to 5 match
     * the six entries in mUrl and mUrlList.
     */
    private int type;
    /**
     * Six lists, one per module, each holding four report URLs in the order WeChat friend, WeChat
     * Moments, Sina Weibo, QQ. chatFenxiang, pyqFenxiang, sinaFenxiang and qqFenxiang read index
     * 0, 1, 2 and 3 respectively.
     */
    private List<List<String>> mUrlList = new ArrayList<>();
    private List<String> mUrl = new ArrayList<>();
    /**
     * Stored image URL. When it is empty the QR code is created with no logo; otherwise this image
     * is downloaded first and passed as the QR code's logo.
     */
    private String memimageurl;
    /**
     * Item id from the intent. It is sent with the poster request under a key chosen by type.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hualang_erweima);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken");
        memimageurl = SpUtils.getString(this, "memimageurl");
        // Both extras must be read before initUrl, initTitleBar and initData run, since type
        // selects the endpoint and title and id goes into the request body.
        id = intent.getStringExtra("id");
        type = intent.getIntExtra("TYPE", -1);
        //url数组 用于判断点击的是哪个模块
        initUrl();
        // Order matters here: initTitleBar creates the loading dialog that initData shows on its
        // first line, and initUrl must already have filled mUrl for initData's mUrl.get(type).
        initTitleBar();
        initData();
    }

    //每个模块的海报接口，以及每个模块分享到微信好友、微信朋友圈、新浪微博、QQ后请求的接口
    private void initUrl() {
        // A poster endpoint's position in this list is the TYPE value that selects it, so this
        // order must match mUrlList and the switch in initTitleBar.
        mUrl.add(UrlUtils.getGoodsPoster);
        mUrl.add(UrlUtils.getStorePoster);
        mUrl.add(UrlUtils.getCarSourcePoster);
        mUrl.add(UrlUtils.getGoodsSourcePoster);
        mUrl.add(UrlUtils.getCardPoster);
        mUrl.add(UrlUtils.getWorkSourcePoster);
        //将商品模块的四种分享类型放到一个List里
        List<String> mUrl1 = new ArrayList<>();
        // Inside each module list the order is WeChat friend, WeChat Moments, Sina Weibo and QQ,
        // and the share methods rely on these positions.
        mUrl1.add(UrlUtils.MYURL2 + "/app/shareGoods/shareGoodsContentByWxZF.action");
        mUrl1.add(UrlUtils.MYURL2 + "/app/shareGoods/shareGoodsContentByWxShare.action");
        mUrl1.add(UrlUtils.MYURL2 + "/app/shareGoods/shareGoodsContentBySina.action");
        mUrl1.add(UrlUtils.MYURL2 + "/app/shareGoods/shareGoodsContentByQQ.action");
        //将集合添加到大集合
        mUrlList.add(mUrl1);
        //将店铺模块的四种分享类型放到一个List里
        List<String> mUrl2 = new ArrayList<>();
        mUrl2.add(UrlUtils.MYURL2 + "/app/shareStore/shareStoreContentByWxZF.action");
        mUrl2.add(UrlUtils.MYURL2 + "/app/shareStore/shareStoreContentByWxShare.action");
        mUrl2.add(UrlUtils.MYURL2 + "/app/shareStore/shareStoreContentBySina.action");
        mUrl2.add(UrlUtils.MYURL2 + "/app/shareStore/shareStoreContentByQQ.action");
        //将集合添加到大集合
        mUrlList.add(mUrl2);
        //将车源模块的四种分享类型放到一个List里
        List<String> mUrl3 = new ArrayList<>();
        // The car source and goods source modules use the MyUrl7 base and the /app/share path,
        // unlike the goods and store modules above.
        mUrl3.add(UrlUtils.MyUrl7 + "/app/share/shareCarSourceContentByWXZF.action");
        mUrl3.add(UrlUtils.MyUrl7 + "/app/share/shareCarSourceContentByWxShare.action");
        mUrl3.add(UrlUtils.MyUrl7 + "/app/share/shareCarSourceContentBySina.action");
        mUrl3.add(UrlUtils.MyUrl7 + "/app/share/shareCarSourceContentByQQ.action");
        //将集合添加到大集合
        mUrlList.add(mUrl3);
        //将货源模块的四种分享类型放到一个List里
        List<String> mUrl4 = new ArrayList<>();
        mUrl4.add(UrlUtils.MyUrl7 + "/app/share/shareGoodsSourceContentByWxZF.action");
        mUrl4.add(UrlUtils.MyUrl7 + "/app/share/shareGoodsSourceContentByWxShare.action");
        mUrl4.add(UrlUtils.MyUrl7 + "/app/share/shareGoodsSourceContentBySina.action");
        mUrl4.add(UrlUtils.MyUrl7 + "/app/share/shareGoodsSourceContentByQQ.action");
        //将集合添加到大集合
        mUrlList.add(mUrl4);
        //将名片模块的四种分享类型放到一个List里
        List<String> mUrl5 = new ArrayList<>();
        // The card and work source modules use the MyUrl9 base with the same /app/share path and
        // the same four-platform order.
        mUrl5.add(UrlUtils.MyUrl9 + "/app/share/shareCardContentByWxZF.action");
        mUrl5.add(UrlUtils.MyUrl9 + "/app/share/shareCardContentByWxShare.action");
        mUrl5.add(UrlUtils.MyUrl9 + "/app/share/shareCardContentBySina.action");
        mUrl5.add(UrlUtils.MyUrl9 + "/app/share/shareCardContentByQQ.action");
        //将集合添加到大集合
        mUrlList.add(mUrl5);
        //将需求模块的四种分享类型放到一个List里
        List<String> mUrl6 = new ArrayList<>();
        mUrl6.add(UrlUtils.MyUrl9 + "/app/share/shareWorkSourceContentByWxZF.action");
        mUrl6.add(UrlUtils.MyUrl9 + "/app/share/shareWorkSourceContentByWxShare.action");
        mUrl6.add(UrlUtils.MyUrl9 + "/app/share/shareWorkSourceContentBySina.action");
        mUrl6.add(UrlUtils.MyUrl9 + "/app/share/shareWorkSourceContentByQQ.action");
        //将集合添加到大集合
        mUrlList.add(mUrl6);
    }

    private void initData() {
        // The dialog is dismissed in the Glide callback that puts a finished page into its
        // ImageView, or when the request fails or returns no pages.
        dialog.show();
        // Request body: the id under a key that depends on type, plus a fixed ladapp value. A type
        // outside 0 to 5 adds no id at all.
        Map<String, String> map = new HashMap<>();
        switch (type) {
            // Types are paired, so 0 and 1 share one key, 2 and 3 another, and 4 and 5 a third.
            // For example, TYPE 3 with id 42 sends ladfkid=42 together with ladapp=2.
            case 0:
            case 1://id    商品id / 店铺ID
                map.put("sadfkid", id);
                break;
            case 2://id    车源id
            case 3://id    货源ID
                map.put("ladfkid", id);
                break;
            case 4:
            case 5://id    技工id / 需求ID
                map.put("aadfkid", id);
                break;
            default:
                break;

        }
        map.put("ladapp", "2");
        //请求数据
        OkGoUtil.postRequestCHY(mUrl.get(type), menttoken, map, new CHYJsonCallback<LzyResponse<List<CHY_ShareListBean>>>(FenXiangActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<CHY_ShareListBean>>> response) {
                MyLogUtil.e("111111110", new Gson().toJson(response.body()));
                // error 1 is the success code. The pages are copied into a new listBeans before
                // the gallery is built from it.
                if (response.body().error == 1) {
                    listBeans = new ArrayList<CHY_ShareListBean>();
                    listBeans.addAll(response.body().result);
                    // With no pages, no card is ever bound and no Glide callback will dismiss the
                    // dialog, so it is closed here. huaLang still runs and sets up an empty
                    // gallery.
                    if (listBeans.isEmpty()) {
                        dialog.dismiss();
                    }
                    //处理数据 生成二维码 画图
                    huaLang(listBeans);
                } else if (response.body().error == 9) {
                    // Code 9 also removes the stored menttoken, so later reads of that preference
                    // find no saved token. Every other code only shows the server message.
                    Toast.makeText(FenXiangActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    SpUtils.remove(FenXiangActivity.this, "menttoken");
                    dialog.dismiss();
                } else {
                    Toast.makeText(FenXiangActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<CHY_ShareListBean>>> response) {
                // A failed request runs the base callback's own handling and then closes the
                // dialog; nothing is retried.
                super.onError(response);
                dialog.dismiss();
            }
        });

    }

    private void initTitleBar() {
        //标题
        switch (type) {
            case 0:
                title.setText("商品分享·赚资源");
                break;
            case 1:
                title.setText("店铺分享·赚资源");
                break;
            case 2:
                title.setText("车源分享·赚资源");
                break;
            case 3:
                title.setText("货源分享·赚资源");
                break;
            case 4:
                title.setText("技工分享·赚资源");
                break;
            case 5:
                title.setText("需求分享·赚资源");
                break;
            default:
                break;
        }
        // The dialog is built here rather than in initData and must exist before initData calls
        // show(). Touches outside it do not cancel it, so only code paths close it.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // These window flags apply from API 23 upward only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // The first call lets content lay out behind the transparent system bars. This second
            // call replaces those flags with fullscreen layout plus dark status-bar icons, so the
            // hide-navigation layout flag no longer applies.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Content now starts under the status bar, so the toolbar gets top padding equal to
            // the status bar's height to keep the title below it.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Looks up the platform dimension status_bar_height by name and returns its pixel size.
     * getIdentifier returns 0 when the name is not found, and the method then returns 0.
     */
    public static int getStatusBarHeight(Context context) {

        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.tv_share})
    public void onViewClicked(View view) {
        // Back closes the activity. Share goes through the permission check first, so the picker
        // appears only once writing to storage is allowed.
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.tv_share:
                RequestPermision();
                break;
            default:
                break;
        }
    }

    //    此处为弹窗权限
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };


    /**
     * Request code that onRequestPermissionsResult matches to recognise this storage request.
     */
    private final int WRITE_STORAGE_REQUEST_CODE = 100;

    /**
     * Below API 23, permissions are granted at install time, so share() runs directly. From 23 on
     * it runs now only if already granted; otherwise it runs later from onRequestPermissionsResult
     * after the user allows it.
     */
    private void RequestPermision() {
        //6.0权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            if (ContextCompat.checkSelfPermission(FenXiangActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, WRITE_STORAGE_REQUEST_CODE);
            } else {
                //分享
                share();
            }
        } else {
            //分享
            share();

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case WRITE_STORAGE_REQUEST_CODE://这里的requestCode就是申请时传入的参数
                // Only the first result is checked, which fits the single permission requested. An
                // empty result array, as for an interrupted request, counts as denied and shows
                // the prompt toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //授权成功 分享
                    share();
                } else {
                    //授权失败
                    Toast.makeText(FenXiangActivity.this, "请同意权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the gallery over listBeans. Binding a card loads its images, draws the QR code and
     * the text rows onto the background, shows the result on the card and stores it in bitmapList
     * at the card's position.
     */
    private void huaLang(List<CHY_ShareListBean> listBeans) {

        // Fills bitmapList with one null per page so the async callbacks can set(position) in any
        // order. A slot stays null until its page has finished composing, and the share methods
        // refuse to share a null slot.
        for (CHY_ShareListBean listBean : listBeans) {
            bitmapList.add(null);
        }

        //设置item排列方向
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Horizontal and not reversed, so position 0 is the leftmost card and the one
        // initPosition(0) starts on.
        recy.setLayoutManager(layoutManager);
        //设置适配器
        recy.setAdapter(new CommonAdapter<CHY_ShareListBean>(this, R.layout.item_share,
                listBeans) {
            @Override
            protected void convert(ViewHolder holder, final CHY_ShareListBean item, final int position) {
                final ImageView view = holder.getView(R.id.iv);
                // Memory and disk caching are both off, so each bind downloads the images again
                // and composes the poster anew.
                RequestOptions options = RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                // Two paths produce the same poster. Without a stored image, the QR code is
                // created at once with no logo. With one, that image is downloaded first and
                // becomes the logo, and the rest follows inside its callback.
                if (memimageurl.isEmpty()) {
                    //  没有图标就用二维码生成器 自己 生成一个
                    Bitmap bitmapcode = null;
                    try {
                        // The QR code encodes the page's share URL at spweight by spheight pixels.
                        // If creation throws, the stack trace is printed and the code bitmap stays
                        // null.
                        bitmapcode = CodeCreator.createQRCode(item.getShareurl(), item.getSpweight(), item.getSpheight(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Copied to a final local so the anonymous Glide target can capture it.
                    final Bitmap finalBitmapcode = bitmapcode;

                    Glide.with(FenXiangActivity.this).load(item.getSpurl()).apply(options)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    //此处返回Drawable数据
                                    MyLogUtil.e("11Glide", "");
                                    // The background drawable is rasterised at its intrinsic size,
                                    // then the QR code is drawn onto it with its top-left corner
                                    // at (spleftspace, sptopspace).
                                    Bitmap bitmap = drawableToBitmap(resource);
                                    // 加水印
                                    Bitmap bitmap1 = addMarkToImageMap(bitmap, finalBitmapcode, item.getSpleftspace(), item.getSptopspace());
                                    int width = bitmap1.getWidth();
                                    int hight = bitmap1.getHeight();
                                    //设置透明背景
                                    Bitmap IamgeBitmap = Bitmap.createBitmap(width, hight, Bitmap.Config.ARGB_8888);
                                    //在背景的画布上画上 带二维码的背景图片
                                    Canvas canvas = new Canvas(IamgeBitmap);
                                    //图片大小
                                    Rect src = new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight());
                                    Rect dst = new Rect(0, 0, width, hight);
                                    canvas.drawBitmap(bitmap1, src, dst, null);
                                    // Y is the top of the current text row. It starts at
                                    // spctopspace and grows by the height of each value block, so
                                    // the rows stack downward.
                                    int mY = item.getSpctopspace();
                                    int Y = item.getSpctopspace();

                                    //右边信息
                                    for (int j = 0; j < item.getContents().size(); j++) {
                                        canvas.save();
                                        //文字
                                        TextPaint textPaint = new TextPaint();

                                        // Size and colour come from the page as strings. The
                                        // colour gets a # prefix, so a value such as 333333 is
                                        // parsed as #333333.
                                        textPaint.setTextSize(Float.parseFloat(item.getContents().get(j).getPctitleattr().getFontsize()));
                                        textPaint.setColor(Color.parseColor("#" + item.getContents().get(j).getPctitleattr().getColor()));
                                        //文字总长度
                                        int xz = Float.valueOf(textPaint.measureText(item.getContents().get(j).getPctitlename())).intValue();
                                        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                                        //文字基线位置
                                        Float topY = Y - fontMetrics.top;
                                        mY = mY + Float.valueOf((float) Math.ceil(fontMetrics.descent - fontMetrics.ascent)).intValue();
                                        //内容  StaticLayout 自动换行
                                        TextPaint textPaint1 = new TextPaint();
                                        textPaint1.setTextSize(Float.parseFloat(item.getContents().get(j).getPcvalueattr().getFontsize()));
                                        textPaint1.setColor(Color.parseColor("#" + item.getContents().get(j).getPcvalueattr().getColor()));
                                        // StaticLayout wraps the value text at the column width
                                        // with a spacing multiplier of 1.0, no extra spacing, and
                                        // font padding included.
                                        StaticLayout sl = new StaticLayout(item.getContents().get(j).getPcvalue(), textPaint1, item.getSpcweight() - xz, Layout.Alignment.ALIGN_NORMAL, (float) 1.0, (float) 0.0, true);
                                        canvas.drawText(item.getContents().get(j).getPctitlename(), item.getSpcleftspace(), topY, textPaint);
                                        // StaticLayout draws from the canvas origin, so the origin
                                        // moves to the value column's top-left corner; restore()
                                        // undoes that shift before the next row.
                                        canvas.translate(item.getSpcleftspace() + xz, Y);
                                        sl.draw(canvas);
                                        canvas.restore();
                                        // The next row starts under this value block. For example,
                                        // a value that wraps to three lines of about 30 px moves Y
                                        // down by roughly 90.
                                        Y += sl.getHeight();
                                        //保存画布状态
                                        canvas.save();
                                    }
                                    // The finished poster is encoded as JPEG at quality 100 and
                                    // loaded back through Glide so the card shows it as a
                                    // drawable. The ARGB bitmap itself is the one kept for
                                    // sharing.
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    IamgeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 将合成的图片保存至baos中
                                    byte[] bytes = baos.toByteArray();
                                    Glide.with(FenXiangActivity.this).load(bytes).apply(options)
                                            .into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                    // Whichever card finishes first closes the loading
                                                    // dialog, and any cards still composing carry on
                                                    // with the dialog gone.
                                                    dialog.dismiss();
                                                    view.setImageDrawable(resource);
                                                }

                                            });
                                    // Stored straight after composing, while the JPEG is still
                                    // loading into the card, so currentPageReady sees this page as
                                    // ready from this point.
                                    bitmapList.set(position, IamgeBitmap);
                                }
                            });
                } else {
                    // The logo image is loaded first, and only in its callback are the QR code
                    // made and the background fetched. This path chains three loads: logo,
                    // background, then the encoded poster.
                    Glide.with(FenXiangActivity.this).load(memimageurl).apply(options).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            //此处返回Drawable数据
                            Bitmap logo = drawableToBitmap(resource);
                            //生成一个二维码
                            Bitmap bitmapcode = null;
                            try {
                                // Same as the no-logo path, except the downloaded image is passed
                                // as the QR code's logo.
                                bitmapcode = CodeCreator.createQRCode(item.getShareurl(), item.getSpweight(), item.getSpheight(), logo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            final Bitmap finalBitmapcode = bitmapcode;

                            Glide.with(FenXiangActivity.this).load(item.getSpurl()).apply(options)
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            //此处需要将获取到的生成好的位图 添加到我们下载的背景图片上去
                                            //此处返回Drawable数据
                                            MyLogUtil.e("11Glide", "");
                                            Bitmap bitmap = drawableToBitmap(resource);
                                            // 加水印 将生成的二维码添加到背景图上
                                            Bitmap bitmap1 = addMarkToImageMap(bitmap, finalBitmapcode, item.getSpleftspace(), item.getSptopspace());
                                            int width = bitmap1.getWidth();
                                            int hight = bitmap1.getHeight();
                                            //设置透明背景
                                            Bitmap IamgeBitmap = Bitmap.createBitmap(width, hight, Bitmap.Config.ARGB_8888);
                                            //在背景的画布上画上 带二维码的背景图片
                                            Canvas canvas = new Canvas(IamgeBitmap);
                                            //图片大小
                                            Rect src = new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight());
                                            Rect dst = new Rect(0, 0, width, hight);
                                            canvas.drawBitmap(bitmap1, src, dst, null);
                                            int mY = item.getSpctopspace();
                                            int Y = item.getSpctopspace();

                                            //右边信息
                                            for (int j = 0; j < item.getContents().size(); j++) {
                                                canvas.save();
                                                //文字
                                                TextPaint textPaint = new TextPaint();
                                                //设置 Text的size
                                                textPaint.setTextSize(Float.parseFloat(item.getContents().get(j).getPctitleattr().getFontsize()));
                                                textPaint.setColor(Color.parseColor("#" + item.getContents().get(j).getPctitleattr().getColor()));
                                                //文字总长度
                                                int xz = Float.valueOf(textPaint.measureText(item.getContents().get(j).getPctitlename())).intValue();
                                                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                                                //文字基线位置
                                                Float topY = Y - fontMetrics.top;
                                                mY = mY + Float.valueOf((float) Math.ceil(fontMetrics.descent - fontMetrics.ascent)).intValue();
                                                //内容  StaticLayout 自动换行
                                                TextPaint textPaint1 = new TextPaint();
                                                textPaint1.setTextSize(Float.parseFloat(item.getContents().get(j).getPcvalueattr().getFontsize()));
                                                textPaint1.setColor(Color.parseColor("#" + item.getContents().get(j).getPcvalueattr().getColor()));
                                                //文字排版布局
                                                StaticLayout sl = new StaticLayout(item.getContents().get(j).getPcvalue(), textPaint1, item.getSpcweight() - xz, Layout.Alignment.ALIGN_NORMAL, (float) 1.0, (float) 0.0, true);
                                                canvas.drawText(item.getContents().get(j).getPctitlename(), item.getSpcleftspace(), topY, textPaint);
                                                canvas.translate(item.getSpcleftspace() + xz, Y);
                                                sl.draw(canvas);
                                                canvas.restore();
                                                Y += sl.getHeight();
                                                //保存画布状态
                                                canvas.save();
                                            }
                                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                            IamgeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 将合成的图片保存至baos中
                                            byte[] bytes = baos.toByteArray();
                                            Glide.with(FenXiangActivity.this).load(bytes).apply(options)
                                                    .into(new SimpleTarget<Drawable>() {
                                                        @Override
                                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                            dialog.dismiss();
                                                            view.setImageDrawable(resource);
                                                        }

                                                    });
                                            // This page's slot is filled here; from now on
                                            // currentPageReady lets a share of this page proceed.
                                            bitmapList.set(position, IamgeBitmap);
                                        }
                                    });
                        }
                    });
                }
            }
        });
        // Paging options are chained on the gallery, and setUp() is called last, after every
        // option has been given.
        recy.initFlingSpeed(9000) // 设置滚动速度（越大越慢）
                .initPageParams(0, 40) // 设置页边距和左右图片的可见宽度，单位dp
                .setAnimFactor(0.1f) // 设置切换动画的参数因子（越大动画幅度越小）
                .setAnimType(0) //  设置切换动画类型
                .setOnItemClickListener(new GalleryRecyclerView.OnItemClickListener() {              // 点击事件
                    @Override
                    public void onItemClick(View view, int pos) {

                    }
                })
                .autoPlay(false) // 设置自动播放
                .intervalTime(2000) // 播放后的切换时间间隔
                .initPosition(0) // 初始位置
                .setUp();  // 初始化
    }

    /**
     * 图片加水印
     *
     * @param sorBitmap  需要加水印的图片
     * @param markBitmap 水印图片
     * @param x          X轴方向的偏移量
     * @param y          Y轴方向的偏移量
     * @return 加好水印的图片
     */
    private Bitmap addMarkToImageMap(Bitmap sorBitmap, Bitmap markBitmap, int x, int y) {
        // A Canvas needs a mutable bitmap. An immutable source is copied as RGB_565, which has no
        // alpha channel, and that copy is drawn on and returned.
        if (!sorBitmap.isMutable()) {
            sorBitmap = sorBitmap.copy(Bitmap.Config.RGB_565, true);
        }
        Canvas canvas = new Canvas(sorBitmap);
        // The mark is drawn at its own size with its top-left corner at (x, y). It is not scaled,
        // so any part beyond the source's edges is cut off.
        canvas.drawBitmap(markBitmap, x, y, null);
        canvas.save();//保存画布
        canvas.restore();//存储
        return sorBitmap;
    }

    /**
     * Rasterises a drawable at its intrinsic size. It uses ARGB_8888 unless the drawable reports
     * itself opaque, in which case RGB_565 uses half the memory per pixel.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        System.out.println("Drawable转Bitmap");
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw(), since the drawable paints only inside its bounds.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Picker popup built in share(). The platform click handlers close it through this field.
     */
    CustomPopWindow customPopWindow;

    /**
     * Inflates the platform picker and shows it at the bottom over a background dimmed to 0.7. Its
     * buttons get handlers only when listBeans is set, that is, after a poster reply with error 1.
     */
    private void share() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_fenxiang, null);
        if (listBeans != null) {
            sharehandleView(contentView);
        }
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Each button shows the loading dialog, closes the popup and calls its platform's share
     * method. customPopWindow is assigned only after this method returns, but the handlers read it
     * on click, when it has been set.
     */
    private void sharehandleView(View view) {
        LinearLayout line_weixn = view.findViewById(R.id.line_weixn);
        LinearLayout line_pengyouquan = view.findViewById(R.id.line_pengyouquan);
        LinearLayout sina = view.findViewById(R.id.sina);
        LinearLayout line_qq = view.findViewById(R.id.line_qq);
//        点击微信分享
        line_weixn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                customPopWindow.dissmiss();
                chatFenxiang();
            }
        });

//        微信朋友圈分享
        line_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                customPopWindow.dissmiss();
                pyqFenxiang();
            }
        });

        //    新浪分享
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                customPopWindow.dissmiss();
                sinaFenxiang();
            }
        });
//qq
        line_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                customPopWindow.dissmiss();
                qqFenxiang();
            }
        });

    }

    /**
     * Looks at the slot for the gallery's scrolled position. A null slot means that page is still
     * composing, so it closes the dialog the button opened, shows a wait message and tells the
     * caller not to share.
     */
    private boolean currentPageReady() {
        if (bitmapList.get(recy.getScrolledPosition()) == null) {
            dialog.dismiss();
            Toast.makeText(FenXiangActivity.this, "图片加载中，请稍候", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void pyqFenxiang() {
        if (!currentPageReady()) {
            return;
        }


        // The stored bitmap goes through BitmapUtils.qualityCompress with argument 3, and the
        // result is passed to the WeChat Moments share as raw image data.
        Bitmap bitmap = BitmapUtils.qualityCompress(bitmapList.get(recy.getScrolledPosition()), 3);
        Platform.ShareParams sp = new Platform.ShareParams();
        // Image-only share: URL, text and title are set to empty strings.
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setUrl("");
        sp.setText("");
        sp.setTitle("");
        sp.setImageData(bitmap);
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);

        // 设置分享事件回调
        wechatMoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // 分享成功的回调
                dialog.dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // 分享失败的回调
                dialog.dismiss();
                MyLogUtil.e("1111111111Share", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // 取消分享的回调
                dialog.dismiss();
            }
        });
        // 执行分享
        wechatMoments.share(sp);

        String menttoken = SpUtils.getString(FenXiangActivity.this, "menttoken", "");
        Map<String, String> map = new HashMap<>();
        // The id comes from the page at the scrolled position, the same page whose bitmap was just
        // shared.
        map.put("id", listBeans.get(recy.getScrolledPosition()).getId());
        map.put("ladapp", "2");
        // The report is sent right after share() is called, without waiting for the platform's
        // result, to index 1 (WeChat Moments) of this module's list. The reply is not used.
        OkGoUtil.postRequestCHY(mUrlList.get(type).get(1), menttoken, map, new CHYJsonCallback<LzyResponse<FenxiangModel>>(FenXiangActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
            }
        });
    }

    private void chatFenxiang() {
        if (!currentPageReady()) {
            return;
        }
        //微信好友  只分享图片所以 直接 用图片分享
        Bitmap bitmap = BitmapUtils.qualityCompress(bitmapList.get(recy.getScrolledPosition()), 3);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setUrl("");
        sp.setText("");
        sp.setTitle("");
        sp.setImageData(bitmap);


        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

        // 设置分享事件回调
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // 分享成功的回调
                dialog.dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // 分享失败的回调
                dialog.dismiss();
                MyLogUtil.e("1111111111Share", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // 取消分享的回调
                dialog.dismiss();
            }
        });
        // 执行分享
        wechat.share(sp);

        String menttoken = SpUtils.getString(FenXiangActivity.this, "menttoken", "");
        Map<String, String> map = new HashMap<>();
        map.put("id", listBeans.get(recy.getScrolledPosition()).getId());
        map.put("ladapp", "2");
        // Index 0 of the module's list is the WeChat friend report URL, and it is posted without
        // waiting for the share result.
        OkGoUtil.postRequestCHY(mUrlList.get(type).get(0), menttoken, map, new CHYJsonCallback<LzyResponse<FenxiangModel>>(FenXiangActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
            }
        });
    }

    private void qqFenxiang() {
        if (!currentPageReady()) {
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();

        // QQ receives a file path instead of bitmap data: SaveUtils writes the bitmap out and
        // returns its path. If that returns null, the share goes out with no image set.
        String imagePath = SaveUtils.saveBitmap(this, bitmapList.get(recy.getScrolledPosition()));
        if (imagePath != null) {
            sp.setImagePath(imagePath);
        }
        Platform qq = ShareSDK.getPlatform(QQ.NAME);

        // 设置分享事件回调
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // 分享成功的回调
                dialog.dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // 分享失败的回调
                dialog.dismiss();
                MyLogUtil.e("1111111111Share", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // 取消分享的回调
                dialog.dismiss();
            }
        });
        // 执行分享
        qq.share(sp);

        String menttoken = SpUtils.getString(FenXiangActivity.this, "menttoken", "");
        Map<String, String> map = new HashMap<>();
        map.put("id", listBeans.get(recy.getScrolledPosition()).getId());
        map.put("ladapp", "2");
        // Index 3 of the module's list is the QQ report URL.
        OkGoUtil.postRequestCHY(mUrlList.get(type).get(3), menttoken, map, new CHYJsonCallback<LzyResponse<FenxiangModel>>(FenXiangActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
            }
        });
    }

    private void sinaFenxiang() {
        if (!currentPageReady()) {
            return;
        }
        //新浪
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText("");
        // Weibo receives the composed bitmap without qualityCompress, with empty text, and no
        // share type is set, unlike the WeChat shares.
        sp.setImageData(bitmapList.get(recy.getScrolledPosition()));


        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);

        // 设置分享事件回调
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // 分享成功的回调
                dialog.dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // 分享失败的回调
                dialog.dismiss();
                MyLogUtil.e("1111111111Share", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // 取消分享的回调
                dialog.dismiss();
            }
        });
        // 执行分享
        weibo.share(sp);

        String menttoken = SpUtils.getString(FenXiangActivity.this, "menttoken", "");
        Map<String, String> map = new HashMap<>();
        map.put("id", listBeans.get(recy.getScrolledPosition()).getId());
        map.put("ladapp", "2");
        // Index 2 of the module's list is the Sina Weibo report URL, and as with the other
        // platforms its reply is not read.
        OkGoUtil.postRequestCHY(mUrlList.get(type).get(2), menttoken, map, new CHYJsonCallback<LzyResponse<FenxiangModel>>(FenXiangActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<FenxiangModel>> response) {
            }
        });

    }
}
