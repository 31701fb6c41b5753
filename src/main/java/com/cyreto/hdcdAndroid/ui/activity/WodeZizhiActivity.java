/*
 * Shows the signed-in user's certification record read-only. initView binds the views, reads the
 * "Precode" extra and builds a loading dialog; initData then shows that dialog and posts one
 * request with the token stored under "menttoken", to findMyAuthName when the code is "P0010" and
 * to findMyEnterprises otherwise. Each success handler dismisses the dialog, fills text and Glide
 * image views from the returned ZizhiBean, collects image URLs into one LocalMedia list per image
 * slot, and finally calls setName to hide rows and relabel fields by code. Tapping a filled image
 * slot opens a PictureSelector preview of that slot's list, and xiugai opens ModifyActivity with
 * the loaded record.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.bean.ZizhiBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class WodeZizhiActivity extends BaseActivityZQ {

    @BindView(R.id.ll_zhizhao)
    LinearLayout llZhizhao;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.xiugai)
    TextView xiugai;
    @BindView(R.id.iv_zhizhao)
    ImageView ivZhizhao;
    @BindView(R.id.tv_zhizhao)
    TextView tvZhizhao;
    @BindView(R.id.iv_shenfenzhengguohumian)
    ImageView ivShenfenzhengguohumian;
    @BindView(R.id.iv_shenfenzhengtouxiangmian)
    ImageView ivShenfenzhengtouxiangmian;
    @BindView(R.id.iv_qitazizhishangchuan)
    ImageView ivQitazizhishangchuan;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.etv)
    ExpandableTextView etv;//折叠
    @BindView(R.id.edit_realnamenum)
    TextView editRealnamenum;
    @BindView(R.id.ll_realnamenum)
    LinearLayout llRealnamenum;
    @BindView(R.id.edit_shehuixinyongdaima)
    TextView editShehuixinyongdaima;
    @BindView(R.id.shehuixinyongdaima)
    LinearLayout shehuixinyongdaima;
    @BindView(R.id.tv_qyefarenzhenshixingming)
    TextView tvQyefarenzhenshixingming;
    @BindView(R.id.edit_qyefarenzhenshixingming)
    TextView editQyefarenzhenshixingming;
    @BindView(R.id.ll_qyefarenzhenshixingming)
    LinearLayout llQyefarenzhenshixingming;
    @BindView(R.id.tv_gongsizhucidizhi)
    TextView tvGongsizhucidizhi;
    @BindView(R.id.gongsizhucidizhi)
    TextView gongsizhucidizhi;
    @BindView(R.id.ll_gongsizhucedizhi)
    LinearLayout llGongsizhucedizhi;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;

    /**
     * Built in initView and shown in initData, so initView has to run before initData; only the
     * success callbacks dismiss it.
     */
    private ZLoadingDialog dialog;


    /**
     * Read from the intent in initView. It is null when the extra is missing, and setName then
     * leaves the layout defaults untouched.
     */
    private String precode;

    // 传过来的数据以及图片展示用

    private ZizhiBean result;
    /**
     * Preview lists, one per image slot, holding LocalMedia built from remote URLs. They start
     * empty and get entries only when the response carries a non-empty URL for that slot, which is
     * what onViewClicked checks before opening a preview.
     */
    private List<LocalMedia> zhizhaoList = new ArrayList<>();
    private List<LocalMedia> shenfenzhengguohumianList = new ArrayList<>();
    private List<LocalMedia> qitazizhishangchuanList = new ArrayList<>();
    private List<LocalMedia> shenfenzhengtouxiangmianList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zizhi;
    }

    @Override
    public void initView() {
        super.initView();

        // Fills every @BindView field through WodeZizhiActivity_ViewBinding and wires
        // onViewClicked; all bound fields stay null until this call.
        ButterKnife.bind(this);

        // This one value picks both the request in initData and the row layout in setName.
        precode = getIntent().getStringExtra("Precode");

        initToolBar((Toolbar) findViewById(R.id.toolbar_title), false, "我的资质");

        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setHintText(getResources().getString(R.string.LoadingDialog))// 设置字体
                .setHintTextSize(14);  // 设置字体大小

    }

    @Override
    public void initData() {
        super.initData();
        // Stays up until a success callback dismisses it.
        dialog.show();

        // The constant is the receiver, so a null precode falls through to getData instead of
        // throwing.
        if ("P0010".equals(precode)) {
            getData2();
        } else {
            getData();
        }
    }


    /**
     * 与 getData 不一样,getData 返回企业认证的数据,这里是返回个人认证的数据
     */
    private void getData2() {

        // Only the fields this record uses are filled: ivZhizhao, editShehuixinyongdaima,
        // editQyefarenzhenshixingming and ivQitazizhishangchuan stay untouched, matching the rows
        // setName hides for "P0010".
        String menttoken = SpUtils.getString(this, "menttoken");
        OkGoUtil.postRequestCHY(UrlUtils.findMyAuthName, menttoken, null
                , new CHYJsonCallback<LzyResponse<ZizhiBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ZizhiBean>> response) {
                        dialog.dismiss();

                        // Replaces any earlier record; this is the object the xiugai click later
                        // forwards.
                        result = response.body().result;
                        etv.setText(result.getPredesc());
                        editRealnamenum.setText(result.getEpname());
                        gongsizhucidizhi.setText(result.getEpaddress());

                        // A slot is filled only for a non-empty URL; the same URL is wrapped as a
                        // LocalMedia path, other constructor arguments zero or empty, so tapping
                        // the image can preview it.
                        if (!TextUtils.isEmpty(result.getEpnationalpicurl())) {
                            //身份证国徽面
                            Glide.with(WodeZizhiActivity.this)
                                    .load(result.getEpnationalpicurl())
                                    .into(ivShenfenzhengguohumian);
                            LocalMedia localMedia = new LocalMedia(result.getEpnationalpicurl(), 0, 0, "");
                            shenfenzhengguohumianList.add(localMedia);
                        }


                        if (!TextUtils.isEmpty(result.getEpheaderpicurl())) {
                            //身份证头像面
                            Glide.with(WodeZizhiActivity.this)
                                    .load(result.getEpheaderpicurl())
                                    .into(ivShenfenzhengtouxiangmian);
                            LocalMedia localMedia = new LocalMedia(result.getEpheaderpicurl(), 0, 0, "");
                            shenfenzhengtouxiangmianList.add(localMedia);
                        }

                        // Runs after the fields are filled, so labels and hidden rows match
                        // precode.
                        setName();
                    }
                });//加载web数据
    }


    private void getData() {


        String menttoken = SpUtils.getString(this, "menttoken");

        // Fills every slot getData2 fills, plus ivZhizhao, the credit-code and
        // editQyefarenzhenshixingming fields and the multi-image slot.
        OkGoUtil.postRequestCHY(UrlUtils.findMyEnterprises, menttoken, null
                , new CHYJsonCallback<LzyResponse<ZizhiBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ZizhiBean>> response) {
                        dialog.dismiss();
                        result = response.body().result;
                        etv.setText(result.getPredesc());
                        editRealnamenum.setText(result.getEpname());

                        if (!TextUtils.isEmpty(result.getEplicensepicurl())) {
                            //营业执照
                            Glide.with(WodeZizhiActivity.this)
                                    .load(result.getEplicensepicurl())
                                    .into(ivZhizhao);
                            LocalMedia localMedia = new LocalMedia(result.getEplicensepicurl(), 0, 0, "");
                            zhizhaoList.add(localMedia);
                        }

                        editShehuixinyongdaima.setText(result.getEpcreditcode());
                        editQyefarenzhenshixingming.setText(result.getEplegaler());
                        gongsizhucidizhi.setText(result.getEpaddress());


                        if (!TextUtils.isEmpty(result.getEpnationalpicurl())) {
                            //身份证国徽面
                            Glide.with(WodeZizhiActivity.this)
                                    .load(result.getEpnationalpicurl())
                                    .into(ivShenfenzhengguohumian);
                            LocalMedia localMedia = new LocalMedia(result.getEpnationalpicurl(), 0, 0, "");
                            shenfenzhengguohumianList.add(localMedia);
                        }


                        if (!TextUtils.isEmpty(result.getEpheaderpicurl())) {
                            //身份证头像面
                            Glide.with(WodeZizhiActivity.this)
                                    .load(result.getEpheaderpicurl())
                                    .into(ivShenfenzhengtouxiangmian);
                            LocalMedia localMedia = new LocalMedia(result.getEpheaderpicurl(), 0, 0, "");
                            shenfenzhengtouxiangmianList.add(localMedia);
                        }

                        // The field holds several URLs joined by ';'. For "a.jpg;b.jpg" the split
                        // gives two entries: the thumbnail loads "a.jpg" and the preview list gets
                        // both, in order. String.split drops trailing empty parts, so "a.jpg;"
                        // yields one entry.
                        final String moreimgURLresult = result.getEpotherpicurl();
                        if (!TextUtils.isEmpty(moreimgURLresult)) {
                            // Made visible here because the slot has at least one URL to show.
                            ivQitazizhishangchuan.setVisibility(View.VISIBLE);
                            String[] split = moreimgURLresult.split(";");
                            //其他资质,显示第一张,预览全部
                            Glide.with(WodeZizhiActivity.this)
                                    .load(split[0])
                                    .into(ivQitazizhishangchuan);
                            for (int i = 0; i < split.length; i++) {
                                LocalMedia localMedia = new LocalMedia(split[i], 0, 0, "");
                                qitazizhishangchuanList.add(localMedia);
                            }
                        }

                        setName();
                    }
                });//加载web数据
    }

    /**
     * Adjusts labels and row visibility for the current precode after the response is bound; codes
     * outside the seven cases leave the layout as inflated.
     */
    private void setName() {
        if (precode == null) {
            return;
        }
        switch (precode) {
            // Hides the rows getData2 never fills, plus the tisi and qita views looked up by id,
            // the description and xiugai, so this code has no edit entry.
            case "P0010":
                llZhizhao.setVisibility(View.GONE);
                shehuixinyongdaima.setVisibility(View.GONE);
                llQyefarenzhenshixingming.setVisibility(View.GONE);
                tvName.setText("姓名");
                tvGongsizhucidizhi.setText("地址");
                xiugai.setVisibility(View.GONE);
                findViewById(R.id.tisi).setVisibility(View.GONE);
                findViewById(R.id.qita).setVisibility(View.GONE);
                etv.setVisibility(View.GONE);
                break;
            // "P0020" and "P0030" differ only in the tvZhizhao label; both hide the same two rows
            // and keep the image slot.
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
            // "P0040" and "P0060" change only the name label; the other two codes also relabel the
            // address and tvQyefarenzhenshixingming rows.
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

    /**
     * Bound to all five views by WodeZizhiActivity_ViewBinding. Image slots open a preview only
     * when their list has entries, so tapping an empty slot does nothing.
     */
    @OnClick({R.id.iv_zhizhao, R.id.iv_shenfenzhengguohumian, R.id.iv_shenfenzhengtouxiangmian, R.id.iv_qitazizhishangchuan, R.id.xiugai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qitazizhishangchuan:
                if (qitazizhishangchuanList.size() != 0) {
                    showImg(qitazizhishangchuanList);
                }
                break;
            case R.id.iv_shenfenzhengguohumian:
                if (shenfenzhengguohumianList.size() != 0) {
                    showImg(shenfenzhengguohumianList);
                }
                break;
            case R.id.iv_shenfenzhengtouxiangmian:
                if (shenfenzhengtouxiangmianList.size() != 0) {
                    showImg(shenfenzhengtouxiangmianList);
                }
                break;
            case R.id.iv_zhizhao:
                if (zhizhaoList.size() != 0) {
                    showImg(zhizhaoList);
                }
                break;
            case R.id.xiugai:
                // Sends the last loaded record under "data"; before any success, result is null
                // and the extra carries null.
                startActivity(new Intent(this, ModifyActivity.class).putExtra("data", result));
                break;
        }
    }

    /**
     * Opens PictureSelector's full-screen preview of the list starting at index 0, styled by
     * picture_default_style.
     */
    private void showImg(List<LocalMedia> list) {
        PictureSelector.create(WodeZizhiActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(0, list);
    }
}
