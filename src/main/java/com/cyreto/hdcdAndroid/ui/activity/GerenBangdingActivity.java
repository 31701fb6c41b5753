/*
 * Shows the user's bound payout accounts and drives their binding steps. findPaymentList is first
 * started from initTitleBar during onCreate and again from every onActivityResult. It posts with
 * the stored menttoken and, when error == 1, stores the reply in result and toggles the zhifubao
 * and gonghu sections by prtype and by each entry's tpbindingstatus. The two confirm methods read
 * result and post the entered amount to checkMoney for the matching entry, then reload the list.
 * The re-bind buttons set isGonghu, and findPaymentById then fetches the entry by id or gonghuId
 * and opens the matching binding activity with it as an extra, whose return triggers another
 * reload.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.ChaxunBangdingModel;
import com.cyreto.hdcdAndroid.bean.JujueModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GerenBangdingActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.zhifubaoyibangding)
    TextView zhifubaoyibangding;
    @BindView(R.id.line_bangding)
    LinearLayout lineBangding;
    @BindView(R.id.line_zhifubao)
    LinearLayout lineZhifubao;
    @BindView(R.id.line_gonghu)
    LinearLayout lineGonghu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.BindGongHu_LinearLayout)
    LinearLayout BindGongHuLinearLayout;
    @BindView(R.id.BindALi_LinearLayout)
    LinearLayout BindALiLinearLayout;
    @BindView(R.id.tv_zhifubao_bangding)
    TextView tvZhifubaoBangding;
    @BindView(R.id.tv_zhifubao_yibangding)
    TextView tvZhifubaoYibangding;
    @BindView(R.id.edit_shuru)
    EditText editShuru;
    @BindView(R.id.AliNumber_TextView)
    TextView AliNumberTextView;
    @BindView(R.id.BindGongHu_Status_LinearLayout)
    LinearLayout BindGongHuStatusLinearLayout;
    @BindView(R.id.tv_gonghuzhanghu)
    TextView tvGonghuzhanghu;
    @BindView(R.id.tv_yibangding_gonghu)
    TextView tvYibangdingGonghu;
    @BindView(R.id.tv_bangding_gonghu)
    TextView tvBangdingGonghu;
    @BindView(R.id.tv_gonghuzhuangtaiNo)
    TextView tvGonghuzhuangtaiNo;
    @BindView(R.id.tv_gonghu_zhangtai)
    TextView tvGonghuZhangtai;
    @BindView(R.id.tv_gonghu_wenzi)
    TextView tvGonghuWenzi;
    @BindView(R.id.tv_zhangtaiNo)
    TextView tvZhangtaiNo;
    @BindView(R.id.tv_zhangtai)
    TextView tvZhangtai;
    @BindView(R.id.tv_wenzi)
    TextView tvWenzi;
    @BindView(R.id.edit_gonghu_shuru)
    EditText editGonghuShuru;
    @BindView(R.id.gonghuyibangding)
    TextView gonghuyibangding;
    @BindView(R.id.YanZhengJinE_LinearLayout)
    LinearLayout YanZhengJinELinearLayout;
    @BindView(R.id.YanZhengGongHuJinE_LinearLayout)
    LinearLayout YanZhengGongHuJinELinearLayout;
    @BindView(R.id.tv_yanzhengqian)
    TextView tvYanzhengqian;
    @BindView(R.id.zhifubao_status_LinearLayout)
    LinearLayout zhifubaoStatusLinearLayout;
    @BindView(R.id.tv_gonghu_yanzhengqian)
    TextView tvGonghuYanzhengqian;
    @BindView(R.id.btn_chongxinbangding)
    Button btnChongxinbangding;
    @BindView(R.id.line_btn_gonghuchongxinbangding)
    LinearLayout lineBtnGonghuchongxinbangding;
    @BindView(R.id.tv_gonghu_chongxinbangding)
    Button tvGonghuChongxinbangding;
    @BindView(R.id.msg)
    TextView msg;
    /**
     * Auth token read once in onCreate, with an empty string when none is stored; it is sent with
     * every request made here.
     */
    private String menttoken;
    /**
     * Last successful list reply; null until the first load succeeds, and both confirm methods
     * return early while it is null.
     */
    private ChaxunBangdingModel result;
    /**
     * Id of the zhifubao entry from the last list load, used by the zhifubao re-bind button; stays
     * null if no load has found such an entry.
     */
    private String id;
    /**
     * Id of the gonghu entry from the last list load, used by the gonghu re-bind button; stays
     * null if no load has found such an entry.
     */
    private String gonghuId;
    /**
     * Pending re-bind flow, set just before findPaymentById: 2 for zhifubao, 1 for gonghu. Its
     * callback reads it to pick the activity and the request code.
     */
    int isGonghu;
    /**
     * Loading dialog built in onCreate; shown before the re-bind lookup and before each zhifubao
     * confirm request, and dismissed in their callbacks.
     */
    ZLoadingDialog dialog;

    /**
     * Dispatches the seven bound clicks. Both binding activities start with request codes 1 and 2,
     * but onActivityResult ignores the code and the result and simply reloads the list.
     */
    @OnClick({R.id.btn_chongxinbangding,R.id.iv_back_LinearLayout, R.id.tv_bangding_gonghu, R.id.tv_zhifubao_bangding,R.id.tv_gonghu_chongxinbangding,R.id.tv_yanzhengqian,R.id.tv_gonghu_yanzhengqian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_chongxinbangding:
                // Disabling the button and showing the dialog before the request blocks repeat
                // taps; findPaymentById re-enables both re-bind buttons in each of its callback
                // paths.
                btnChongxinbangding.setEnabled(false);
                dialog.show();
                isGonghu = 2;
                // Uses the id saved by the last list load, so it relies on that load having found
                // a zhifubao entry.
                findPaymentById(id);
                break;
            case R.id.tv_gonghu_chongxinbangding:
                isGonghu = 1;
                tvGonghuChongxinbangding.setEnabled(false);
                dialog.show();
                findPaymentById(gonghuId);
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.tv_zhifubao_bangding:
                startActivityForResult(new Intent(this, ZhifubaoBangdingActivity.class), 1);
                break;
            case R.id.tv_bangding_gonghu:
                startActivityForResult(new Intent(this, GonghuBangdingActivity.class), 2);
                break;
            case R.id.tv_yanzhengqian:
                // The request is sent first, then the keyboard is hidden with the decor view's
                // window token. peekDecorView returns null while the decor view has not been
                // created, hence the check.
                ALiConfirmBind();
                View view2 = getWindow().peekDecorView();
                if (null != view2) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                break;
            case R.id.tv_gonghu_yanzhengqian:
                GongHuConfirmBind();
                View view3 = getWindow().peekDecorView();
                if (null != view3) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view3.getWindowToken(), 0);
                }
                break;
        }

    }

    /**
     * Posts the amount typed in editGonghuShuru to checkMoney once for each entry whose piname is
     * not the zhifubao literal. On each success it reloads the list and toasts the server message.
     * Unlike ALiConfirmBind, it shows no loading dialog and adds no error handler of its own. It
     * returns silently while result is null, that is, before any list load has succeeded.
     */
    private void GongHuConfirmBind() {
        if (result == null) {
            return;
        }
        // An empty field only toasts a prompt and sends nothing; otherwise the text is sent as
        // typed, with no number check here.
        if (editGonghuShuru.getText().toString().isEmpty()) {
            Toast.makeText(GerenBangdingActivity.this, "请输入给您转账的金额", Toast.LENGTH_SHORT).show();
        } else {
            for (int i = 0; i < result.getPayment().size(); i++) {
                if (!result.getPayment().get(i).getPiname().equals("支付宝")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", result.getPayment().get(i).getId());
                    map.put("tpmoney", editGonghuShuru.getText().toString());
                    // Each matching entry gets its own request, and each success brings its own
                    // reload and toast.
                    OkGoUtil.postRequestCHY(UrlUtils.checkMoney, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            L.e("11111111", new Gson().toJson(response.body()));
                            findPaymentList();
                            Toast.makeText(GerenBangdingActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }
    }

    /**
     * Same flow as GongHuConfirmBind, but for entries whose piname equals the zhifubao literal. It
     * shows the dialog before each request and dismisses it in both onSuccess and onError.
     */
    private void ALiConfirmBind() {
        if (result == null) {
            return;
        }

        if (editShuru.getText().toString().isEmpty()) {
            Toast.makeText(GerenBangdingActivity.this, "请输入给您转账的金额", Toast.LENGTH_SHORT).show();
        } else {
            for (int i = 0; i < result.getPayment().size(); i++) {
                if (result.getPayment().get(i).getPiname().equals("支付宝")) {
                    dialog.show();
                    Map<String, String> map = new HashMap<>();
                    map.put("id", result.getPayment().get(i).getId());
                    map.put("tpmoney", editShuru.getText().toString());
                    OkGoUtil.postRequestCHY(UrlUtils.checkMoney, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            dialog.dismiss();
                            MyLogUtil.e("11111111", new Gson().toJson(response.body()));
                            // The reload, rather than a local edit, is what updates the status
                            // views after a successful check.
                            findPaymentList();
                            Toast.makeText(GerenBangdingActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Response<LzyResponse<Object>> response) {
                            super.onError(response);
                            dialog.dismiss();
                        }
                    });

                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run before initTitleBar, which writes to the bound title and
        // toolbar. menttoken must be read before it too, because initTitleBar ends by starting the
        // first list request.
        setContentView(R.layout.activity_geren_bangding);
        ButterKnife.bind(this);
        menttoken = SpUtils.getString(this, "menttoken", "");
        initTitleBar();
        // The dialog is created after that request has started; the list callback never touches
        // it, and only the click and confirm paths use it.
        dialog = new ZLoadingDialog(GerenBangdingActivity.this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14);
    }


    public void initView() {

    }

    /**
     * Sets the title and, on API 23 and up, makes the status and navigation bars transparent and
     * pads the toolbar down by the status bar height; it then starts the first list load.
     */
    private void initTitleBar() {
        title.setText("我的绑定");
        // This only runs from API 23 up. The layout then
        // draws under the transparent status bar, and the toolbar padding set below makes room for
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility replaces the flag set rather than adding to it. After this
            // call only the light status bar and fullscreen layout flags remain, and the first
            // call's hide-navigation and stable flags no longer apply.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);// 设置状态栏图标为暗色
        }
        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The padding equals the status bar height, so the toolbar content sits below the bar
            // the layout now draws under. Below API 23 no padding is added, because the layout
            // flags were not set.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        findPaymentList();
    }

    /**
     * Reloads on every return, whatever the request code or result, including when the user backs
     * out without binding.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        findPaymentList();
    }

    /**
     * Loads the bound accounts and rebuilds the section views. Only error == 1 is handled; any
     * other reply leaves result and the views unchanged. prtype 1 shows only the zhifubao section
     * and reads entry 0, while prtype 2 shows both sections and sorts entries by piname. Each
     * branch changes only the views it names, so views made visible by an earlier load keep that
     * state.
     */
    private void findPaymentList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("authParam", menttoken);
        OkGoUtil.postRequestCHY(UrlUtils.findPaymentList20181212, menttoken, null, new CHYJsonCallback<LzyResponse<ChaxunBangdingModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<ChaxunBangdingModel>> response) {
                if (response.body().error == 1) {
                    //成功
                    MyLogUtil.e("1111111111111Pay", new Gson().toJson(response.body()));
                    // result is stored for every prtype, including values other than 1 and 2 that
                    // change no view, so the confirm methods can still find entry ids from it.
                    result = response.body().result;
                    int prtype = result.getPrtype();
                    List<ChaxunBangdingModel.PaymentBean> payment = result.getPayment();
                    // With prtype 1 the first entry is taken as the zhifubao account without
                    // checking its piname.
                    if (prtype == 1) {
                        //支付宝
                        BindALiLinearLayout.setVisibility(View.VISIBLE);
                        if (payment.size() == 0) {
                            tvZhifubaoBangding.setVisibility(View.VISIBLE);
                        } else {
                            id = result.getPayment().get(0).getId();
                            tvZhifubaoBangding.setVisibility(View.GONE);
                            AliNumberTextView.setText("支付宝账号:");
                            tvZhifubaoYibangding.setVisibility(View.VISIBLE);
                            tvZhifubaoYibangding.setText(payment.get(0).getTpaccount());
                            // tpbindingstatus picks the status view. 1 shows the submitted text
                            // and hides the re-bind button; 2 shows the amount-verification row;
                            // -1 shows tpnote as the rejection reason together with the re-bind
                            // button. Any other value hides the status row and shows
                            // zhifubaoyibangding.
                            if (payment.get(0).getTpbindingstatus() == 1) {
                                zhifubaoStatusLinearLayout.setVisibility(View.VISIBLE);
                                tvZhangtai.setText("已提交");
                                tvWenzi.setText("平台将在2天内向您提交的支付宝账号内打款，打款后会以短信的形式通知您。");
                                tvZhangtaiNo.setVisibility(View.GONE);
                                tvWenzi.setVisibility(View.VISIBLE);
                                btnChongxinbangding.setVisibility(View.GONE);
                            } else if (payment.get(0).getTpbindingstatus() == 2) {
                                zhifubaoStatusLinearLayout.setVisibility(View.VISIBLE);
                                tvZhangtai.setText("已转账");
                                tvWenzi.setVisibility(View.GONE);
                                YanZhengJinELinearLayout.setVisibility(View.VISIBLE);
                            } else if (payment.get(0).getTpbindingstatus() == -1) {
                                zhifubaoStatusLinearLayout.setVisibility(View.VISIBLE);
                                tvZhangtai.setText("已拒绝");
                                tvZhangtaiNo.setText("拒绝原因：" + payment.get(0).getTpnote());
                                tvZhangtaiNo.setVisibility(View.VISIBLE);
                                tvWenzi.setVisibility(View.GONE);
                                btnChongxinbangding.setVisibility(View.VISIBLE);
                            } else {
                                zhifubaoStatusLinearLayout.setVisibility(View.GONE);
                                zhifubaoyibangding.setVisibility(View.VISIBLE);
                            }

                        }
                    } else if (prtype == 2) {
                        BindALiLinearLayout.setVisibility(View.VISIBLE);
                        BindGongHuLinearLayout.setVisibility(View.VISIBLE);
                        if (payment.size() == 0) {
                            tvBangdingGonghu.setVisibility(View.VISIBLE);
                            tvZhifubaoBangding.setVisibility(View.VISIBLE);
                        } else if (payment.size() == 1) {
                            tvBangdingGonghu.setVisibility(View.VISIBLE);
                            tvZhifubaoBangding.setVisibility(View.VISIBLE);
                            if (payment.get(0).getPiname().equals("支付宝")) {
                                id = payment.get(0).getId();
                                tvZhifubaoBangding.setVisibility(View.GONE);
                                AliNumberTextView.setText("支付宝账号:");
                                tvZhifubaoYibangding.setVisibility(View.VISIBLE);
                                tvZhifubaoYibangding.setText(payment.get(0).getTpaccount());
                                if (payment.get(0).getTpbindingstatus() == 1) {
                                    zhifubaoStatusLinearLayout.setVisibility(View.VISIBLE);
                                    tvZhangtai.setText("已提交");
                                    tvWenzi.setText("平台将在2天内向您提交的支付宝账号内打款，打款后会以短信的形式通知您。");
                                    tvZhangtaiNo.setVisibility(View.GONE);
                                    tvWenzi.setVisibility(View.VISIBLE);
                                    btnChongxinbangding.setVisibility(View.GONE);
                                } else if (payment.get(0).getTpbindingstatus() == 2) {
                                    zhifubaoStatusLinearLayout.setVisibility(View.VISIBLE);
                                    tvZhangtai.setText("已转账");
                                    tvWenzi.setVisibility(View.GONE);
                                    YanZhengJinELinearLayout.setVisibility(View.VISIBLE);
                                } else if (payment.get(0).getTpbindingstatus() == -1) {
                                    zhifubaoStatusLinearLayout.setVisibility(View.VISIBLE);
                                    tvZhangtai.setText("已拒绝");
                                    tvZhangtaiNo.setText("拒绝原因：" + payment.get(0).getTpnote());
                                    tvZhangtaiNo.setVisibility(View.VISIBLE);
                                    tvWenzi.setVisibility(View.GONE);
                                    btnChongxinbangding.setVisibility(View.VISIBLE);
                                } else {
                                    zhifubaoStatusLinearLayout.setVisibility(View.GONE);
                                    zhifubaoyibangding.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // The gonghu branch mirrors the zhifubao one, except that it saves
                                // gonghuId and shows or hides the re-bind row container together
                                // with its button.
                                tvBangdingGonghu.setVisibility(View.GONE);
                                tvGonghuzhanghu.setText("公户账号:");
                                tvYibangdingGonghu.setVisibility(View.VISIBLE);
                                tvYibangdingGonghu.setText(payment.get(0).getTpaccount());
                                gonghuId = payment.get(0).getId();
                                if (payment.get(0).getTpbindingstatus() == 1) {
                                    BindGongHuStatusLinearLayout.setVisibility(View.VISIBLE);
                                    tvGonghuZhangtai.setText("已提交");
                                    tvGonghuWenzi.setText("平台将在2天内向您提交的公户账号内打款，打款后会以短信的形式通知您。");
                                    tvGonghuzhuangtaiNo.setVisibility(View.GONE);
                                    lineBtnGonghuchongxinbangding.setVisibility(View.GONE);
                                    tvGonghuChongxinbangding.setVisibility(View.GONE);
                                    tvGonghuWenzi.setVisibility(View.VISIBLE);
                                } else if (payment.get(0).getTpbindingstatus() == 2) {
                                    BindGongHuStatusLinearLayout.setVisibility(View.VISIBLE);
                                    tvGonghuZhangtai.setText("已转账");
                                    tvGonghuWenzi.setVisibility(View.GONE);
                                    YanZhengGongHuJinELinearLayout.setVisibility(View.VISIBLE);
                                } else if (payment.get(0).getTpbindingstatus() == -1) {
                                    BindGongHuStatusLinearLayout.setVisibility(View.VISIBLE);
                                    tvGonghuZhangtai.setText("已拒绝");
                                    tvGonghuzhuangtaiNo.setText("拒绝原因：" + payment.get(0).getTpnote());
                                    tvGonghuzhuangtaiNo.setVisibility(View.VISIBLE);
                                    tvGonghuWenzi.setVisibility(View.GONE);
                                    lineBtnGonghuchongxinbangding.setVisibility(View.VISIBLE);
                                    tvGonghuChongxinbangding.setVisibility(View.VISIBLE);
                                } else {
                                    BindGongHuStatusLinearLayout.setVisibility(View.GONE);
                                    gonghuyibangding.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (payment.size() == 2) {
                            tvBangdingGonghu.setVisibility(View.VISIBLE);
                            tvZhifubaoBangding.setVisibility(View.VISIBLE);
                            for (int i = 0; i < payment.size(); i++) {
                                if (payment.get(i).getPiname().equals("支付宝")) {
                                    id = payment.get(i).getId();
                                    tvZhifubaoBangding.setVisibility(View.GONE);
                                    AliNumberTextView.setText("支付宝账号:");
                                    tvZhifubaoYibangding.setVisibility(View.VISIBLE);
                                    tvZhifubaoYibangding.setText(payment.get(i).getTpaccount());
                                    if (payment.get(i).getTpbindingstatus() == 1) {
                                        zhifubaoStatusLinearLayout.setVisibility(View.VISIBLE);
                                        tvZhangtai.setText("已提交");
                                        tvWenzi.setText("平台将在2天内向您提交的支付宝账号内打款，打款后会以短信的形式通知您。");
                                        tvZhangtaiNo.setVisibility(View.GONE);
                                        tvWenzi.setVisibility(View.VISIBLE);
                                        btnChongxinbangding.setVisibility(View.GONE);
                                    } else if (payment.get(i).getTpbindingstatus() == 2) {
                                        zhifubaoStatusLinearLayout.setVisibility(View.VISIBLE);
                                        tvZhangtai.setText("已转账");
                                        tvWenzi.setVisibility(View.GONE);
                                        // This branch also hides tvZhangtaiNo, which the
                                        // single-entry branches leave as it was.
                                        tvZhangtaiNo.setVisibility(View.GONE);
                                        YanZhengJinELinearLayout.setVisibility(View.VISIBLE);
                                    } else if (payment.get(i).getTpbindingstatus() == -1) {
                                        zhifubaoStatusLinearLayout.setVisibility(View.VISIBLE);
                                        tvZhangtai.setText("已拒绝");
                                        tvZhangtaiNo.setText("拒绝原因：" + payment.get(i).getTpnote());
                                        tvZhangtaiNo.setVisibility(View.VISIBLE);
                                        tvWenzi.setVisibility(View.GONE);
                                        btnChongxinbangding.setVisibility(View.VISIBLE);
                                    } else {
                                        zhifubaoStatusLinearLayout.setVisibility(View.GONE);
                                        zhifubaoyibangding.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    gonghuId = payment.get(i).getId();
                                    tvBangdingGonghu.setVisibility(View.GONE);
                                    tvGonghuzhanghu.setText("公户账号:");
                                    tvYibangdingGonghu.setVisibility(View.VISIBLE);
                                    tvYibangdingGonghu.setText(payment.get(i).getTpaccount());
                                    if (payment.get(i).getTpbindingstatus() == 1) {
                                        BindGongHuStatusLinearLayout.setVisibility(View.VISIBLE);
                                        tvGonghuZhangtai.setText("已提交");
                                        tvGonghuWenzi.setText("平台将在2天内向您提交的公户账号内打款，打款后会以短信的形式通知您。");
                                        tvGonghuzhuangtaiNo.setVisibility(View.GONE);
                                        tvGonghuWenzi.setVisibility(View.VISIBLE);
                                        lineBtnGonghuchongxinbangding.setVisibility(View.GONE);
                                        tvGonghuChongxinbangding.setVisibility(View.GONE);
                                    } else if (payment.get(i).getTpbindingstatus() == 2) {
                                        BindGongHuStatusLinearLayout.setVisibility(View.VISIBLE);
                                        tvGonghuZhangtai.setText("已转账");
                                        tvGonghuWenzi.setVisibility(View.GONE);
                                        YanZhengGongHuJinELinearLayout.setVisibility(View.VISIBLE);
                                    } else if (payment.get(i).getTpbindingstatus() == -1) {
                                        BindGongHuStatusLinearLayout.setVisibility(View.VISIBLE);
                                        tvGonghuZhangtai.setText("已拒绝");
                                        tvGonghuzhuangtaiNo.setText("拒绝原因：" + payment.get(i).getTpnote());
                                        tvGonghuzhuangtaiNo.setVisibility(View.VISIBLE);
                                        tvGonghuWenzi.setVisibility(View.GONE);
                                        lineBtnGonghuchongxinbangding.setVisibility(View.VISIBLE);
                                        tvGonghuChongxinbangding.setVisibility(View.VISIBLE);
                                    } else {
                                        BindGongHuStatusLinearLayout.setVisibility(View.GONE);
                                        gonghuyibangding.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Fetches one entry for the re-bind flow. The caller has already shown the dialog and disabled
     * its button; each callback path dismisses the dialog and re-enables both re-bind buttons.
     * When error == 1, the returned JujueModel goes as the "JujueModel" extra to the binding
     * activity chosen by isGonghu, under the same request code as a fresh bind, so the return
     * reloads the list. Otherwise the server message is toasted.
     */
    private void findPaymentById(String id) {
        HashMap<String, String> map = new HashMap<>();
        // The parameter shadows the id field; callers pass either id or gonghuId.
        map.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.findPaymentById, menttoken, map, new CHYJsonCallback<LzyResponse<JujueModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<JujueModel>> response) {
                super.onSuccess(response);
                dialog.dismiss();
                if (response.body().error == 1) {
                    if (isGonghu == 2) {
                        //支付宝
                        JujueModel result = response.body().result;
                        startActivityForResult(new Intent(GerenBangdingActivity.this, ZhifubaoBangdingActivity.class).putExtra("JujueModel", result), 1);
                        btnChongxinbangding.setEnabled(true);
                        tvGonghuChongxinbangding.setEnabled(true);
                        L.e("xxxxxJujueModel=", result.toString());
                    } else if (isGonghu == 1) {
                        //公户
                        JujueModel result = response.body().result;
                        startActivityForResult(new Intent(GerenBangdingActivity.this, GonghuBangdingActivity.class).putExtra("JujueModel", result), 2);
                        btnChongxinbangding.setEnabled(true);
                        tvGonghuChongxinbangding.setEnabled(true);
                        L.e("xxxxxJujueModel1=", result.toString());
                    }

                } else {
                    btnChongxinbangding.setEnabled(true);
                    tvGonghuChongxinbangding.setEnabled(true);
                    Toast.makeText(GerenBangdingActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<LzyResponse<JujueModel>> response) {
                super.onError(response);
                btnChongxinbangding.setEnabled(true);
                tvGonghuChongxinbangding.setEnabled(true);
                dialog.dismiss();
            }
        });
    }

    /**
     * Reads the platform's status_bar_height dimension by name. getIdentifier returns 0 when that
     * dimension is absent, so the method then returns 0 and the toolbar gets no top padding.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
