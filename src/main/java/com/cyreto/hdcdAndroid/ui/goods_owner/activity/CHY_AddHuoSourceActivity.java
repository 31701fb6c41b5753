/*
 * Builds the freight-source form where the user publishes a new source, copies an existing one or
 * edits one, and sends it to the server. onCreate binds the views, reads the saved "menttoken",
 * then initView wires the listeners and the loading dialog and initData picks a mode from the
 * launch intent's extras and, for copy or edit, fills the form from findLogisGoodsSourceInfo. The
 * form's state is held in fields: origin and destination fields filled by onActivityResult or the
 * loaded record, car picks and transport mode from the dialog fragments, and the unit list shown
 * in the RecyclerView. On submit, FaBu or the private-publish branch of onViewClicked checks the
 * inputs one by one, collects them into conditionParam, and hands off to goFaBu, GoFaBuGoods or
 * goPrivacyFaBu, which choose the endpoint and close the screen when the server answers error ==
 * 1.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.IDModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.ZZUtils;
import com.cyreto.hdcdAndroid.ui.activity.WebActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_FaHuoCarInfoDanWeiBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.adapter.AddGoodsInfoDanWeiAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_GoodsSourceDetailBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_TiQuNameBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.FreightFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.ListCarTypeAndCarWeightFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.PayTypeFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.TransportTypeListFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.util.JuLiUtils;
import com.cyreto.hdcdAndroid.ui.util.ExpressActivityCollector;
import com.cyreto.hdcdAndroid.ui.util.MoneyUtil;
import com.cyreto.hdcdAndroid.utils.DateUtils;
import com.cyreto.hdcdAndroid.utils.EditTextUtils;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single activity serves four flows, told apart only by intent extras: "capyAdd" (copy),
 * "Gssupervisestatus" (details or edit), "Copytype" and "type". The title text is also read back
 * later as a mode flag. Anyone who changes an extra key or the title string must change every
 * place that reads it.
 */
public class CHY_AddHuoSourceActivity extends AppCompatActivity {

