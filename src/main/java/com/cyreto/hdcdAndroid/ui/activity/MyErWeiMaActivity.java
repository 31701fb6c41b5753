/*
 * Shows the user's avatar and a QR code for a share link fetched from the server, and opens
 * HualangErweimaActivity with that link when share is tapped. initData calls getData. getData
 * loads the avatar from the stored "Memimageurl" preference and posts the stored "menttoken" to
 * the register-code endpoint. On success the callback saves the link in shareurl and renders it as
 * a square bitmap. drawableToBitmap is a standalone static helper that shares no state with the
 * rest of the screen.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.lzy.okgo.model.Response;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.bean.RegisterCodeBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.DensityUtils;
import com.cyreto.hdcdAndroid.utils.GlideUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;

public class MyErWeiMaActivity extends BaseActivityZQ{

    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.er_wei_ma)
    ImageView erWeiMa;
    @BindView(R.id.icon)
    ImageView icon;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_myerweima;
    }

    /**
     * Set only by the register-code callback, so until that succeeds it is null and the share
     * button passes a null extra.
     */
    private String shareurl;
    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        initToolBar(toolbarTitle, true, "分享");

    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share:
                Intent intent = new Intent(MyErWeiMaActivity.this, HualangErweimaActivity.class);
                intent.putExtra("shareurl", shareurl);
                startActivity(intent);
                break;
        }
    }

    public void getData(){
        String menttoken = SpUtils.getString(MyErWeiMaActivity.this, "menttoken", "");
        String memimageurl = SpUtils.getString(MyErWeiMaActivity.this, "Memimageurl", "");
        GlideUtils.loadImage(MyErWeiMaActivity.this, memimageurl,icon,R.mipmap.logo);
        // 256dp converted to pixels is used as both the width and the height of the
        // square QR bitmap.
        int size = DensityUtils.dp2px(MyErWeiMaActivity.this, 256);
        OkGoUtil.postRequestCHY(UrlUtils.getRegisterCode, menttoken, null, new CHYJsonCallback<LzyResponse<RegisterCodeBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<RegisterCodeBean>> response) {
                // Only a body whose error field equals 1 is handled; any other value leaves the QR
                // image and shareurl unchanged.
                if (response.body().error == 1) {
                    RegisterCodeBean result = response.body().result;
                    shareurl = response.body().result.getShareurl();
                    try {
                        // Encodes the link at size by size pixels; a WriterException is only
                        // printed, which leaves the ImageView without a bitmap.
                        Bitmap qrCode = CodeCreator.createQRCode(result.getShareurl(), size, size,null);
                        erWeiMa.setImageBitmap(qrCode);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Renders a Drawable into a new bitmap of its intrinsic size. The drawable must report a
     * positive intrinsic width and height, because Bitmap.createBitmap throws for zero or negative
     * sizes, and drawables such as ColorDrawable report -1.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        System.out.println("Drawable转Bitmap");
        // Non-opaque drawables get ARGB_8888 to keep alpha, and opaque ones get RGB_565 at 2 bytes
        // per pixel, so 100x100 takes 20,000 bytes instead of 40,000.
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The drawable paints only inside its bounds, so they are set to cover the whole bitmap;
        // this also changes the bounds of the caller's drawable.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
