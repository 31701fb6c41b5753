/*
 * Shows and edits the signed-in member's basic profile: avatar, nickname, member code, sex and
 * birthday. On creation it binds the views, lays the toolbar under a transparent status bar and
 * loads the profile with the token stored as "menttoken". Each edit path (photo picker then
 * multipart upload, sex popup, date picker) posts one field to the modify endpoint. On error code
 * 1 that path either refreshes its label directly or reloads the whole profile. A "修改成功" string
 * event also reloads it, and that event or an upload that returns URLs sets mUpdate, which makes
 * onDestroy broadcast UpDateEvent(6) before unregistering from EventBus.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.DuozhangImg;
import com.cyreto.hdcdAndroid.bean.PersonMsg;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.UpDateEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.util.TimeUtils;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ButterKnife.bind in onCreate must run before any bound field below is read, since they stay null
 * until then.
 */
public class SettingActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.iv1_back)
    ImageView iv1Back;
    @BindView(R.id.iv1_back2)
    ImageView iv1Back2;
    @BindView(R.id.iv1_back3)
    ImageView iv1Back3;
    @BindView(R.id.iv1_back4)
    ImageView iv1Back4;
    @BindView(R.id.iv1_back5)
    ImageView iv1Back5;
    @BindView(R.id.iv_settouxiang)
    CircleImageView ivSettouxiang;
    @BindView(R.id.tv_setname)
    TextView tvSetname;
    @BindView(R.id.tv_setsex)
    TextView tvSetsex;
    @BindView(R.id.tv_setshengri)
    TextView tvSetshengri;
    @BindView(R.id.tv_bianma)
    TextView tvBianma;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.rv_name)
    RelativeLayout rvName;
    @BindView(R.id.line_touxiang)
    LinearLayout lineTouxiang;
    @BindView(R.id.line_sex)
    LinearLayout lineSex;
    @BindView(R.id.line_time)
    LinearLayout lineTime;
    /**
     * Avatar-source sheet built anew by each showPop call; closePopupWindow dismisses it and drops
     * the reference.
     */
    PopupWindow pop;
    /**
     * Sex chooser built by showPopSex; the listener from handleLogic reads this field at tap time,
     * after it has been assigned.
     */
    CustomPopWindow mCustomPopWindow;
    /**
     * Profile values copied from the latest findMemberBasic reply; each reload overwrites all
     * five.
     */
    String memuid,membirthday,memgender,memimageurl,memnickname;

    /**
     * Media returned by the picker; cleared and refilled on every CHOOSE_REQUEST result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    /**
     * Set from the last upload reply: result is the raw ';'-separated URL list, while resultDouhao
     * and resultYasuo hold the same list with ',' separators.
     */
    String result, resultDouhao, resultYasuo;
    /**
     * Files built from the picked media paths, recreated for each picker result and passed whole
     * to upLoadimgs.
     */
    ArrayList<File> filelist;
    /**
     * Becomes true after a "修改成功" event or an upload that returns URLs; it is read only in
     * onDestroy.
     */
    private boolean mUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initTitleBar();
        // Registration must happen before another screen posts "修改成功", or onMoonEvent misses it;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        // Initial load; the same request runs again after a "修改成功" event or a confirmed avatar
        // change.
        findMemberBasic();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Other screens hear of changes only once, when this one closes; UpDateEvent is not a
        // String, so this post does not reach onMoonEvent here.
        if (mUpdate) {
            EventBus.getDefault().post(new UpDateEvent(6));
        }
        EventBus.getDefault().unregister(this);
    }


    private void initTitleBar() {
        title.setText("基本资料");

        // The test is strictly greater than LOLLIPOP, so API 21 itself keeps the default bars; the
        // flags let content draw behind transparent status and navigation bars.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        title.setTextColor(Color.parseColor("#333333"));

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Because the layout now starts under the status bar, the toolbar is pushed down by
            // that bar's height; the same version test keeps padding and transparency in step.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

    }

    /**
     * Reads the platform dimen "status_bar_height" in pixels; when the identifier lookup returns 0
     * (not found) it returns 0, so no padding is added.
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
     * 查询用户基础信息
     **/
    private void findMemberBasic() {
        // The login token saved under "menttoken" authenticates the request.
        String menttoken = SpUtils.getString(SettingActivity.this, "menttoken");
        HashMap<String, String> strmap = new HashMap<String, String>();
        strmap.put("authParam", menttoken);
        OkGoUtil.postRequestCHY(UrlUtils.findMemberBasic, menttoken, null, new CHYJsonCallback<LzyResponse<PersonMsg>>(SettingActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<PersonMsg>> response) {
                // A reply that comes after the screen was closed is dropped: Glide cannot load
                // into a destroyed activity.
                if (isDestroyed()) {
                    return;
                }

                PersonMsg result = response.body().result;

                membirthday = result.getMembirthday();
                memgender = result.getMemgender();
                memimageurl = result.getMemimageurl();
                memnickname = result.getMemnickname();
                memuid = result.getMemuid();

                // Glide loads the avatar URL asynchronously into the circular view, while the text
                // fields are set at once.
                Glide.with(SettingActivity.this).load(memimageurl).into(ivSettouxiang);
                tvSetname.setText(memnickname);
                tvBianma.setText(memuid);

                // Any value other than "W" or "M", or none stored, leaves the sex label as it was.
                switch (memgender == null ? "" : memgender) {
                    case "W":
                        tvSetsex.setText("女");
                        break;
                    case "M":
                        tvSetsex.setText("男");
                        break;
                }
                // The birthday is shown exactly as the server formats it.
                tvSetshengri.setText(membirthday);
            }
        });
    }

    private void set() {
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.tv_fabu, R.id.rv_name, R.id.line_touxiang, R.id.line_sex, R.id.line_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.rv_name:
                // Name editing happens in another screen; the name label here changes only on a
                // later findMemberBasic call.
                Intent intent = new Intent(SettingActivity.this, XiugaiNameActivity.class);
                startActivity(intent);
                break;
            case R.id.line_touxiang://PopupWindow
                showPop();
                break;

            case R.id.line_sex:
                showPopSex();
                break;
            case R.id.line_time:
                // Both calendars start at now; set(year, month, day) then replaces only the date
                // fields, so the time of day stays the current one and the two bound the picker's
                // range.
                Calendar startDate = Calendar.getInstance();//现在
                Calendar endDate = Calendar.getInstance();
                // Calendar 的月份从 0 开始
                endDate.set(2028, 11, 31);
                startDate.set(1950, 0, 1);
                TimePickerView pvTime = new TimePickerBuilder(SettingActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // TimeUtils.getTime formats the picked Date; that same string is sent and,
                        // on success, shown.
                        String chooseDate = TimeUtils.getTime(date);
                        modifyMemberbasicBir(chooseDate);
                    }
                })
                        .setCancelColor(getResources().getColor(R.color.divider))
                        .setDividerColor(getResources().getColor(R.color.ThemeColor))
                        .setRangDate(startDate, endDate)
                        .build();

                // A new picker is built on every tap, and it calls back only when the user
                // confirms a date.
                pvTime.show();
                break;

        }
    }


    /**
     * Runs on the main thread for any String posted on the default bus; only the exact text "修改成功"
     * reloads the profile and marks the screen as changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String event) {
        //执行方法
        if (event.equals("修改成功")) {
            findMemberBasic();
            mUpdate = true;
        }
    }

    /**
     * Bottom sheet offering album, camera or cancel; the window is dimmed while it shows and
     * restored on dismiss, whatever closed it.
     */
    private void showPop() {

        // 获取底部弹出框布局的视图
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        //底部弹出框相册
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        //底部弹出框拍照
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        //底部弹出框取消
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        // 创建PopupWindow实例,宽为MATCH_PARENT,高为WRAP_CONTENT
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        pop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // 设置点击窗口外边窗口消失
        pop.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        pop.setFocusable(true);
        // 产生背景变暗效果
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.5 dims the whole activity window behind the sheet; the dismiss listener sets it back
        // to 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored to the decor view at the bottom, so it spans the full width set above.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //设置各个控件的点击响应
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The album allows 1 to 9 images in a 4-column grid; both choices use
                    // CHOOSE_REQUEST, so onActivityResult treats them alike.
                    case R.id.tv_album:
                        //相册
                        PictureSelector.create(SettingActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(SettingActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                        break;
                    case R.id.tv_cancel:
                        break;
                    default:
                        break;
                }
                // Every button, cancel included, closes the sheet after acting; the picker runs as
                // a separate activity, so closing here does not cancel it.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(clickListener);
        mCamera.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);
    }

    /**
     * 关闭popupWindow
     */
    private void closePopupWindow() {
        // The guard makes a repeat call, or one after an outside touch already dismissed the
        // sheet, do nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            // Dropping the reference leaves the next showPop to build a fresh window.
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and CHOOSE_REQUEST is the only request handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    filelist = new ArrayList<File>();
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    selectList.clear();
                    selectList.addAll(images);
                    // Each picked item becomes a File from its path; for example, two photos give
                    // a two-element list for one upload.
                    for (int i = 0; i < selectList.size(); i++) {
                        String path = selectList.get(i).getPath();

                        File file = new File(path);
                        filelist.add(file);
                    }

                    //图片上传:
                    upLoadimgs(filelist);

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 图片上传
     */
    private void upLoadimgs(List<File> list) {
        // Files go under the form key "files" next to a fixed conditionParam string; the raw body
        // is then parsed with Gson here rather than through CHYJsonCallback.
        PostRequest<String> request = OkGo.<String>post(UrlUtils.upImgs)
                .addFileParams("files", list)
                .params("conditionParam", "{“picid”:D002}", new boolean[0])
                .isMultipart(true);    // 强制使用 multipart/form-data 表单上传


        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                L.e("---------->", body);

                Gson gson = new Gson();
                DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
                String msg = duozhangImg.getMsg();
                // The server's msg is toasted on every reply, whatever the error code.
                Toast.makeText(SettingActivity.this, msg, Toast.LENGTH_SHORT).show();
                // An error code of 2 adds a prompt to upload an image first; a reply without a
                // result has no URL for the avatar.
                if (duozhangImg.getError() == 2) {
                    Toast.makeText(SettingActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                    //上传图片失败
                }
                if (duozhangImg.getResult() == null) {
                    return;
                }
                result = duozhangImg.getResult();
                // For example, "a.jpg;b.jpg" becomes "a.jpg,b.jpg", and resultYasuo holds the same
                // string.
                resultDouhao = result.replace(";", ",");
                // Set as soon as URLs come back, before the avatar change itself is confirmed.
                mUpdate = true;
                resultYasuo = resultDouhao;
                L.e("xxxxxUrl", result);

                // Splitting "a.jpg;b.jpg" gives two parts and the loop sends only "a.jpg". A
                // single URL with no ';' gives one part, sent as is. A result made only of ';'
                // splits to an empty array, and then the whole string is sent.
                String[] split = result.split(";");

                if (split.length == 0) {//单张图片
                    modifyMemberbasic(result);
                }
                for (int i = 0; i < split.length; i++) {//只用第一张图片作为头像
                    if (i == 0) {
                        modifyMemberbasic(split[0]);
                    }
                }
            }
        });

    }

    //更新用户头像接口
    private void modifyMemberbasic(String url) {
        // Sends memimageurl with the stored token; the reply's msg is toasted, and on error code 1
        // the whole profile reloads so the new avatar appears.
        String menttoken = SpUtils.getString(SettingActivity.this, "menttoken");
        HashMap<String, String> strmap = new HashMap<String, String>();
        strmap.put("memimageurl", url);
        Gson gson = new Gson();
        String conditionParam = gson.toJson(strmap);
        HashMap<String, String> strmap2 = new HashMap<String, String>();
        strmap2.put("conditionParam", conditionParam);
        OkGoUtil.postRequestCHY(UrlUtils.modifyMemberbasic, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(SettingActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                //上传图片后的反馈
                Toast.makeText(SettingActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                if (response.body().error == 1) {//保存成功后重新请求基础信息
                    findMemberBasic();
                }
            }
        });

    }

    public void showPopSex() {
        // handleLogic wires the buttons before the window exists; the listener reads
        // mCustomPopWindow only at tap time, after the assignment below.
        final View contentView = LayoutInflater.from(this).inflate(R.layout.select_sex, null);
        //处理popWindow 显示内容
        handleLogic(contentView);

        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前popUpwindow
                if (mCustomPopWindow != null) {
                    // Dismissed before the request, so the popup closes at once whatever the
                    // server answers.
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    // tv_cancel sends "W", shown as 女, and tv_delete sends "M", shown as 男; any
                    // other view has no case.
                    case R.id.tv_cancel:
                        modifyMemberbasicSex("W");
                        break;
                    case R.id.tv_delete:
                        modifyMemberbasicSex("M");
                        break;
                }
            }
        };

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_delete).setOnClickListener(listener);

    }

    //更新用户性别
    private void modifyMemberbasicSex(final String sex) {
        // sex is final so the callback can map the sent value back to the label without reloading
        // the profile; the label changes only when error is 1.
        String menttoken = SpUtils.getString(SettingActivity.this, "menttoken");
        HashMap<String, String> strmap = new HashMap<String, String>();
        strmap.put("memgender", sex);
        Gson gson = new Gson();
        String conditionParam = gson.toJson(strmap);
        HashMap<String, String> strmap2 = new HashMap<String, String>();
        strmap2.put("conditionParam", conditionParam);
        OkGoUtil.postRequestCHY(UrlUtils.modifyMemberbasic, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(SettingActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().error == 1) {//保存成功后更新显示
                    switch (sex) {
                        case "W":
                            tvSetsex.setText("女");
                            break;
                        case "M":
                            tvSetsex.setText("男");
                            break;
                    }
                    //选择完毕,关闭弹窗
                    mCustomPopWindow.dissmiss();
                }
            }
        });


    }

    //更新用户生日
    private void modifyMemberbasicBir(final String time) {
        // On error code 1 the label shows the string that was sent, and the profile is not
        // reloaded.
        String menttoken = SpUtils.getString(SettingActivity.this, "menttoken");
        HashMap<String, String> strmap = new HashMap<String, String>();
        strmap.put("membirthday", time);
        Gson gson = new Gson();
        String conditionParam = gson.toJson(strmap);
        HashMap<String, String> strmap2 = new HashMap<String, String>();
        strmap2.put("conditionParam", conditionParam);
        OkGoUtil.postRequestCHY(UrlUtils.modifyMemberbasic, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(SettingActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                if (response.body().error == 1) {//保存成功后更新显示

                    tvSetshengri.setText(time);
                }
            }
        });


    }


}
