/*
 * Lets the user edit and resubmit a qualification record passed in through the intent. On start it
 * asks the server for the record's modify status and shows either a status panel or the edit form,
 * then fills the form from the record and adapts labels and sections to the precode stored in
 * SpUtils. Image slots are filled by picking a photo with PictureSelector and uploading it in
 * uploadImg, and the shared Tag field tells both steps which slot is meant. Address and
 * extra-image changes arrive as EventBus events. Submitting runs getMap's validation and posts the
 * map only when it returns non-null.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.cyreto.hdcdAndroid.MainActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.bean.EnterpriseModifyStatusBean;
import com.cyreto.hdcdAndroid.bean.UploadImg;
import com.cyreto.hdcdAndroid.bean.ZizhiBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.AddressEvent;
import com.cyreto.hdcdAndroid.eventbus.MessageEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButton;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptButtonListener;
import com.cyreto.hdcdAndroid.view.promptlibrary.PromptDialog;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on initView running first: it binds the views, registers with EventBus and builds the
 * loading dialog that later requests show.
 */
public class ModifyActivity extends BaseActivityZQ {

    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.xiugai)
    TextView xiugai;
    @BindView(R.id.shehuixinyongdaima)
    LinearLayout shehuixinyongdaima;
    @BindView(R.id.tv_qyefarenzhenshixingming)
    TextView tvQyefarenzhenshixingming;
    @BindView(R.id.tv_gongsizhucidizhi)
    TextView tvGongsizhucidizhi;
    @BindView(R.id.edit_realnamenum)
    EditText editRealnamenum;
    @BindView(R.id.edit_epcardcode)
    EditText editEpcardcode;
    @BindView(R.id.edit_shehuixinyongdaima)
    EditText editShehuixinyongdaima;
    @BindView(R.id.edit_qyefarenzhenshixingming)
    EditText editQyefarenzhenshixingming;
    @BindView(R.id.gongsizhucidizhi)
    TextView gongsizhucidizhi;
    @BindView(R.id.ll_gongsizhucedizhi)
    LinearLayout llGongsizhucedizhi;
    @BindView(R.id.qita)
    LinearLayout qita;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.iv_zhizhao)
    ImageView ivZhizhao;
    @BindView(R.id.ll_zhizhao)
    LinearLayout llZhizhao;
    @BindView(R.id.ll_realnamenum)
    LinearLayout llRealnamenum;
    @BindView(R.id.tv_zhizhao)
    TextView tvZhizhao;
    @BindView(R.id.iv_shenfenzhengguohumian)
    ImageView ivShenfenzhengguohumian;
    @BindView(R.id.iv_shenfenzhengtouxiangmian)
    ImageView ivShenfenzhengtouxiangmian;
    @BindView(R.id.iv_qitazizhishangchuan)
    ImageView ivQitazizhishangchuan;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_qyefarenzhenshixingming)
    LinearLayout llQyefarenzhenshixingming;
    @BindView(R.id.scroll_1)
    ScrollView scroll1;
    /**
     * URLs of the three identity images. setName seeds them from the record when non-empty and
     * uploadImg replaces them. getMap sends all three and requires the second and third.
     */
    private String ivZhizhaourl;
    private String ivShenfenzhengguohumianurl;
    private String ivShenfenzhengtouxiangmianurl;
    /**
     * The address parts come from the record in setName and are replaced together by an
     * AddressEvent. getMap rejects the submission if any of the four is empty.
     */
    String epaddress;
    String epreviewnote;
    String id;
    private String precode;
    String provinceid;
    String areaid;
    String cityid;
    /**
     * Selects the image slot for the next pick and upload: 0 for ivZhizhao, 1 for
     * ivShenfenzhengguohumian, 2 for ivShenfenzhengtouxiangmian. onViewClicked sets it before
     * calling showDialog.
     */
    private int Tag = 0;
    /**
     * Semicolon-separated image URLs, of which only the first is previewed. It starts empty and is
     * overwritten by setName and by a type 6 MessageEvent.
     */
    private String moreimgURLresult = "";
    /**
     * Built once in initView and shown while an upload or update request runs.
     */
    private ZLoadingDialog dialog;
    /**
     * Read in isEnterpriseModify and reused as the token for the update request, so
     * isEnterpriseModify must run before upData.
     */
    private String menttoken;
    private String addressMsg;
    /**
     * Holds the record from the intent extra "data". Its id keys both requests, and its precode is
     * the one sent on update.
     */
    private ZizhiBean result;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so events posted while the screen is
        // alive reach the two onMoonEvent handlers.
        EventBus.getDefault().register(this);
        // The toolbar title set here is replaced later, depending on the status response and on
        // the to_up_load click.
        Toolbar toolbar = findViewById(R.id.toolbar_title);
        initToolBar(toolbar, false, "修改资质");
        dialog = new ZLoadingDialog(ModifyActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14)//设置字体大小
        ;
        dialog.setCanceledOnTouchOutside(false);
        // Called last, so the dialog and the bound views already exist when the response handler
        // touches them.
        isEnterpriseModify();
    }

    @OnClick({R.id.ll_gongsizhucedizhi, R.id.ll_zhizhao, R.id.ll_shenfenzhengguohumian, R.id.xiugai, R.id.to_my, R.id.to_my2, R.id.ll_shenfenzhengtouxiangmian, R.id.to_up_load, R.id.to_home, R.id.qita})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gongsizhucedizhi:
                Intent intentAddress = new Intent(this, AddressActivity.class);
                startActivity(intentAddress);
                break;
            case R.id.ll_zhizhao:
                // Tag must be set before the picker opens, because both onActivityResult and
                // uploadImg read it.
                Tag = 0;
                showDialog();
                break;
            case R.id.ll_shenfenzhengguohumian:
                Tag = 1;
                showDialog();
                break;
            case R.id.ll_shenfenzhengtouxiangmian:
                Tag = 2;
                showDialog();
                break;
            case R.id.xiugai:
                upData();
                break;

            case R.id.to_up_load:
                // Switches from the status panel back to the edit form, resetting the status
                // background and hiding ll3.
                scroll1.setVisibility(View.VISIBLE);
                llStatus.setBackgroundResource(R.drawable.bg_load);
                ll3.setVisibility(View.GONE);
                initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, "修改资质");
                break;
            case R.id.to_my:
                startActivity(new Intent(this, MainActivity.class).putExtra("INDEX", 4)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.to_my2:
                startActivity(new Intent(this, MainActivity.class).putExtra("INDEX", 4)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.to_home:
                startActivity(new Intent(this, MainActivity.class).putExtra("INDEX", 0)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.qita:
                Intent intent = new Intent(this, OpenImgActivity.class);
                // Passes the current list only when it is non-empty and not the value -2. TYPE 6
                // matches the event type that onMoonEvent(MessageEvent) handles.
                if (!TextUtils.isEmpty(moreimgURLresult) && !moreimgURLresult.equals("-2")) {
                    intent.putExtra("IMG", moreimgURLresult);
                }
                intent.putExtra("TYPE", 6);
                startActivity(intent);
                break;
        }

    }

    /**
     * Offers the camera or the gallery. Both return through onActivityResult with CHOOSE_REQUEST,
     * where the first selected item is uploaded.
     */
    private void showDialog() {
        PromptDialog promptDialog = new PromptDialog(this);
        PromptButton cancle = new PromptButton("取消", null);
        PromptButton camera = new PromptButton("拍照", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                PictureSelector.create(ModifyActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        PromptButton album = new PromptButton("相册", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                // Minimum and maximum are both 1, so exactly one image comes back, which is why
                // onActivityResult only reads index 0.
                PictureSelector.create(ModifyActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE)// PictureConfig.multiple or  PictureConfig.single
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        promptDialog.showAlertSheet("", true, cancle, album, camera);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The three cases do the same thing. The slot is told apart later, when
                    // uploadImg reads Tag again in its success callback.
                    switch (Tag) {
                        case 0:
                            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                            uploadImg(images.get(0).getPath());
                            break;
                        case 1:
                            images = PictureSelector.obtainMultipleResult(data);
                            uploadImg(images.get(0).getPath());
                            break;
                        case 2:
                            images = PictureSelector.obtainMultipleResult(data);
                            uploadImg(images.get(0).getPath());
                            break;
                    }
                }
        }
        // This check looks at the result code alone, independent of the request code. A result of
        // 40 carries a semicolon-separated "images" extra whose first entry is previewed; for
        // example, "a;b" shows a.
        switch (resultCode) {
            case 40:
                String images = data.getStringExtra("images");
                List<String> strings = Arrays.asList(images.split(";"));
                if (strings != null) {
                    if (strings.size() > 0) {
                        Glide.with(this).load(strings.get(0)).into(ivQitazizhishangchuan);
                    }
                    ivQitazizhishangchuan.setVisibility(View.VISIBLE);

                }
                break;
        }
    }


    /**
     * Posts the file, then stores the returned URL in the slot chosen by Tag and shows it with
     * Glide. The loading dialog is dismissed in onSuccess or onError.
     */
    private void uploadImg(String path) {
        dialog.show();
        // The chosen file and a fixed conditionParam string are sent in one multipart post.
        OkGo.<String>post(UrlUtils.upLoadImg)//
                .params("file", new File(path))
                .params("conditionParam", "{\"picid\":D002}", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is dismissed before parsing, so it closes even if the body
                        // cannot be turned into an UploadImg.
                        dialog.dismiss();
                        String body = response.body();
                        L.e("---------->", body);
                        Gson gson = new Gson();
                        UploadImg uploadImg = gson.fromJson(body, UploadImg.class);
                        uploadImg.getResult();
                        // Tag is read when the response arrives, so the URL lands in the slot
                        // chosen by the most recent click.
                        switch (Tag) {
                            case 0:
                                ivZhizhaourl = uploadImg.getResult();
                                Glide.with(ModifyActivity.this).load(ivZhizhaourl).into(ivZhizhao);
                                break;
                            case 1:
                                ivShenfenzhengguohumianurl = uploadImg.getResult();
                                Glide.with(ModifyActivity.this).load(ivShenfenzhengguohumianurl).into(ivShenfenzhengguohumian);
                                break;
                            case 2:
                                ivShenfenzhengtouxiangmianurl = uploadImg.getResult();
                                Glide.with(ModifyActivity.this).load(ivShenfenzhengtouxiangmianurl).into(ivShenfenzhengtouxiangmian);
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                        toast("上传失败");
                    }

                });
    }

    private void isEnterpriseModify() {
        // The intent must carry a ZizhiBean under "data", since its id is the only request
        // parameter.
        result = (ZizhiBean) getIntent().getSerializableExtra("data");
        // Both values fall back to empty strings when nothing is stored.
        menttoken = SpUtils.getString(this, "menttoken", "");
        precode = SpUtils.getString(this, "precode", "");
        Map<String, String> map = new HashMap<>();
        map.put("id", result.getId());
        OkGoUtil.postRequestCHY(UrlUtils.findEnterpriseModifyStatus, menttoken, map, new CHYJsonCallback<LzyResponse<EnterpriseModifyStatusBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<EnterpriseModifyStatusBean>> response) {
                LzyResponse<EnterpriseModifyStatusBean> responses=response.body();
                // With error 1, the branch depends on emrevstatus. Values -1 and 1 show the status
                // panel with different backgrounds and rows (ll3 or ll2), and 2 shows the edit
                // form. With error 2 the form is shown directly. Any other value changes no
                // visibility here.
                if (responses.error==1){
                    // This local variable shadows the field of the same name inside the callback.
                    EnterpriseModifyStatusBean result = responses.result;
                    switch (result.getEmrevstatus()) {
                        case -1:
                            llStatus.setBackgroundResource(R.drawable.bg_blue_right);
                            ll3.setVisibility(View.VISIBLE);
                            initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, "审核状态");
                            break;
                        case 1:
                            llStatus.setBackgroundResource(R.drawable.bg_blue_middle);
                            ll2.setVisibility(View.VISIBLE);
                            initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, "审核状态");
                            break;
                        case 2:
                            scroll1.setVisibility(View.VISIBLE);
                            initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, "修改资质");
                            break;
                    }
                }else if (responses.error==2){
                    scroll1.setVisibility(View.VISIBLE);
                    initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, "修改资质");
                }
                // Qualified with ModifyActivity.this because the local result above shadows the
                // field. The form is filled on every successful response, whatever the status.
                setName(ModifyActivity.this.result);
            }
        });
    }

    /**
     * Copies the record into the form and into the fields getMap later reads, then adapts labels
     * and sections to the stored precode.
     */
    private void setName(ZizhiBean result) {
        editRealnamenum.setText(result.getEpname());
        // Image URLs are copied only when non-empty. An empty one leaves the slot as it was, null
        // on a fresh screen, so getMap's checks will ask for an upload.
        if (!TextUtils.isEmpty(result.getEplicensepicurl())) {
            Glide.with(this).load(result.getEplicensepicurl()).into(ivZhizhao);
            ivZhizhaourl = result.getEplicensepicurl();
        }
        editShehuixinyongdaima.setText(result.getEpcreditcode());
        editQyefarenzhenshixingming.setText(result.getEplegaler());
        gongsizhucidizhi.setText(result.getEpaddress());
        provinceid = result.getProvinceid();
        cityid = result.getCityid();
        areaid = result.getAreaid();
        epaddress = result.getEpaddress();
        editEpcardcode.setText(result.getEpcardcode());
        if (!TextUtils.isEmpty(result.getEpnationalpicurl())) {
            Glide.with(this).load(result.getEpnationalpicurl()).into(ivShenfenzhengguohumian);
            ivShenfenzhengguohumianurl = result.getEpnationalpicurl();
        }
        if (!TextUtils.isEmpty(result.getEpheaderpicurl())) {
            Glide.with(this).load(result.getEpheaderpicurl()).into(ivShenfenzhengtouxiangmian);
            ivShenfenzhengtouxiangmianurl = result.getEpheaderpicurl();
        }
        // Assigned even when empty. The preview shows only the first of the semicolon-separated
        // URLs.
        moreimgURLresult = result.getEpotherpicurl();
        if (!TextUtils.isEmpty(moreimgURLresult)) {
            ivQitazizhishangchuan.setVisibility(View.VISIBLE);
            String[] split = moreimgURLresult.split(";");
            Glide.with(this).load(split[0]).into(ivQitazizhishangchuan);
        }
        // P0010 hides the license, credit-code and legal-person rows, the xiugai submit button and
        // the extra-image row, and shows the card-number row. P0020 and P0030 relabel the license
        // slot, and the other listed codes only relabel. An unlisted code changes nothing.
        switch (precode) {
            case "P0010":
                llZhizhao.setVisibility(View.GONE);
                shehuixinyongdaima.setVisibility(View.GONE);
                llQyefarenzhenshixingming.setVisibility(View.GONE);
                tvName.setText("姓名");
                tvGongsizhucidizhi.setText("地址");
                xiugai.setVisibility(View.GONE);
                findViewById(R.id.qita).setVisibility(View.GONE);
                findViewById(R.id.ll_epcardcode).setVisibility(View.VISIBLE);
                break;
            case "P0020":
                shehuixinyongdaima.setVisibility(View.GONE);
                llQyefarenzhenshixingming.setVisibility(View.GONE);
                tvZhizhao.setText("职业技能证书");
                tvName.setText("姓名");
                tvGongsizhucidizhi.setText("地址");
                break;
            case "P0030":
                shehuixinyongdaima.setVisibility(View.GONE);
                llQyefarenzhenshixingming.setVisibility(View.GONE);
                tvZhizhao.setText("驾驶证");
                tvName.setText("姓名");
                tvGongsizhucidizhi.setText("地址");
                break;
            case "P0040":
                tvName.setText("公司名称");
                break;
            case "P0050":
                tvQyefarenzhenshixingming.setText("商店法人真实姓名");
                tvGongsizhucidizhi.setText("商店地址");
                tvName.setText("商店名称");
                break;
            case "P0060":
                tvName.setText("公司名称");
                break;
            case "P0070":
                tvName.setText("企业名称");
                tvQyefarenzhenshixingming.setText("企业法人真实姓名");
                tvGongsizhucidizhi.setText("企业注册地址");
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //在Main线程中处理EventBus消息
    public void onMoonEvent(MessageEvent event) {
        // Only type 6 is handled. The full list replaces moreimgURLresult, and its first URL is
        // previewed.
        if (event.getType() == 6) {
            ivQitazizhishangchuan.setVisibility(View.VISIBLE);
            moreimgURLresult = event.getResult();
            String[] split = moreimgURLresult.split(";");
            Glide.with(this).load(split[0]).into(ivQitazizhishangchuan);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //在Main线程中处理EventBus消息
    public void onMoonEvent(AddressEvent event) {
        // Replaces the shown text and all four address values at once, keeping them consistent for
        // getMap.
        addressMsg = event.getAddressMsg();
        gongsizhucidizhi.setText(addressMsg);
        provinceid = event.getProvinceid();
        cityid = event.getCityid();
        areaid = event.getAreaid();
        epaddress = event.getEpaddress();
    }

    /**
     * Nothing is sent when getMap returns null, since it has already shown the reason in a toast.
     */
    private void upData() {
        Map<String, String> map = getMap();
        if (map != null) {
            dialog.show();
            OkGoUtil.postRequestCHY(UrlUtils.updateEnterpriseModify, menttoken, map, new CHYJsonCallback<LzyResponse<String>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<String>> response) {
                    // On success the server's message is shown and the screen closes.
                    dialog.dismiss();
                    LzyResponse<String> body = response.body();
                    toast(body.msg);
                    finish();
                }
            });
        }
    }

    /**
     * Builds the request from the form, the stored URLs and the address, then validates in a fixed
     * order and stops at the first failure with a toast and null. The order is: name, the four
     * address parts, both identity-card images, then the per-precode fields. For example, with
     * precode P0030, a name, an address and both card images but no license URL, it shows the
     * driving-licence prompt and returns null.
     */
    private Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", result.getId());
        // The precode sent comes from the record, while the checks below branch on the precode
        // read from SpUtils.
        map.put("precode", result.getPrecode());
        map.put("epname", editRealnamenum.getText().toString().trim());
        map.put("epcreditcode", editShehuixinyongdaima.getText().toString().trim());
        map.put("eplegaler", editQyefarenzhenshixingming.getText().toString().trim());
        map.put("epcardcode", editEpcardcode.getText().toString().trim());
        map.put("eplicensepicurl", ivZhizhaourl);
        map.put("epnationalpicurl", ivShenfenzhengguohumianurl);
        map.put("epheaderpicurl", ivShenfenzhengtouxiangmianurl);
        map.put("EPOTHERPICURL", moreimgURLresult);
        map.put("provinceid", provinceid);
        map.put("cityid", cityid);
        map.put("areaid", areaid);
        map.put("epaddress", epaddress);
        if (isNull(map.get("epname"))) {
            toast("数据不能为空");
            return null;
        }
        if (isNull(map.get("provinceid"))||isNull(map.get("cityid"))||isNull(map.get("areaid"))||isNull(map.get("epaddress"))) {
            toast("请选择地址");
            return null;
        }
        if (isNull(map.get("epnationalpicurl"))||isNull(map.get("epheaderpicurl"))) {
            toast("请上传身份证");
            return null;
        }
        // Codes P0040 to P0070 share one rule set: license image, credit code and legal-person
        // name. Codes not listed get no extra checks.
        switch (precode) {
            case "P0010":
                if (isNull(map.get("epcardcode"))) {
                    toast("请输入身份证号码");
                    return null;
                }
                break;
            case "P0020":
                if (isNull(map.get("eplicensepicurl"))) {
                    toast("请上传职业技能证书");
                    return null;
                }
                break;
            case "P0030":
                if (isNull(map.get("eplicensepicurl"))) {
                    toast("请上传驾驶证");
                    return null;
                }
                break;
            case "P0040":
            case "P0050":
            case "P0060":
            case "P0070":
                if (isNull(map.get("eplicensepicurl"))) {
                    toast("请上传营业执照");
                    return null;
                }
                if (isNull(map.get("epcreditcode"))) {
                    toast("请输入社会信用码");
                    return null;
                }
                if (isNull(map.get("eplegaler"))) {
                    toast("请输入法人真实姓名");
                    return null;
                }
                break;

        }
        return map;
    }

    /**
     * Treats null and empty alike. Text taken from the edit fields is trimmed first, so a field
     * holding only spaces also counts as empty.
     */
    private boolean isNull(String string) {
        return TextUtils.isEmpty(string);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }
}
