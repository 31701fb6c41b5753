/*
 * Collects a name, an 18-character ID number and two uploaded ID photos, then submits them either
 * as a first verification or as a resubmission. onCreate binds the views, prepares the loading
 * dialog and title bar, and, if the intent carries a TshShimingModel, pre-fills the fields and
 * photos and shows the rejection note; that model being present later decides which request the
 * submit button sends. Tapping a photo area records the side in Tag and opens a bottom popup for
 * gallery or camera; onActivityResult uploads the chosen file, and the upload callback stores the
 * returned URL in the field that matches Tag. A server reply with error == 1 opens MainActivity
 * with INDEX 4 and closes this screen.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.TshShimingModel;
import com.cyreto.hdcdAndroid.bean.UploadImg;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ShimingRenzhengActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.edit_shehuixinyongdaima)
    EditText editShehuixinyongdaima;
    @BindView(R.id.iv_jiaoshizheng)
    ImageView ivJiaoshizheng;
    @BindView(R.id.rl_jiaoshizheng)
    RelativeLayout rlJiaoshizheng;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.edit_shehuixinyongdaima2)
    EditText editShehuixinyongdaima2;
    @BindView(R.id.iv_jiaoshizheng2)
    ImageView ivJiaoshizheng2;
    @BindView(R.id.rl_jiaoshizheng2)
    RelativeLayout rlJiaoshizheng2;
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    @BindView(R.id.quedingbingdengdaishenhe)
    Button quedingbingdengdaishenhe;
    @BindView(R.id.tv_fails)
    TextView tvFails;
    /**
     * Created by showPop and set back to null by closePopupWindow.
     */
    PopupWindow pop;
    /**
     * Shared loading dialog, shown by the photo upload and by both submit requests and dismissed
     * in each of their callbacks.
     */
    private ZLoadingDialog dialog;
    //获取数据辨别是第一个RelativeLayout还是第二个
    int Tag = 0;
    /**
     * Uploaded photo URLs: epheaderpicurl is the front, epnationalpicurl the back. Null means that side has not
     * been uploaded, and submitting is blocked until both are set.
     */
    String epheaderpicurl;
    String epnationalpicurl;
    /**
     * Non-null means the screen was opened with an earlier record, so submitting sends the
     * resubmission request with that record's id.
     */
    TshShimingModel tshShimingModel;
    /**
     * Both values start empty and are overwritten from the two edit texts each time submit is
     * pressed.
     */
    String realname = "";
    String idCard = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_shiming_renzheng);
        ButterKnife.bind(this);
        // Runs after bind because it uses the bound title and toolbarTitle views.
        initTitleBar();
        // getSerializableExtra returns null when the extra is absent, which selects the first-time
        // flow.
        tshShimingModel=(TshShimingModel)getIntent().getSerializableExtra("TshShimingModel");
        if(tshShimingModel!=null){
            realname=tshShimingModel.getEpname();
            editShehuixinyongdaima.setText(realname);
            idCard=tshShimingModel.getEpcardcode();
            editShehuixinyongdaima2.setText(idCard);
            //正面
            epheaderpicurl=tshShimingModel.getEpheaderpicurl();
            //反面
            epnationalpicurl=tshShimingModel.getEpnationalpicurl();
            tvFails.setText("未通过原因："+tshShimingModel.getEpreviewnote());
            tvFails.setVisibility(View.VISIBLE);
            // Showing the earlier photos and keeping their URLs in the fields lets a resubmission
            // pass validation without uploading them again.
            Glide.with(this).load(epheaderpicurl).into(ivJiaoshizheng);
            Glide.with(this).load(epnationalpicurl).into(ivJiaoshizheng2);
        }
    }

    @OnClick({R.id.shezhi, R.id.iv_back_LinearLayout, R.id.quedingbingdengdaishenhe, R.id.rl_jiaoshizheng, R.id.rl_jiaoshizheng2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.quedingbingdengdaishenhe:
                // Reads the current text at submit time, replacing any pre-filled values.
                realname = editShehuixinyongdaima.getText().toString();
                idCard = editShehuixinyongdaima2.getText().toString();
                if(tshShimingModel!=null){
                    //调用重新实名认证的方法
                    if (realname.equals("") || idCard.equals("") || idCard.length() != 18 || epheaderpicurl == null || epnationalpicurl == null) {
                        if (realname.equals("")) {
                            Toast.makeText(ShimingRenzhengActivity.this, "请填写真实姓名", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (idCard.equals("") || idCard.length() != 18) {
                            Toast.makeText(ShimingRenzhengActivity.this, "请输入身份证号", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (epheaderpicurl == null) {
                            Toast.makeText(ShimingRenzhengActivity.this, "请上传身份证正面", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (epnationalpicurl == null) {
                            Toast.makeText(ShimingRenzhengActivity.this, "请上传身份证反面", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        // Sends the earlier record's id so the server can tie the new data to it.
                        reuploadEnterprice(tshShimingModel.getId());
                    }
                }else{
                    //调用实名认证的方法
                    if (realname.equals("") || idCard.equals("") || idCard.length() != 18 || epheaderpicurl == null || epnationalpicurl == null) {
                        if (realname.equals("")) {
                            Toast.makeText(ShimingRenzhengActivity.this, "请填写真实姓名", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (idCard.equals("") || idCard.length() != 18) {
                            Toast.makeText(ShimingRenzhengActivity.this, "请输入身份证号", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (epheaderpicurl == null) {
                            Toast.makeText(ShimingRenzhengActivity.this, "请上传身份证正面", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (epnationalpicurl == null) {
                            Toast.makeText(ShimingRenzhengActivity.this, "请上传身份证反面", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        // uploadPrise reads realname, idCard and both URLs from the fields set
                        // above.
                        uploadPrise();
                    }
                }
                break;
            case R.id.rl_jiaoshizheng:
                // Tag 0 makes the next upload callback store its URL as the front photo.
                Tag = 0;
                // Hides the soft keyboard, which may still be open from the text fields, before
                // the bottom popup is shown.
                closeKeyboard();
                showPop();
                break;
            case R.id.rl_jiaoshizheng2:
                // Tag 1 routes the next uploaded URL to the back photo instead.
                Tag = 1;
                closeKeyboard();
                showPop();
                break;
        }
    }


    //界面Title栏初始化
    private void initTitleBar() {
        // Built here once and reused by every network call on this screen.
        dialog = new ZLoadingDialog(ShimingRenzhengActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14);// 设置字体大小
        title.setText("实名认证");
        // LOLLIPOP is API 21, so this applies from API 22 up: content is laid out behind the
        // status and navigation bars, which are made transparent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Sets the title's text colour on all API levels; only the full-screen layout and toolbar
        // padding are version-gated.
        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Pushes the toolbar's content below the transparent status bar; it uses the same
            // version check because the content extends under the bar only in that case.
            toolbarTitle.setPadding(0, getStatusBarHeight(ShimingRenzhengActivity.this), 0, 0);
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension and returns its pixel size, or 0 when
     * the lookup finds nothing, which leaves the toolbar unpadded.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Each call inflates a new popup and replaces the pop field.
     */
    private void showPop() {
        View bottomView = View.inflate(ShimingRenzhengActivity.this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        // Focusable and outside-touchable, together with the background drawable set above, let a
        // tap outside the popup dismiss it.
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // below sets it back to 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener serves all three items; cancel matches no case and just closes the popup.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_album://相册
                        // Gallery selection is limited to exactly one image; both the gallery and
                        // the camera use CHOOSE_REQUEST, so onActivityResult handles their results
                        // the same way.
                        PictureSelector.create(ShimingRenzhengActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1) // 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera://相机
                        PictureSelector.create(ShimingRenzhengActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Closing the popup fires its dismiss listener, which restores the window opacity.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * The checks let this be called when no popup exists or it is already hidden; clearing pop
     * lets the next showPop create a new one.
     */
    private void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    private void uploadImg(String path) {
        // The dialog stays up until the upload reports success or error.
        dialog.show();
        PostRequest<String> postRequest = OkGo.<String>post(UrlUtils.upLoadImg)
                .params("file", new File(path));
        postRequest.params("conditionParam", "{\"picid\":D002}");
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dialog.dismiss();
                String body = response.body();
                L.e("---------->", body);
                Gson gson = new Gson();
                // Parses the JSON body into UploadImg, whose getResult value is stored as the
                // photo URL.
                UploadImg uploadImg = gson.fromJson(body, UploadImg.class);
                uploadImg.getResult();
                // Tag is read when the response arrives, not when the upload starts, so the URL
                // goes to the side most recently tapped.
                switch (Tag) {
                    case 0:
                        epheaderpicurl = uploadImg.getResult();
                        Glide.with(ShimingRenzhengActivity.this).load(epheaderpicurl).into(ivJiaoshizheng);
                        break;
                    case 1:
                        epnationalpicurl = uploadImg.getResult();
                        Glide.with(ShimingRenzhengActivity.this).load(epnationalpicurl).into(ivJiaoshizheng2);
                        break;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On failure the URL field is not changed, so an earlier photo for that side stays
                // in place.
                dialog.dismiss();
                Toast.makeText(ShimingRenzhengActivity.this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker does not return RESULT_OK, so nothing is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    // The first selected item's path is uploaded; both Tag branches make the same
                    // call because the side is chosen later in the upload callback.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    L.e("Tag", Tag + "");
                    switch (Tag) {
                        case 0:
                            uploadImg(images.get(0).getPath());
                            break;
                        case 1:
                            uploadImg(images.get(0).getPath());
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * 自主实名认证的方法
     * 第一次认证的方法
     */
    private void uploadPrise() {
        dialog.show();
        // The token is read from preferences under "menttoken" and passed with the request by
        // OkGoUtil.postRequestCHY.
        String menttoken = SpUtils.getString(ShimingRenzhengActivity.this, "menttoken");
        getIntent().getStringExtra("jigongID");
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("epname", realname);
        strmap.put("epcardcode", idCard);
        strmap.put("epnationalpicurl", epnationalpicurl);
        strmap.put("epheaderpicurl", epheaderpicurl);
        // The same fixed prappaddcode value is sent by the resubmission request too.
        strmap.put("prappaddcode", "RAA0010");
        OkGoUtil.postRequestCHY(UrlUtils.authenMember, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(ShimingRenzhengActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                dialog.dismiss();
                L.e("---------->", response.body().error + "");
                // The server message is shown for every reply; on error == 1 it is shown again
                // before leaving.
                Toast.makeText(ShimingRenzhengActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                if (response.body().error == 1) {
                    Toast.makeText(ShimingRenzhengActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    // Opens MainActivity with INDEX 4 and finishes this screen so Back does not
                    // return to the submitted form.
                    startActivity(new Intent(ShimingRenzhengActivity.this, MainActivity.class).putExtra("INDEX", 4));
                    finish();
                }
            }

            @Override
            public void onError(Response<LzyResponse<String>> response) {
                super.onError(response);
                // Only the dialog is closed; the form keeps its values, so the user can press
                // submit again.
                dialog.dismiss();
            }
        });

    }
    /**
     *
     * 从未通过界面进入实名认证的方法认证的方法
     *
     * */
    private void reuploadEnterprice(String id) {
        // Builds the same fields as uploadPrise plus the record id, posts them to a different
        // endpoint, and reads the reply as LzyResponse<Object>.
        dialog.show();
        String menttoken = SpUtils.getString(ShimingRenzhengActivity.this, "menttoken");
        getIntent().getStringExtra("jigongID");
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("epname", realname);
        strmap.put("epcardcode", idCard);
        strmap.put("epnationalpicurl", epnationalpicurl);
        strmap.put("epheaderpicurl", epheaderpicurl);
        strmap.put("id", id);
        strmap.put("prappaddcode", "RAA0010");

        OkGoUtil.postRequestCHY(UrlUtils.reuploadEnterprice111, menttoken, strmap, new CHYJsonCallback<LzyResponse<Object>>(ShimingRenzhengActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                dialog.dismiss();
                Toast.makeText(ShimingRenzhengActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                // A reply with error == 1 leads back to MainActivity in the same way as the
                // first-time submission.
                if (response.body().error == 1) {
                    Toast.makeText(ShimingRenzhengActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ShimingRenzhengActivity.this, MainActivity.class).putExtra("INDEX", 4));
                    finish();
                }
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                // As in uploadPrise, a failed request leaves the form unchanged so it can be
                // resubmitted.
                dialog.dismiss();
            }
        });

    }

    /**
     * 关闭键盘
     */
    private void closeKeyboard() {
        // peekDecorView returns null if the window's decor has not been created yet, in which case
        // there is no keyboard to hide.
        View view = getWindow().peekDecorView();//用来获取已经显示的window
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 asks for the keyboard to be hidden without extra conditions.
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