    @BindView(R.id.GoodsGo_LinearLayout)
    LinearLayout GoodsGo_LinearLayout;
    @BindView(R.id.GoodsOver_LinearLayout)
    LinearLayout GoodsOver_LinearLayout;

    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.GoodsOver_TextView)
    TextView GoodsOver_TextView;

    @BindView(R.id.GoTo_TextView)
    TextView GoToTextView;
    /**
     * The car-length picker and the car-type picker are two separate instances of the same dialog
     * class. Each is created on first use and reused after that, so its listener and arguments are
     * set again on every open.
     */
    private ListCarTypeAndCarWeightFragment carWeightFragment;
    private ListCarTypeAndCarWeightFragment carTypeFragment;

    @BindView(R.id.CarWeight_EditText)
    TextView CarWeightEditText;

    /**
     * A new transaction is started before each dialog fragment is shown.
     * DialogFragment.show(transaction, tag) commits it, so a transaction must never be reused
     * across two shows.
     */
    private FragmentTransaction transaction;

    @BindView(R.id.CarType_EditText)
    TextView CarTypeEditText;
    @BindView(R.id.danwei_RecyclerView)
    RecyclerView danweiRecyclerView;


    /**
     * Holds the request parameters for the record lookups in initData. FaBu clears it and then
     * puts "authParam" in it. The copy branch clears it before use, while the details branch
     * writes into it without clearing.
     */
    private HashMap<String, String> strmap = new HashMap<>();

    /**
     * The session token, read once in onCreate from SpUtils with "" as the default. It is passed
     * to every OkGoUtil.postRequestCHY call and to the pickers that take a "menttoken" argument.
     */
    private String menttoken;

    /**
     * The activity's own launch intent. It is read for the mode extras and later re-targeted with
     * setClass to open the address picker, so the extras of both uses live in the same object.
     */
    private Intent intent;
    @BindView(R.id.AddLogisGoodsSource_TextView)
    TextView AddLogisGoodsSource_TextView;


    @BindView(R.id.GoodsName_EditText)
    EditText GoodsName_EditText;

    @BindView(R.id.MaxNum_EditText)
    EditText MaxNumEditText;

    @BindView(R.id.Freight_EditText)
    EditText Freight_EditText;

    @BindView(R.id.MyName_EditText)
    EditText MyName_EditText;

    @BindView(R.id.SelectData_TextView)
    EditText SelectDataTextView;
    @BindView(R.id.PrivacyFaBu_TextView)
    TextView PrivacyFaBu_TextView;
    @BindView(R.id.GoodsCode_TextView)
    TextView GoodsCodeTextView;
    @BindView(R.id.GoodsCode_LinearLayout)
    LinearLayout GoodsCodeLinearLayout;

    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBu_LinearLayout;
    @BindView(R.id.YinSiAdd_LinearLayout)
    LinearLayout YinSiAdd_LinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.FaHuoPhone_EditText)
    TextView FaHuoPhone_EditText;
    @BindView(R.id.ShouHuoPhone_EditText)
    TextView ShouHuoPhone_EditText;
    @BindView(R.id.GoodsBeiZhu_EditText)
    EditText GoodsBeiZhu_EditText;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.HanHua_TextView)
    TextView HanHuaTextView;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.Freight_ImageView)
    ImageView Freight_ImageView;
    @BindView(R.id.Gotitle)
    TextView Gotitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    /**
     * Origin ("go") and destination ("over") address parts. They are filled either by
     * onActivityResult from the address picker or by a loaded record in initData, and FaBu copies
     * them into the request field by field.
     */
    private String goProvince, goCity, goArea, goDetailsAdress, goProvinceID, goCityID, goAreaID;
    /**
     * Coordinates start at 0 and stay there until an address is picked or loaded. The freight
     * button reads any 0 among the four values as "address not chosen yet".
     */
    private double goLongitude = 0, goLatitude = 0;
    private String overProvince, overCity, overArea, overDetailAdress, overProvinceID, overCityID, overAreaID;
    private double overLongitude = 0, overLatitude = 0;

    /**
     * The loading dialog is created in initView. Every network call shows it and the matching
     * onSuccess dismisses it, so initView must run before any request starts.
     */
    private ZLoadingDialog dialog;
    @BindView(R.id.TransportType_TextView)
    TextView TransportType_TextView;
    private TransportTypeListFragment transportTypeListFragment;
    @BindView(R.id.TiQuName_TextView)
    TextView TiQuName_TextView;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.point)
    ImageView point;
    @BindView(R.id.GongkaiFaBu_TextView)
    TextView GongkaiFaBu_TextView;
    /**
     * The request body for publish, update or private publish. FaBu clears it at the start, and
     * the private-publish click also clears it. Each check then adds its keys only after it
     * passes, so a check that fails stops before any request goes out.
     */
    private Map<String, String> conditionParam = new HashMap<>();

    /**
     * The units fetched from findLogisUnit. Each item's selected flag is the single source FaBu
     * reads to decide which "unitid" to send.
     */
    private List<CHY_FaHuoCarInfoDanWeiBean> mDanWeiList = new ArrayList<>();
    private AddGoodsInfoDanWeiAdapter danWeiAdapter;
    /**
     * The transport-mode code. It is set by the transport picker or by a loaded record. FaBu
     * refuses to submit while it is null.
     */
    private String modecode;

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoowner_addhuo);
        // ButterKnife must bind before initView touches the views. The activity is also registered
        // with ExpressActivityCollector here and removed in onDestroy.
        ButterKnife.bind(this);
        ExpressActivityCollector.addActivity(this);
        // intent and menttoken are assigned before initView and initData because both read them.
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        fragmentManager = getSupportFragmentManager();
        // initView creates the loading dialog that initData shows at once, so these two calls must
        // stay in this order.
        initView();
        initData();
    }

    /**
     * Loads the data this mode needs. A "capyAdd" extra loads a record to copy from. A
     * "Gssupervisestatus" extra loads a record for the details screen. Without either, only
     * the unit list is fetched. The two record branches are independent checks, so an intent
     * carrying both extras runs both.
     */
    private void initData() {
        // The copy flow starts here. The record is loaded into the form, but the title keeps the
        // value initView gave it, so FaBu still demands fresh car-length and car-type picks.
        if (intent.getIntExtra("capyAdd", -1) != -1) {
            dialog.show();
            // The map is cleared so that only the id and "vltype" go into the lookup.
            strmap.clear();
            strmap.put("id", intent.getStringExtra("id"));
            strmap.put("vltype", "3");
            OkGoUtil.postRequestCHY(UrlUtils.findLogisGoodsSourceInfo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_GoodsSourceDetailBean>>(CHY_AddHuoSourceActivity.this) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_GoodsSourceDetailBean>> response) {
                    dialog.dismiss();
                    // The single result is wrapped in a one-item list, and every field below is
                    // read from item 0.
                    List<CHY_GoodsSourceDetailBean> beanlist = new ArrayList<>();
                    if (response.body().error == 1) {
                        beanlist.add(response.body().result);
                        if (beanlist.size() > 0) {
                            GoodsCodeTextView.setText(beanlist.get(0).getGscode());
                            // The loaded address parts overwrite the origin and destination
                            // fields, so a later submit sends these values unless the user picks a
                            // new address.
                            goDetailsAdress = beanlist.get(0).getGsstartaddress();
                            overDetailAdress = beanlist.get(0).getGsendaddress();
                            goProvince = beanlist.get(0).getGsstartprovname();
                            goCity = beanlist.get(0).getGsstartcityname();
                            goArea = beanlist.get(0).getGsstartcountryname();
                            overProvince = beanlist.get(0).getGsendprovname();
                            overCity = beanlist.get(0).getGsendcityname();
                            overArea = beanlist.get(0).getGsendcountryname();
                            goProvinceID = beanlist.get(0).getGsstartprovid();
                            goCityID = beanlist.get(0).getGsstartcityid();
                            goAreaID = beanlist.get(0).getGsstartcountryid();
                            goLongitude = beanlist.get(0).getGsstartlongitude();
                            goLatitude = beanlist.get(0).getGsstartlatitude();
                            overProvinceID = beanlist.get(0).getGsendprovid();
                            overCityID = beanlist.get(0).getGsendcityid();
                            overAreaID = beanlist.get(0).getGsendcountryid();
                            overLongitude = beanlist.get(0).getGsendlongitude();
                            overLatitude = beanlist.get(0).getGsendlatitude();

                            // In the copy flow, the shown address includes the detail address,
                            // which matches what onActivityResult shows after a pick.
                            GoToTextView.setText(goProvince + goCity
                                    + goArea + goDetailsAdress);
                            GoodsOver_TextView.setText(overProvince + overCity
                                    + overArea + overDetailAdress);

                            GoodsName_EditText.setText(beanlist.get(0).getGsname());
                            MaxNumEditText.setText(beanlist.get(0).getGsunitvalue() + "");
                            String Gscarwidth = "";
                            // A car width of 0 is shown as "不限". FaBu reverses this and sends "0"
                            // when the field reads "不限", so a copied record with width 0 goes back
                            // out as 0.
                            if (beanlist.get(0).getGscarwidth() == 0) {
                                Gscarwidth = "不限";
                            } else {
                                Gscarwidth = beanlist.get(0).getGscarwidth() + "";
                            }
                            String Gscartype = beanlist.get(0).getGscartype();
                            CarWeightEditText.setText(Gscarwidth);
                            CarTypeEditText.setText(Gscartype);
                            Freight_EditText.setText(beanlist.get(0).getGsonecarfee() + "");
                            MyName_EditText.setText(beanlist.get(0).getGschargemen());
                            FaHuoPhone_EditText.setText(beanlist.get(0).getGschargephone());
                            ShouHuoPhone_EditText.setText(beanlist.get(0).getGsrevicephone());
                            GoodsBeiZhu_EditText.setText(beanlist.get(0).getGsnote());
                            TransportType_TextView.setText(beanlist.get(0).getModename());
                            // The send time is turned into a whole number with DateUtils.dateDiff
                            // and written into the day field. This fires the day-field watcher
                            // from initView, which then fills tv_time.
                            SelectDataTextView.setText(DateUtils.dateDiff(beanlist.get(0).getGssendtime()) + "");

                            // The deposit is written as the number's string form. FaBu later
                            // requires it to parse as a double greater than 0.
                            deposit.setText(beanlist.get(0).getGsdeposit() + "");
                            modecode = beanlist.get(0).getModecode();

                            // Pay type 1 and 2 map to the two labels that FaBu later maps back to
                            // "1" and "2". Any other value leaves the label as it was, and FaBu
                            // then stops with "请选择支付方式".
                            switch (beanlist.get(0).getGspaytype()) {
                                case 1:
                                    PayType_TextView.setText("在线支付");
                                    break;
                                case 2:
                                    PayType_TextView.setText("货到付款");
                                    break;
                            }
                            // The unit list is fetched only after the record arrives, because the
                            // adapter is built with the record's getUtenname() value.
                            OkGoUtil.postRequestCHY(UrlUtils.findLogisUnit, menttoken, null, new CHYJsonCallback<LzyResponse<List<CHY_FaHuoCarInfoDanWeiBean>>>(CHY_AddHuoSourceActivity.this) {
                                @Override
                                public void onSuccess(Response<LzyResponse<List<CHY_FaHuoCarInfoDanWeiBean>>> response) {
                                    if (response.body().error == 1) {
                                        mDanWeiList.addAll(response.body().result);
                                        danWeiAdapter = new AddGoodsInfoDanWeiAdapter(CHY_AddHuoSourceActivity.this, beanlist.get(0).getUtenname(), mDanWeiList);
                                        danWeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                // The adapter's getmPosition holds the index of the
                                                // selected unit. A tap on a different row clears the
                                                // old item's flag, moves the index and sets the new
                                                // item's flag. For example, a tap on row 2 while row
                                                // 0 is selected leaves only row 2 flagged, and both
                                                // rows are redrawn. A tap on the row already
                                                // selected changes nothing.
                                                int mPosition = danWeiAdapter.getmPosition();
                                                if (mPosition != position) {
                                                    /** 记录上一次点击事件,然后重置 */
                                                    mDanWeiList.get(mPosition).setSelected(false);
                                                    adapter.notifyItemChanged(mPosition);
                                                    danWeiAdapter.setmPosition(position);
                                                    /** 记录 当前点击的事件 */
                                                    mPosition = danWeiAdapter.getmPosition();
                                                    mDanWeiList.get(mPosition).setSelected(true);
                                                    adapter.notifyItemChanged(mPosition);
                                                }

                                            }
                                        });
                                        danweiRecyclerView.setAdapter(danWeiAdapter);
                                    } else {
                                        Toast.makeText(CHY_AddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                                    }
                                }
                            });

                        }
                    } else {
                        Toast.makeText(CHY_AddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        // The details/edit flow: 66 is the "extra absent" default here. Any other value, including
        // -1, sets the title to "货源详情", and FaBu treats that title as edit mode.
        if (intent.getIntExtra("Gssupervisestatus", 66) != 66) {
            title.setText("货源详情");
            // With no "Copytype" extra, the button label is changed and the source code row is
            // shown, so the screen acts as an edit form for an existing record.
            if (intent.getIntExtra("Copytype", -1) == -1) {
                GongkaiFaBu_TextView.setText("确认修改");
                GoodsCodeLinearLayout.setVisibility(View.VISIBLE);
            }
            dialog.show();
            // These keys go into strmap without clearing it first. When the copy branch above has
            // also run, it overwrites the same two keys.
            strmap.put("id", intent.getStringExtra("id"));
            strmap.put("vltype", "3");
            OkGoUtil.postRequestCHY(UrlUtils.findLogisGoodsSourceInfo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_GoodsSourceDetailBean>>(CHY_AddHuoSourceActivity.this) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_GoodsSourceDetailBean>> response) {
                    dialog.dismiss();
                    List<CHY_GoodsSourceDetailBean> beanlist = new ArrayList<>();
                    if (response.body().error == 1) {
                        beanlist.add(response.body().result);
                        if (beanlist.size() > 0) {
                            GoodsCodeTextView.setText(beanlist.get(0).getGscode());
                            goDetailsAdress = beanlist.get(0).getGsstartaddress();
                            overDetailAdress = beanlist.get(0).getGsendaddress();
                            goProvince = beanlist.get(0).getGsstartprovname();
                            goCity = beanlist.get(0).getGsstartcityname();
                            goArea = beanlist.get(0).getGsstartcountryname();
                            overProvince = beanlist.get(0).getGsendprovname();
                            overCity = beanlist.get(0).getGsendcityname();
                            overArea = beanlist.get(0).getGsendcountryname();
                            goProvinceID = beanlist.get(0).getGsstartprovid();
                            goCityID = beanlist.get(0).getGsstartcityid();
                            goAreaID = beanlist.get(0).getGsstartcountryid();
                            goLongitude = beanlist.get(0).getGsstartlongitude();
                            goLatitude = beanlist.get(0).getGsstartlatitude();
                            overProvinceID = beanlist.get(0).getGsendprovid();
                            overCityID = beanlist.get(0).getGsendcityid();
                            overAreaID = beanlist.get(0).getGsendcountryid();
                            overLongitude = beanlist.get(0).getGsendlongitude();
                            overLatitude = beanlist.get(0).getGsendlatitude();

                            // Unlike the copy branch, the shown addresses here leave out the
                            // detail address, though goDetailsAdress and overDetailAdress are
                            // still loaded and sent on submit.
                            GoToTextView.setText(goProvince + goCity
                                    + goArea);
                            GoodsOver_TextView.setText(overProvince + overCity
                                    + overArea);

                            GoodsName_EditText.setText(beanlist.get(0).getGsname());
                            MaxNumEditText.setText(beanlist.get(0).getGsunitvalue() + "");
                            String Gscarwidth = "";
                            if (beanlist.get(0).getGscarwidth() == 0) {
                                Gscarwidth = "不限";
                            } else {
                                Gscarwidth = beanlist.get(0).getGscarwidth() + "";
                            }
                            String Gscartype = beanlist.get(0).getGscartype();
                            CarWeightEditText.setText(Gscarwidth);
                            CarTypeEditText.setText(Gscartype);
                            Freight_EditText.setText(beanlist.get(0).getGsonecarfee() + "");
                            MyName_EditText.setText(beanlist.get(0).getGschargemen());
                            FaHuoPhone_EditText.setText(beanlist.get(0).getGschargephone());
                            ShouHuoPhone_EditText.setText(beanlist.get(0).getGsrevicephone());
                            GoodsBeiZhu_EditText.setText(beanlist.get(0).getGsnote());
                            TransportType_TextView.setText(beanlist.get(0).getModename());
                            SelectDataTextView.setText(DateUtils.dateDiff(beanlist.get(0).getGssendtime()) + "");

                            deposit.setText(beanlist.get(0).getGsdeposit() + "");
                            modecode = beanlist.get(0).getModecode();

                            switch (beanlist.get(0).getGspaytype()) {
                                case 1:
                                    PayType_TextView.setText("在线支付");
                                    break;
                                case 2:
                                    PayType_TextView.setText("货到付款");
                                    break;
                            }
                            OkGoUtil.postRequestCHY(UrlUtils.findLogisUnit, menttoken, null, new CHYJsonCallback<LzyResponse<List<CHY_FaHuoCarInfoDanWeiBean>>>(CHY_AddHuoSourceActivity.this) {
                                @Override
                                public void onSuccess(Response<LzyResponse<List<CHY_FaHuoCarInfoDanWeiBean>>> response) {
                                    if (response.body().error == 1) {
                                        mDanWeiList.addAll(response.body().result);
                                        danWeiAdapter = new AddGoodsInfoDanWeiAdapter(CHY_AddHuoSourceActivity.this, beanlist.get(0).getUtenname(), mDanWeiList);
                                        danWeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                int mPosition = danWeiAdapter.getmPosition();
                                                if (mPosition != position) {
                                                    /** 记录上一次点击事件,然后重置 */
                                                    mDanWeiList.get(mPosition).setSelected(false);
                                                    adapter.notifyItemChanged(mPosition);
                                                    danWeiAdapter.setmPosition(position);
                                                    /** 记录 当前点击的事件 */
                                                    mPosition = danWeiAdapter.getmPosition();
                                                    mDanWeiList.get(mPosition).setSelected(true);
                                                    adapter.notifyItemChanged(mPosition);
                                                }

                                            }
                                        });
                                        danweiRecyclerView.setAdapter(danWeiAdapter);
                                    } else {
                                        Toast.makeText(CHY_AddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                                    }
                                }
                            });

                        }
                    } else {
                        Toast.makeText(CHY_AddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else if (intent.getIntExtra("capyAdd", -1) == -1) {
            dialog.show();
            OkGoUtil.postRequestCHY(UrlUtils.findLogisUnit, menttoken, null, new CHYJsonCallback<LzyResponse<List<CHY_FaHuoCarInfoDanWeiBean>>>(CHY_AddHuoSourceActivity.this) {
                @Override
                public void onSuccess(Response<LzyResponse<List<CHY_FaHuoCarInfoDanWeiBean>>> response) {
                    dialog.dismiss();
                    if (response.body().error == 1) {
                        mDanWeiList.addAll(response.body().result);
                        danWeiAdapter = new AddGoodsInfoDanWeiAdapter(CHY_AddHuoSourceActivity.this, "", mDanWeiList);
                        danWeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                int mPosition = danWeiAdapter.getmPosition();
                                if (mPosition != position) {
                                    /** 记录上一次点击事件,然后重置 */
                                    mDanWeiList.get(mPosition).setSelected(false);
                                    adapter.notifyItemChanged(mPosition);
                                    danWeiAdapter.setmPosition(position);
                                    /** 记录 当前点击的事件 */
                                    mPosition = danWeiAdapter.getmPosition();
                                    mDanWeiList.get(mPosition).setSelected(true);
                                    adapter.notifyItemChanged(mPosition);
                                }

                            }
                        });
                        danweiRecyclerView.setAdapter(danWeiAdapter);
                    }
                }
            });
        }
    }

    /**
     * Wires the form: the day-count watcher, the deposit input rule, the loading dialog, the
     * status-bar layout, the unit list layout, the layout switch for "type" 1 and the freight
     * watcher.
     */
    private void initView() {
        SelectDataTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The day field holds a whole number of days. The watcher passes it through
                // DateUtils.getAfterDay and printCalendar and shows the result in tv_time. For
                // example, "3" shows the calendar text for the value 3, while "-1" clears the
                // note. An empty field leaves tv_time untouched.
                final String sendTime = s.toString().trim();
                if (!TextUtils.isEmpty(sendTime)) {
                    int i = Integer.parseInt(String.valueOf(sendTime));
                    if (i > -1) {
                        String sdate = DateUtils.printCalendar(DateUtils.getAfterDay(i));
                        tv_time.setText("(注：" + sdate + ")");
                    } else {
                        tv_time.setText("");
                    }
                }
            }
        });
        // EditTextUtils.afterDotTwo is applied to the deposit field before the user can type.
        EditTextUtils.afterDotTwo(deposit);
        // The dialog must exist before initData runs, and every request relies on it being
        // non-null.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setHintText("加载中...")
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14);  // 设置字体大小
        //获取状态栏的高度
        int statusBarHeight = getStatusBarHeight(this);
        // From API 23 the content is laid out under a transparent status bar, so the toolbar is
        // padded by the status-bar height to keep its contents below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, statusBarHeight, 0, 0);
        }
        title.setText("发布货源");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // These flags are applied first, but the call below replaces them all. What stays in
            // effect is LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR, which gives dark status-bar icons
            // over the transparent bar.
            getWindow().getDecorView().setSystemUiVisibility(option);
            // 设置状态栏和导航栏为透明
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            //设置状态栏模式
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The units are laid out as one horizontal row. Nested scrolling is turned off so the row
        // does not take scroll gestures from the form around it.
        danweiRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        danweiRecyclerView.setNestedScrollingEnabled(false);

        // When "type" is 1, the private-publish layout is shown and the public one is hidden. This
        // decides which of the submit buttons the user can reach.
        if (intent.getIntExtra("type", -1) == 1) {
            YinSiAdd_LinearLayout.setVisibility(View.VISIBLE);
            FaBu_LinearLayout.setVisibility(View.GONE);
        }
        Freight_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit of the freight amount is passed to MoneyUtil.toChinese and shown in
                // HanHuaTextView. An empty field is passed through as "".
                HanHuaTextView.setText(MoneyUtil.toChinese(editable.toString()));
            }
        });
    }

    /**
     * Receives the address picker's result. The switch reads resultCode, not requestCode, so the
     * picker itself must return 1 for an origin and 2 for a destination.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An unmatched result code, such as a back press that returns no result, falls through and
        // leaves both addresses unchanged.
        switch (resultCode) {
            case 1:
                goProvince = data.getStringExtra("Province");
                goCity = data.getStringExtra("City");
                goArea = data.getStringExtra("Area");
                goProvinceID = data.getStringExtra("ProvinceID");
                goCityID = data.getStringExtra("CityID");
                goAreaID = data.getStringExtra("AreaID");
                // If the picker sends no coordinate, the value falls back to 0, which the freight
                // button and its coordinate check treat as unset.
                goLongitude = data.getDoubleExtra("longitude", 0);
                goLatitude = data.getDoubleExtra("latitude", 0);
                goDetailsAdress = data.getStringExtra("DetailsAdress");
                // Showing the full address replaces the placeholder, so FaBu's "请选择" check passes
                // from then on. The text colour is switched to the filled-in colour.
                GoToTextView.setText(goProvince + goCity
                        + goArea + goDetailsAdress);
                GoToTextView.setTextColor(getResources().getColor(R.color.wenziheise));
                break;
            case 2:
                overProvince = data.getStringExtra("Province");
                overCity = data.getStringExtra("City");
                overArea = data.getStringExtra("Area");
                overProvinceID = data.getStringExtra("ProvinceID");
                overCityID = data.getStringExtra("CityID");
                overAreaID = data.getStringExtra("AreaID");
                overLongitude = data.getDoubleExtra("longitude", 0);
                overLatitude = data.getDoubleExtra("latitude", 0);
                overDetailAdress = data.getStringExtra("DetailsAdress");
                GoodsOver_TextView.setText(overProvince + overCity
                        + overArea + overDetailAdress);
                GoodsOver_TextView.setTextColor(getResources().getColor(R.color.wenziheise));
                break;
        }
    }

    /**
     * Looks up the platform's "status_bar_height" dimension by name. It returns the size in
     * pixels, or 0 when the resource id is 0, that is, when the name is not found.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources()
                    .getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * One handler serves every clickable control. The two public submit ids both call FaBu, while
     * PrivacyFaBu_TextView runs its own copy of the checks and ends in goPrivacyFaBu.
     */
    @OnClick({R.id.AddLogisGoodsSource_TextView, R.id.iv_back_LinearLayout, R.id.PrivacyFaBu_TextView, R.id.CarWeight_EditText, R.id.CarType_EditText, R.id.Freight_ImageView,
            R.id.GoodsGo_LinearLayout, R.id.GoodsOver_LinearLayout, R.id.TiQuName_TextView, R.id.point, R.id.ll_PayType_TextView,
            R.id.GongkaiFaBu_TextView, R.id.TransportType_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.point:
                // Opens WebActivity on UrlUtils.huodaofukuan, with a fixed page title and an empty
                // "ruledetail".
                startActivity(new Intent(CHY_AddHuoSourceActivity.this, WebActivity.class)
                        .putExtra("rulename", "货到付款说明").putExtra("ruledetail", "").putExtra("web_url", UrlUtils.huodaofukuan));
                break;
            case R.id.TransportType_TextView:
                // Picker pattern used for every dialog below: start a transaction, create the
                // fragment on first use or remove the earlier instance from it, set the listener
                // again, set the arguments, then show it, which commits the transaction.
                transaction = fragmentManager.beginTransaction();
                if (transportTypeListFragment == null) {
                    transportTypeListFragment = new TransportTypeListFragment();
                } else {
                    transaction.remove(transportTypeListFragment);
                }
                transportTypeListFragment.setOnClickListener(new TransportTypeListFragment.OnClickListener() {
                    @Override
                    public void onClick(String name, String id) {
                        TransportType_TextView.setText(name);
                        // The picker's id becomes modecode, which FaBu requires before it submits.
                        modecode = id;
                    }
                });
                Bundle transportbundle = new Bundle();
                transportbundle.putString("menttoken", menttoken);
                transportTypeListFragment.setArguments(transportbundle);
                transportTypeListFragment.show(transaction, "TransportTypeListFragment");
                break;
            case R.id.TiQuName_TextView:
                // Fetches the user's store info and fills the contact name with getMemnickname. A
                // reply with error other than 1 leaves the name as it was, with no message.
                dialog.show();
                OkGoUtil.postRequestCHY(UrlUtils.findMemidGetStoreInfo, menttoken, null, new CHYJsonCallback<LzyResponse<CHY_TiQuNameBean>>(CHY_AddHuoSourceActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_TiQuNameBean>> response) {
                        dialog.dismiss();
                        if (response.body().error == 1) {
                            MyName_EditText.setText(response.body().result.getMemnickname());
                        }
                    }
                });
                break;
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.GongkaiFaBu_TextView://发布
                FaBu();
                break;

            // The freight estimate needs both coordinates. The fragment gets the four coordinates
            // and the token as arguments.
            case R.id.Freight_ImageView://获取金额
                transaction = fragmentManager.beginTransaction();
                if (freightFragment == null) {
                    freightFragment = new FreightFragment();
                } else {
                    transaction.remove(freightFragment);
                }

                // The check reads any coordinate equal to 0 as "address not chosen", so no
                // estimate is shown until both addresses have been picked or loaded.
                if (goLatitude == 0 || goLongitude == 0 || overLatitude == 0 || overLongitude == 0) {
                    Toast.makeText(this, "请选择出发和到货地址", Toast.LENGTH_SHORT).show();
                } else {
                    Bundle freightbundle = new Bundle();
                    freightbundle.putDouble("goLatitude", goLatitude);
                    freightbundle.putDouble("goLongitude", goLongitude);
                    freightbundle.putDouble("overLatitude", overLatitude);
                    freightbundle.putDouble("overLongitude", overLongitude);
                    freightbundle.putString("menttoken", menttoken);
                    freightFragment.setArguments(freightbundle);
                    freightFragment.show(transaction, "FreightFragment");
                }
                break;
            case R.id.PrivacyFaBu_TextView:
                // The private-publish path runs the same checks in the same order as FaBu, but it
                // does not clear strmap or put "authParam", and it ends in goPrivacyFaBu.
                conditionParam.clear();
                final String sendTime = SelectDataTextView.getText().toString().trim();
                if (TextUtils.isEmpty(sendTime)) {
                    Toast.makeText(CHY_AddHuoSourceActivity.this, "请输入发货时间", Toast.LENGTH_LONG).show();
                } else {
                    // The day count must parse as an int. 0 or more is accepted, and a negative
                    // value ends with "请输入正确的发货时间".
                    int i = Integer.parseInt(sendTime);
                    if (i > -1) {
                        String sdate = DateUtils.printCalendar(DateUtils.getAfterDay(i));
                        conditionParam.put("gssendtime", sdate);
                        String sDeposit = deposit.getText().toString().trim();
                        if (TextUtils.isEmpty(sDeposit)) {
                            Toast.makeText(CHY_AddHuoSourceActivity.this, "请输入定金", Toast.LENGTH_LONG).show();
                        } else {
                            // The deposit must be greater than 0. For example, "0" and "0.00" both
                            // end with "定金不能为0", while "0.01" passes.
                            if (Double.parseDouble(sDeposit) > 0) {
                                conditionParam.put("gsdeposit", sDeposit);
                                // In edit mode the car ids are sent as they stand, and they stay
                                // null unless a picker was opened on this screen. In other modes
                                // both picks are required and the method returns at the first one
                                // missing.
                                if ("货源详情".equals(title.getText().toString())) {
                                    conditionParam.put("gscarwidthid", CarWeightID);
                                    conditionParam.put("gscartypeid", CarTypeID);
                                } else {
                                    if (TextUtils.isEmpty(CarWeightID)) {
                                        Toast.makeText(CHY_AddHuoSourceActivity.this, "请选择车长", Toast.LENGTH_LONG).show();
                                        return;
                                    } else if (TextUtils.isEmpty(CarTypeID)) {
                                        Toast.makeText(CHY_AddHuoSourceActivity.this, "请选择车型", Toast.LENGTH_LONG).show();
                                        return;
                                    } else {
                                        conditionParam.put("gscarwidthid", CarWeightID);
                                        conditionParam.put("gscartypeid", CarTypeID);
                                    }
                                }
                                // The origin counts as chosen once its label no longer reads
                                // "请选择". The detail address is only added when it is non-empty.
                                if (!"请选择".equals(GoToTextView.getText().toString())) {

                                    conditionParam.put("gsstartprovid", goProvinceID);
                                    conditionParam.put("gsstartprovname", goProvince);
                                    conditionParam.put("gsstartcityid", goCityID);
                                    conditionParam.put("gsstartcityname", goCity);
                                    conditionParam.put("gsstartcountryid", goAreaID);
                                    conditionParam.put("gsstartcountryname", goArea);
                                    conditionParam.put("gsstartlongitude", goLongitude + "");
                                    conditionParam.put("gsstartlatitude", goLatitude + "");
                                    if (goDetailsAdress.isEmpty()) {
                                    } else {
                                        conditionParam.put("gsstartaddress", goDetailsAdress);
                                    }
                                    if (!"请选择".equals(GoodsOver_TextView.getText().toString())) {

                                        conditionParam.put("gsendprovid", overProvinceID);
                                        conditionParam.put("gsendprovname", overProvince);
                                        conditionParam.put("gsendcityid", overCityID);
                                        conditionParam.put("gsendcityname", overCity);
                                        conditionParam.put("gsendcountryid", overAreaID);
                                        conditionParam.put("gsendcountryname", overArea);
                                        conditionParam.put("gsendlongitude", overLongitude + "");
                                        conditionParam.put("gsendlatitude", overLatitude + "");
                                        if (overDetailAdress.isEmpty()) {
                                        } else {
                                            conditionParam.put("gsendaddress", overDetailAdress);
                                        }

                                        // Baidu's LatLng takes latitude first. The distance from
                                        // JuLiUtils.getDistance is sent as "gsdistance" in string
                                        // form.
                                        com.baidu.mapapi.model.LatLng departure = new com.baidu.mapapi.model.LatLng(goLatitude, goLongitude);

                                        com.baidu.mapapi.model.LatLng destination = new com.baidu.mapapi.model.LatLng(overLatitude, overLongitude);
                                        conditionParam.put("gsdistance", JuLiUtils.getDistance(departure, destination) + "");

                                        // Both phone numbers must be exactly 11 characters and
                                        // pass ZZUtils.isPhoneRegex, and the contact name must be
                                        // non-empty. Any failure shows one shared message.
                                        if (MyName_EditText.getText().toString().isEmpty()
                                                || FaHuoPhone_EditText.getText().toString().isEmpty()
                                                || ShouHuoPhone_EditText.getText().toString().isEmpty()
                                                || (FaHuoPhone_EditText.getText().toString().length() != 11)
                                                || (ShouHuoPhone_EditText.getText().toString().length() != 11)
                                                || (!ZZUtils.isPhoneRegex(FaHuoPhone_EditText.getText().toString()))
                                                || (!ZZUtils.isPhoneRegex(ShouHuoPhone_EditText.getText().toString()))
                                                ) {
                                            Toast.makeText(CHY_AddHuoSourceActivity.this, "请填写正确联系方式", Toast.LENGTH_LONG).show();
                                        } else {
                                            conditionParam.put("gschargemen", MyName_EditText.getText().toString());
                                            conditionParam.put("gschargephone", FaHuoPhone_EditText.getText().toString());
                                            conditionParam.put("gsrevicephone", ShouHuoPhone_EditText.getText().toString());
                                            if (!"".equals(GoodsBeiZhu_EditText.getText().toString())) {
                                                conditionParam.put("gsnote", GoodsBeiZhu_EditText.getText().toString());
                                            }
                                            if (GoodsName_EditText.getText().toString().isEmpty()
                                                    || MaxNumEditText.getText().toString().isEmpty()
                                                    || CarWeightEditText.getText().toString().isEmpty()
                                                    || CarTypeEditText.getText().toString().isEmpty()
                                                    || Freight_EditText.getText().toString().isEmpty()
                                                    ) {
                                                Toast.makeText(CHY_AddHuoSourceActivity.this, "请填写正确车信息", Toast.LENGTH_LONG).show();
                                            } else {

                                                // The car-length label "不限" is sent as "0", which
                                                // mirrors how a width of 0 is shown when a record is
                                                // loaded.
                                                String sCarWeigh = CarWeightEditText.getText().toString();
                                                if ("不限".equals(sCarWeigh)) {
                                                    sCarWeigh = "0";
                                                }
                                                conditionParam.put("gscartype", CarTypeEditText.getText().toString());
                                                conditionParam.put("gscarwidth", sCarWeigh);

                                                // Every item is scanned, and each selected one
                                                // overwrites "unitid", so the last selected unit
                                                // wins. With none selected, "unitid" is left out.
                                                for (int i2 = 0; i2 < mDanWeiList.size(); i2++) {
                                                    if (mDanWeiList.get(i2).isSelected()) {
                                                        conditionParam.put("unitid", mDanWeiList.get(i2).getId());
                                                    }
                                                }

                                                conditionParam.put("gsunitvalue", MaxNumEditText.getText().toString());
                                                conditionParam.put("gsonecarfee", Freight_EditText.getText().toString());
                                                conditionParam.put("gsname", GoodsName_EditText.getText().toString());
                                                // The transport mode is checked before the pay type.
                                                // Only the two known pay labels lead to a request,
                                                // each sending its own code.
                                                if (modecode != null) {
                                                    conditionParam.put("modecode", modecode);
                                                    if ("在线支付".equals(PayType_TextView.getText().toString())) {
                                                        conditionParam.put("gspaytype", "1");
                                                        goPrivacyFaBu();
                                                    } else if ("货到付款".equals(PayType_TextView.getText().toString())) {
                                                        conditionParam.put("gspaytype", "2");
                                                        goPrivacyFaBu();
                                                    } else {
                                                        Toast.makeText(CHY_AddHuoSourceActivity.this, "请选择支付方式", Toast.LENGTH_LONG).show();
                                                    }
                                                } else {
                                                    Toast.makeText(CHY_AddHuoSourceActivity.this, "请选择货运方式", Toast.LENGTH_LONG).show();
                                                }

                                            }
                                        }
                                    } else {
                                        Toast.makeText(CHY_AddHuoSourceActivity.this, "请选择目的地", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(CHY_AddHuoSourceActivity.this, "请选择出发地", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(CHY_AddHuoSourceActivity.this, "定金不能为0", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        Toast.makeText(CHY_AddHuoSourceActivity.this, "请输入正确的发货时间", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.AddLogisGoodsSource_TextView:
                FaBu();
                break;

            case R.id.CarType_EditText://车型
                transaction = fragmentManager.beginTransaction();
                if (carTypeFragment == null) {
                    carTypeFragment = new ListCarTypeAndCarWeightFragment();
                } else {
                    transaction.remove(carTypeFragment);
                }
                carTypeFragment.setOnClickListener(new ListCarTypeAndCarWeightFragment.OnClickListener() {
                    @Override
                    public void onClick(String name, String id) {
                        CarTypeEditText.setText(name);
                        // Only the picker sets CarTypeID. A loaded record fills the label but not
                        // this id.
                        CarTypeID = id;
                    }
                });
                Bundle carTypeBundle = new Bundle();
                // The car-type picker gets no "menttoken" argument, while the car-length picker
                // below does.
                carTypeBundle.putString("URL", UrlUtils.findAllCarMode);
                carTypeBundle.putString("title", "车型选择");
                carTypeFragment.setArguments(carTypeBundle);
                carTypeFragment.show(transaction, "ListCarTypeAndCarWeightFragment");
                break;

            case R.id.CarWeight_EditText://车长
                transaction = fragmentManager.beginTransaction();
                if (carWeightFragment == null) {
                    carWeightFragment = new ListCarTypeAndCarWeightFragment();
                } else {
                    transaction.remove(carWeightFragment);
                }
                carWeightFragment.setOnClickListener(new ListCarTypeAndCarWeightFragment.OnClickListener() {
                    @Override
                    public void onClick(String name, String id) {
                        CarWeightEditText.setText(name);
                        CarWeightID = id;
                    }
                });
                Bundle carWeightBundle = new Bundle();
                carWeightBundle.putString("menttoken", menttoken);
                carWeightBundle.putString("URL", UrlUtils.findAllCarLength);
                carWeightBundle.putString("title", "车长选择");
                carWeightFragment.setArguments(carWeightBundle);
                carWeightFragment.show(transaction, "ListCarTypeAndCarWeightFragment");
                break;

            case R.id.GoodsOver_LinearLayout://到货地址
                // The launch intent is reused for the address picker. It keeps its earlier extras
                // and gains "title" (1 for origin, 2 for destination) and "type" 1. goFaBu later
                // reads other keys from the same object, so those are not affected.
                intent.setClass(this, CHY_SelectAddressActivity.class);
                intent.putExtra("title", 2);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 2);
                break;
            case R.id.GoodsGo_LinearLayout://出发地址

                intent.setClass(this, CHY_SelectAddressActivity.class);
                intent.putExtra("title", 1);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_PayType_TextView:
                transaction = fragmentManager.beginTransaction();
                // The pay-type fragment is reused like the others. Its choice sets the label that
                // FaBu maps to "1" or "2".
                if (payTypeFragment == null) {
                    payTypeFragment = new PayTypeFragment();
                } else {
                    transaction.remove(payTypeFragment);
                }
                payTypeFragment.setOnSelectListener(new PayTypeFragment.OnSelectListener() {
                    @Override
                    public void onSelect(String method) {
                        PayType_TextView.setText(method);
                        // The info icon that opens the pay-on-delivery page is shown only for
                        // "货到付款" and hidden for "在线支付".
                        if ("在线支付".equals(method)) {
                            point.setVisibility(View.GONE);
                        } else if ("货到付款".equals(method)) {
                            point.setVisibility(View.VISIBLE);
                        }
                    }
                });
                payTypeFragment.show(transaction, "PayTypeFragment");
                break;
        }
    }


    /**
     * Car ids set only by the pickers' listeners. FaBu requires both of them outside edit mode.
     */
    private String CarTypeID;
    private String CarWeightID;
    private FreightFragment freightFragment;
    @BindView(R.id.PayType_TextView)
    TextView PayType_TextView;
    private PayTypeFragment payTypeFragment;
    @BindView(R.id.deposit)
    EditText deposit;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Sends conditionParam to the private-publish endpoint. On error == 1 it shows the server
     * message and closes the screen, and on any other code it shows the message and stays open.
     */
    private void goPrivacyFaBu() {
        dialog.show();
        OkGoUtil.postRequestCHY(UrlUtils.addLogisGoodsSourceConceal, menttoken,
                conditionParam, new CHYJsonCallback<LzyResponse<IDModel>>(CHY_AddHuoSourceActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<IDModel>> response) {
                        dialog.dismiss();
                        if (response.body().error == 1) {
                            Toast.makeText(CHY_AddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(CHY_AddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }

    /**
     * Picks the endpoint for a validated form and shows the loading dialog before any branch,
     * including GoFaBuGoods. For example, with no extras "Copytype" reads 66, "Gssupervisestatus"
     * reads 66 and "Gsstatus" reads 66, so the first test fails, the second fails, and the form is
     * published as new.
     */
    private void goFaBu() {
        dialog.show();
        // A "Copytype" of 1 always publishes a new source, whatever the status extras say.
        if (intent.getIntExtra("Copytype", 66) != 1) {
            // An update needs "Gssupervisestatus" present with any value except -1, and "Gsstatus"
            // present as well. The record's id from the launch intent is added to the body.
            if ((intent.getIntExtra("Gssupervisestatus", 66) != -1) && (intent.getIntExtra("Gsstatus", 66) != 66)) {
                MyLogUtil.e("111111111111111111111", "其他修改接口");
                conditionParam.put("id", intent.getStringExtra("id"));
                OkGoUtil.postRequestCHY(UrlUtils.updateLogisGoodsSource, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<IDModel>>(CHY_AddHuoSourceActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<IDModel>> response) {
                        dialog.dismiss();
                        if (response.body().error == 1) {
                            Toast.makeText(CHY_AddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                            // After a successful update, the caller receives result code 0 before
                            // the screen closes.
                            setResult(0);
                            finish();
                        } else {
                            Toast.makeText(CHY_AddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else if (intent.getIntExtra("Gssupervisestatus", 66) == -1) {
                MyLogUtil.e("111111111111111111111", "冻结修改接口");
                conditionParam.put("id", intent.getStringExtra("id"));
                OkGoUtil.postRequestCHY(UrlUtils.updateLogisGoodsSourceFreeze, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<IDModel>>(CHY_AddHuoSourceActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<IDModel>> response) {
                        dialog.dismiss();
                        if (response.body().error == 1) {
                            Toast.makeText(CHY_AddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                            setResult(0);
                            finish();
                        } else {
                            Toast.makeText(CHY_AddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                GoFaBuGoods();
            }
        } else {
            GoFaBuGoods();
        }
    }

    /**
     * Publishes conditionParam as a new source. It expects the caller to have shown the loading
     * dialog already, as goFaBu does.
     */
    private void GoFaBuGoods() {
        MyLogUtil.e("111111111111111111111", "发布货源接口");
        MyLogUtil.e("111111111111111111111", new Gson().toJson(conditionParam));
        strmap.put("conditionParam", new Gson().toJson(conditionParam));
        OkGoUtil.postRequestCHY(UrlUtils.addLogisGoodsSource, menttoken,
                conditionParam, new CHYJsonCallback<LzyResponse<IDModel>>(CHY_AddHuoSourceActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<IDModel>> response) {
                        dialog.dismiss();
                        if (response.body().error == 1) {
                            // On success the app moves to the success screen and passes
                            // "Copytype", or -1 when the extra is absent, then closes this form so
                            // that back does not return to it.
                            startActivity(new Intent(CHY_AddHuoSourceActivity.this, CHY_GoodsAddSuccessActivity.class)
                                    .putExtra("Copytype", intent.getIntExtra("Copytype", -1)));
                            finish();
                        } else {
                            Toast.makeText(CHY_AddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Checks the public form in a fixed order: send day, deposit, car ids, origin, destination,
     * contacts, goods and car fields, transport mode, then pay type. Each failure shows a message
     * and stops. Only a fully valid form reaches goFaBu.
     */
    private void FaBu() {
        // Both maps are cleared so that keys left over from an earlier failed attempt are not
        // sent.
        strmap.clear();
        conditionParam.clear();
        final String sendTime = SelectDataTextView.getText().toString().trim();
        if (TextUtils.isEmpty(sendTime)) {
            Toast.makeText(CHY_AddHuoSourceActivity.this, "请输入发货时间", Toast.LENGTH_LONG).show();
        } else {
            // The day count becomes "gssendtime" through DateUtils.getAfterDay and printCalendar,
            // the same conversion the watcher uses for tv_time.
            int i = Integer.parseInt(sendTime);
            if (i > -1) {
                String sdate = DateUtils.printCalendar(DateUtils.getAfterDay(i));
                conditionParam.put("gssendtime", sdate);
                String sDeposit = deposit.getText().toString().trim();
                if (TextUtils.isEmpty(sDeposit)) {
                    Toast.makeText(CHY_AddHuoSourceActivity.this, "请输入定金", Toast.LENGTH_LONG).show();
                } else {
                    // The deposit is kept as the trimmed text the user typed, not the parsed
                    // double. For example, "12.50" is sent as "12.50".
                    if (Double.parseDouble(sDeposit) > 0) {
                        conditionParam.put("gsdeposit", sDeposit);
                        // The title doubles as the edit-mode flag set in initData. Renaming that
                        // title string would make edits demand fresh car picks.
                        if ("货源详情".equals(title.getText().toString())) {
                            conditionParam.put("gscarwidthid", CarWeightID);
                            conditionParam.put("gscartypeid", CarTypeID);
                        } else {
                            if (TextUtils.isEmpty(CarWeightID)) {
                                Toast.makeText(CHY_AddHuoSourceActivity.this, "请选择车长", Toast.LENGTH_LONG).show();
                                return;
                            } else if (TextUtils.isEmpty(CarTypeID)) {
                                Toast.makeText(CHY_AddHuoSourceActivity.this, "请选择车型", Toast.LENGTH_LONG).show();
                                return;
                            } else {
                                conditionParam.put("gscarwidthid", CarWeightID);
                                conditionParam.put("gscartypeid", CarTypeID);
                            }
                        }
                        if (!"请选择".equals(GoToTextView.getText().toString())) {
                            // The token is also stored in strmap under "authParam", while the
                            // request itself is sent with conditionParam.
                            strmap.put("authParam", menttoken);
                            conditionParam.put("gsstartprovid", goProvinceID);
                            conditionParam.put("gsstartprovname", goProvince);
                            conditionParam.put("gsstartcityid", goCityID);
                            conditionParam.put("gsstartcityname", goCity);
                            conditionParam.put("gsstartcountryid", goAreaID);
                            conditionParam.put("gsstartcountryname", goArea);
                            conditionParam.put("gsstartlongitude", goLongitude + "");
                            conditionParam.put("gsstartlatitude", goLatitude + "");
                            // The detail address is added only when non-empty, so a record loaded
                            // without a detail address sends only the province, city and area
                            // parts.
                            if (goDetailsAdress.isEmpty()) {
                            } else {
                                conditionParam.put("gsstartaddress", goDetailsAdress);
                            }
                            if (!"请选择".equals(GoodsOver_TextView.getText().toString())) {

                                conditionParam.put("gsendprovid", overProvinceID);
                                conditionParam.put("gsendprovname", overProvince);
                                conditionParam.put("gsendcityid", overCityID);
                                conditionParam.put("gsendcityname", overCity);
                                conditionParam.put("gsendcountryid", overAreaID);
                                conditionParam.put("gsendcountryname", overArea);
                                conditionParam.put("gsendlongitude", overLongitude + "");
                                conditionParam.put("gsendlatitude", overLatitude + "");
                                if (overDetailAdress.isEmpty()) {
                                } else {
                                    conditionParam.put("gsendaddress", overDetailAdress);
                                }

                                com.baidu.mapapi.model.LatLng departure = new com.baidu.mapapi.model.LatLng(goLatitude, goLongitude);

                                com.baidu.mapapi.model.LatLng destination = new com.baidu.mapapi.model.LatLng(overLatitude, overLongitude);
                                // The distance is worked out from the current coordinates at
                                // submit time, so picking a new address changes it on the next
                                // submit.
                                conditionParam.put("gsdistance", JuLiUtils.getDistance(departure, destination) + "");

                                // The contact checks match those of the private-publish path. A
                                // number like "1380013800" fails on length, 10 characters, before
                                // the pattern is tried.
                                if (MyName_EditText.getText().toString().isEmpty()
                                        || FaHuoPhone_EditText.getText().toString().isEmpty()
                                        || ShouHuoPhone_EditText.getText().toString().isEmpty()
                                        || (FaHuoPhone_EditText.getText().toString().length() != 11)
                                        || (ShouHuoPhone_EditText.getText().toString().length() != 11)
                                        || (!ZZUtils.isPhoneRegex(FaHuoPhone_EditText.getText().toString()))
                                        || (!ZZUtils.isPhoneRegex(ShouHuoPhone_EditText.getText().toString()))
                                        ) {
                                    Toast.makeText(CHY_AddHuoSourceActivity.this, "请填写正确联系方式", Toast.LENGTH_LONG).show();
                                } else {
                                    conditionParam.put("gschargemen", MyName_EditText.getText().toString());
                                    conditionParam.put("gschargephone", FaHuoPhone_EditText.getText().toString());
                                    conditionParam.put("gsrevicephone", ShouHuoPhone_EditText.getText().toString());
                                    if (!"".equals(GoodsBeiZhu_EditText.getText().toString())) {
                                        conditionParam.put("gsnote", GoodsBeiZhu_EditText.getText().toString());
                                    }
                                    if (GoodsName_EditText.getText().toString().isEmpty()
                                            || MaxNumEditText.getText().toString().isEmpty()
                                            || CarWeightEditText.getText().toString().isEmpty()
                                            || CarTypeEditText.getText().toString().isEmpty()
                                            || Freight_EditText.getText().toString().isEmpty()
                                            ) {
                                        Toast.makeText(CHY_AddHuoSourceActivity.this, "请填写正确车信息", Toast.LENGTH_LONG).show();
                                    } else {

                                        // Sending "0" for "不限" keeps the width numeric for the
                                        // server.
                                        String sCarWeigh = CarWeightEditText.getText().toString();
                                        if ("不限".equals(sCarWeigh)) {
                                            sCarWeigh = "0";
                                        }
                                        conditionParam.put("gscartype", CarTypeEditText.getText().toString());
                                        conditionParam.put("gscarwidth", sCarWeigh);

                                        // As in the private path, the last selected unit supplies
                                        // "unitid", and none selected leaves it out.
                                        for (int i2 = 0; i2 < mDanWeiList.size(); i2++) {
                                            if (mDanWeiList.get(i2).isSelected()) {
                                                conditionParam.put("unitid", mDanWeiList.get(i2).getId());
                                            }
                                        }

                                        conditionParam.put("gsunitvalue", MaxNumEditText.getText().toString());
                                        conditionParam.put("gsonecarfee", Freight_EditText.getText().toString());
                                        conditionParam.put("gsname", GoodsName_EditText.getText().toString());
                                        // goFaBu is reached only here, with conditionParam
                                        // complete, including "gspaytype".
                                        if (modecode != null) {
                                            conditionParam.put("modecode", modecode);
                                            if ("在线支付".equals(PayType_TextView.getText().toString())) {
                                                conditionParam.put("gspaytype", "1");
                                                goFaBu();
                                            } else if ("货到付款".equals(PayType_TextView.getText().toString())) {
                                                conditionParam.put("gspaytype", "2");
                                                goFaBu();
                                            } else {
                                                Toast.makeText(CHY_AddHuoSourceActivity.this, "请选择支付方式", Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            Toast.makeText(CHY_AddHuoSourceActivity.this, "请选择货运方式", Toast.LENGTH_LONG).show();
                                        }

                                    }
                                }
                            } else {
                                Toast.makeText(CHY_AddHuoSourceActivity.this, "请选择目的地", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(CHY_AddHuoSourceActivity.this, "请选择出发地", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(CHY_AddHuoSourceActivity.this, "定金不能为0", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(CHY_AddHuoSourceActivity.this, "请输入正确的发货时间", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Removes the activity from the collector that onCreate added it to, so the collector does not
     * keep hold of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExpressActivityCollector.removeActivity(this);
    }
}
