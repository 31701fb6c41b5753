/*
 * Shows a car owner the details of an order that is waiting for confirmation, and handles the
 * actions on it. onCreate binds the views, reads the "HX" extra and the stored token, then calls
 * initView, which builds the loading dialog, window flags and list layouts, and then initData.
 * initData posts the order id and pay type from the launching intent, then fills the text views,
 * the car list and two photo grids from the returned WeiConfirmBean. The click handler dials the
 * goods owner's phone or the receiver's phone after a runtime permission check, opens a cancel
 * dialog, posts an action and broadcasts an OrderRefreshEvent, or opens a chat built from the
 * loaded bean. onActivityResult reloads on result code 6, and uploads picked images, saving their
 * URLs against the car id last reported by the car list adapter and then reloading.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyreto.hdcdAndroid.IM.ChatActivity;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.DuozhangImg;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.OrderRefreshEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.PhotoAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.WeiConfirmCarListAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.WeiConfirmBean;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.CancelOrderFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 车主端待确认订单详情
 */

public class CHY_OrderWeiConfirmoDetailActivity extends AppCompatActivity {

    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeightTextView;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.JieDan_TextView)
    TextView JieDanTextView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.GoodsImages_RecyclerView)
    RecyclerView GoodsImages_RecyclerView;
    @BindView(R.id.GoodsOwnerPhone_TextView)
    TextView GoodsOwnerPhone_TextView;
    @BindView(R.id.CollectGoodsPhone_TextView)
    TextView CollectGoodsPhone_TextView;
    @BindView(R.id.CancelOrder_TextView)
    TextView CancelOrder_TextView;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.LianXi1_TextView)
    TextView LianXi1_TextView;
    @BindView(R.id.LianXi3_TextView)
    TextView LianXi3_TextView;
    @BindView(R.id.LianXi4_TextView)
    TextView LianXi4_TextView;
    @BindView(R.id.LianXi_TextView)
    TextView LianXi_TextView;
    @BindView(R.id.GoodsOwnerName_TextView)
    TextView GoodsOwnerName_TextView;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.LanJianPaiChe_TextView)
    TextView LanJianPaiChe_TextView;
    @BindView(R.id.SeeTransportOrderIamges_RecyclerView)
    RecyclerView SeeTransportOrderIamges_RecyclerView;
    @BindView(R.id.CarNum_TextView)
    TextView CarNumTextView;

    /**
     * The launching intent. initData and the LanJianPaiChe action read "goodsid" from it on every
     * call. LianXi retargets this same object at ChatActivity, so its existing extras stay on it.
     */
    private Intent intent;
    /**
     * Token read from preferences, with "" when none is stored. It is passed to every
     * postRequestCHY call and to the car list adapter.
     */
    private String menttoken;
    /**
     * The "HX" extra. When it is non-null, every contact button just finishes this screen instead
     * of requesting a new chat.
     */
    private String hx;
    /**
     * Number waiting for the CALL_PHONE permission result. It is set only when a request is made
     * and cleared after every permission result.
     */
    private String pendingPhone;
    /**
     * Last order loaded by initData. It stays null until the first successful response, and the
     * cancel and chat actions do nothing while it is null.
     */
    private WeiConfirmBean bean;
    /**
     * Created in initView. initData shows it straight away, so initView must run first.
     */
    private ZLoadingDialog dialog;
    /**
     * Created on the first load only. Later loads call setNewData, so the CarID listener
     * registered at creation stays in place.
     */
    private WeiConfirmCarListAdapter weiConfirmCarListAdapter;
    /**
     * Bill image URLs. Both lists are cleared at the start of initData, so a reload does not
     * append duplicates.
     */
    private List<String> BillImagesList = new ArrayList<>();
    private List<String> DischargeImagesList = new ArrayList<>();


    @BindView(R.id.NoPay_LinearLayout)
    LinearLayout NoPay_LinearLayout;
    @BindView(R.id.LianXi_LinearLayout)
    LinearLayout LianXi_LinearLayout;
    @BindView(R.id.WeiConfirm_LinearLayout)
    LinearLayout WeiConfirm_LinearLayout;
    @BindView(R.id.NoFaHuo_LinearLayout)
    LinearLayout NoFaHuo_LinearLayout;
    @BindView(R.id.SeeTransportOrderIamges_LinearLayout)
    LinearLayout SeeTransportOrderIamges_LinearLayout;

    /**
     * Files from the picker result. The list is cleared and refilled on every request code 4
     * result before it is uploaded.
     */
    private ArrayList<File> BCfilelist = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be inflated before ButterKnife binds the annotated fields, or the bindings
        // would find nothing.
        setContentView(R.layout.activity_carowner_weiconfirm);
        ButterKnife.bind(this);
        intent = this.getIntent();
        hx = intent.getStringExtra("HX");
        menttoken = SpUtils.getString(CHY_OrderWeiConfirmoDetailActivity.this, "menttoken", "");
        // initView must run before initData, because initData uses the dialog that initView
        // creates.
        initView();

        initData();
    }

    /**
     * Loads the order and redraws the whole screen. It is called from onCreate, on result code 6
     * and after a successful image save. On a response whose error is not 1, or whose result is
     * null, it only dismisses the dialog and leaves the views as they were.
     */
    private void initData() {

        dialog.show();
        BillImagesList.clear();
        DischargeImagesList.clear();
        Map<String, String> strmap = new HashMap<>();
        // The id and pay type come from the intent and not from bean, so this also works before
        // anything has loaded.
        strmap.put("id", intent.getStringExtra("goodsid"));
        strmap.put("gspaytype", intent.getStringExtra("gspaytype"));

        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptCarInfoWeiQueRen, menttoken, strmap, new CHYJsonCallback<LzyResponse<WeiConfirmBean>>(CHY_OrderWeiConfirmoDetailActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<WeiConfirmBean>> response) {
                dialog.dismiss();

                if (response.body().error == 1) {
                    bean = response.body().result;

                    if (bean != null) {

                        // The deposit comes from the nested price map. The other money fields
                        // below are read straight from the bean.
                        Deposit_TextView.setText("￥" + bean.getPricemap().getRppaypricae());
                        // Province, city, county and street are joined with no separator, so, for
                        // example, "A省" + "B市" + "C区" + "D路" shows as "A省B市C区D路".
                        BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + bean.getGsstartaddress());
                        OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname() + bean.getGsendaddress());
                        OrderCodeTextView.setText(bean.getRpcode());
                        GoodsNameTextView.setText(bean.getGsname());
                        GoodsWeightTextView.setText(bean.getRpunitvalue() + bean.getUtenname());
                        FreightTextView.setText("¥" + bean.getOnecarpay() + "/车");
                        CarNumTextView.setText(bean.getRpcarnum() + "辆");
                        TotalMoneyTextView.setText("¥" + bean.getRppaycost());
                        // Only pay types 1 and 2 are mapped. Any other value leaves the text view
                        // unchanged.
                        if (bean.getGspaytype() == 1) {
                            PayMethodTextView.setText("在线支付");

                        } else if (bean.getGspaytype() == 2) {
                            PayMethodTextView.setText("货到付款");
                        }
                        GoodsOwnerPhone_TextView.setText(bean.getGschargephone());
                        CollectGoodsPhone_TextView.setText(bean.getGsrevicephone());
                        GoodsOwnerName_TextView.setText(bean.getGschargemen());

                        NoteTextView.setText(bean.getRpcarnote());
                        JieDanTextView.setText(bean.getTime1());

                        if (weiConfirmCarListAdapter == null) {
                            // The adapter gets the order id and the token, and reports the chosen
                            // car back through the listener below.
                            weiConfirmCarListAdapter = new WeiConfirmCarListAdapter(CHY_OrderWeiConfirmoDetailActivity.this, menttoken, bean.getId(), bean.getCarPics());
                            CarRecyclerView.setAdapter(weiConfirmCarListAdapter);
                            weiConfirmCarListAdapter.setCarIDListener(new WeiConfirmCarListAdapter.CarIDListener() {
                                @Override
                                public void getCarID(String CarID) {
                                    // Kept for the image upload, which sends it as pddataid.
                                    mCarID = CarID;
                                }
                            });
                        } else {
                            weiConfirmCarListAdapter.setNewData(bean.getCarPics());
                        }

                        // Inside the loop, bean names the bill entry and hides the field, but
                        // getBill() is still read from the field. Each entry's compressed URLs are
                        // comma-separated: "a.jpg,b.jpg" adds two items.
                        for (WeiConfirmBean.BillBean bean : bean.getBill()) {
                            BillImagesList.addAll(Arrays.asList(bean.getBpdcompressurl().split(",")));
                        }
                        // A new PhotoAdapter is made on each load, because the list was rebuilt
                        // from empty above.
                        PhotoAdapter billAdapter = new PhotoAdapter(CHY_OrderWeiConfirmoDetailActivity.this, BillImagesList);
                        SeeTransportOrderIamges_RecyclerView.setAdapter(billAdapter);
                        // Discharge photos fill GoodsImages_RecyclerView, while bill photos fill
                        // the transport-order grid.
                        for (WeiConfirmBean.DischargeBean bean : bean.getDischarge()) {
                            DischargeImagesList.addAll(Arrays.asList(bean.getBpdcompressurl().split(",")));
                        }
                        PhotoAdapter dischargeAdapter = new PhotoAdapter(CHY_OrderWeiConfirmoDetailActivity.this, DischargeImagesList);
                        GoodsImages_RecyclerView.setAdapter(dischargeAdapter);
                    }
                }
            }
        });
    }

    private void initView() {
        // The loading dialog is used by initData and by every request made from this screen.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The content is drawn under the status bar, so the toolbar is pushed down by the
            // status bar height. That height is 0 if the resource is not found.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // This runs from API 23 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // These flags are replaced by the setSystemUiVisibility call below. The final value is
            // only LAYOUT_FULLSCREEN plus dark status bar icons.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |         //全屏并隐藏导航栏
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Vertical scrolling is turned off, and with nested scrolling disabled below, the car list
        // lays out all its rows inside the page's own scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Section visibility is fixed here for the waiting-for-confirmation state of the shared
        // layout.
        NoPay_LinearLayout.setVisibility(View.GONE);
        LianXi_LinearLayout.setVisibility(View.VISIBLE);

        CarRecyclerView.setLayoutManager(linearLayoutManager);
        CarRecyclerView.setNestedScrollingEnabled(false);

        WeiConfirm_LinearLayout.setVisibility(View.VISIBLE);
        SeeTransportOrderIamges_LinearLayout.setVisibility(View.VISIBLE);

        // Both photo grids use three columns and do not scroll on their own.
        GoodsImages_RecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        GoodsImages_RecyclerView.setNestedScrollingEnabled(false);

        SeeTransportOrderIamges_RecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        SeeTransportOrderIamges_RecyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * Looks up the platform's "status_bar_height" dimen by name and returns its size in pixels, or
     * 0 if the resource id is not found.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * A single handler for every clickable view on this screen. It branches on the view id.
     */
    @OnClick({R.id.GoodsOwnerPhone_TextView, R.id.CollectGoodsPhone_TextView, R.id.iv_back_LinearLayout, R.id.CancelOrder_TextView, R.id.LanJianPaiChe_TextView, R.id.LianXi1_TextView, R.id.LianXi_TextView, R.id.LianXi3_TextView, R.id.LianXi4_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.GoodsOwnerPhone_TextView:
                // Dials whatever text the view shows, which initData set from the bean. Before any
                // load, that is the layout's own text.
                CallQuanXian(GoodsOwnerPhone_TextView.getText().toString());
                break;
            case R.id.CollectGoodsPhone_TextView:
                CallQuanXian(CollectGoodsPhone_TextView.getText().toString());
                break;
            case R.id.CancelOrder_TextView:
                // The fragment is created once and reused. With no loaded bean the click does
                // nothing more.
                if (mCancelDialog == null) {
                    mCancelDialog = new CancelOrderFragment();
                }
                if (bean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("menttoken", menttoken);
                bundle.putString("goodsid", bean.getId());
                // The cancel dialog gets the token, the order id and the pay type as its
                // arguments.
                bundle.putInt("gspaytype", bean.getGspaytype());
                mCancelDialog.setArguments(bundle);
                mCancelDialog.show(getFragmentManager(), "CancelOrderFragment");
                break;
            case R.id.LanJianPaiChe_TextView:

                // Posts the order id. It shows the server's message whatever the error code, then
                // posts OrderRefreshEvent(0) on the default EventBus for any subscribers.
                dialog.show();
                Map<String, String> strmap = new HashMap<>();
                strmap.put("id", intent.getStringExtra("goodsid"));

                OkGoUtil.postRequestCHY(UrlUtils.updateLogisReceiptLJPC, menttoken, strmap,
                        new CHYJsonCallback<LzyResponse<Object>>(CHY_OrderWeiConfirmoDetailActivity.this) {
                            @Override
                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                dialog.dismiss();
                                Toast.makeText(CHY_OrderWeiConfirmoDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new OrderRefreshEvent(0));
                            }
                        });
                break;
            case R.id.LianXi1_TextView:
            case R.id.LianXi3_TextView:
            case R.id.LianXi4_TextView:
            case R.id.LianXi_TextView:
                // Coming from a chat (the "HX" extra is set), closing this screen returns there
                // instead of opening another chat.
                if (hx != null) {
                    finish();
                } else {
                    if (bean != null) {
                        LianXi();
                    }
                }
                break;

        }
    }

    private void CallQuanXian(String phone) {
        // From API 23, CALL_PHONE must be granted at runtime. When it is not granted, this branch
        // asks with request code 101 and the number is dialled once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(CHY_OrderWeiConfirmoDetailActivity.this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                pendingPhone = phone;
                ActivityCompat.requestPermissions(CHY_OrderWeiConfirmoDetailActivity.this,
                        new String[]{Manifest.permission.CALL_PHONE}, 101);
            } else {
                call(phone);
            }
        } else {
            // Below API 23, CALL_PHONE is granted at install, so the call goes ahead at once.
            call(phone);
        }
    }

    /**
     * ACTION_CALL places the call at once instead of opening the dialer. The number is passed as
     * "tel:" plus the given text.
     */
    private void call(String Phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + Phone));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dials only for request code 101, when the first result is a grant and a number is still
        // pending.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingPhone != null) {
            call(pendingPhone);
        }
        // Cleared on every result, so a denied request or another request code can never dial a
        // stale number later.
        pendingPhone = null;
    }

    private CancelOrderFragment mCancelDialog;

    /**
     * Asks the server for a chat session with the goods owner's member id. On error 1 it opens
     * ChatActivity; on any other value it shows the server's message.
     */
    private void LianXi() {
        dialog.show();
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("toid", bean.getRpgsmemid());

        OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                dialog.dismiss();
                if (response.body().error == 1) {

                    // Reuses the activity's intent, so the original extras such as "goodsid" and
                    // "HX" travel to ChatActivity along with the ones added here.
                    intent.setClass(CHY_OrderWeiConfirmoDetailActivity.this, ChatActivity.class);
                    intent.putExtra("userId", response.body().result.getUsername());
                    intent.putExtra("chatType", 1);
                    intent.putExtra("cstourl", response.body().result.getCstourl());
                    intent.putExtra("cstonick", response.body().result.getCstonick());
                    intent.putExtra("cstoid", response.body().result.getCstoid());
                    intent.putExtra("sessionid", response.body().result.getSessionid());
                    intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");
                    intent.putExtra("ZNZ_HX_TRANSPORTID", bean.getId());
                    // The route is the start parts, an arrow, then the end parts, each without the
                    // street address: "AB市C区→DE市F区".
                    intent.putExtra("ZNZ_HX_TRANSPORTADS", bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + "→" + bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                    intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());
                    intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getRpcode());
                    // Unlike the on-screen weight, which has no separator, the chat gets value "/"
                    // unit, for example "20/吨".
                    intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getRpunitvalue() + "/" + bean.getUtenname());
                    intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", bean.getRpprocessstatus());
                    // Appending "" turns the int into the String extra that is sent.
                    intent.putExtra("ZNZ_HX_TRANSPORTISKNOT", bean.getRpisknot() + "");
                    intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", bean.getGspaytype() + "");

                    intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                    intent.putExtra("TYPE", "12");
                    startActivity(intent);
                } else {
                    Toast.makeText(CHY_OrderWeiConfirmoDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private String mCarID;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 triggers a reload whatever the request code. RESULT_OK is -1, so the two
        // checks never overlap.
        switch (resultCode) {
            case 6:
                initData();
                break;
        }

        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                // For a request code 4 result, each picked media path becomes a File, and the
                // whole set is uploaded with code 6.
                case 4:
                    BCfilelist.clear();
                    for (int i = 0; i < images.size(); i++) {
                        String path = images.get(i).getPath();
                        File file = new File(path);
                        BCfilelist.add(file);
                    }

                    ShangChuanImages(6, BCfilelist);
                    break;
            }

        }
    }

    /**
     * Posts the files as a multipart form under "files", along with a fixed conditionParam, then
     * parses the raw body with Gson into DuozhangImg. Both callbacks dismiss the dialog. Only code
     * 6 goes on to save the URLs, and the screen is reloaded once that save succeeds.
     */
    private void ShangChuanImages(final int code, List<File> filelist) {
        dialog.show();
        PostRequest post = OkGo.post(UrlUtils.upImgs).addFileParams("files", filelist)
                .params("conditionParam", "{“picid”:D002}");
        post.isMultipart(true).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response<String> response) {
                dialog.dismiss();
                String body = response.body();
                L.e("---------->", body);
                Gson gson = new Gson();
                DuozhangImg duozhangImg = gson.fromJson(body, DuozhangImg.class);
                String msg = duozhangImg.getMsg();
                int error = duozhangImg.getError();
                // Error 2 is treated as "upload the pictures first". Every other value with a
                // result goes on to read it.
                if (error == 2) {
                    Toast.makeText(CHY_OrderWeiConfirmoDetailActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                } else if (duozhangImg.getResult() != null) {
                    // Code 6 is the only value handled. Any other code stops after the upload.
                    if (code == 6) {
                        dialog.show();
                        // The server separates URLs with ";", and they are rejoined with ",":
                        // "u1;u2;u3" becomes "u1,u2,u3". A result with no ";" passes through
                        // unchanged.
                        List<String> resultList = Arrays.asList(duozhangImg.getResult().split(";"));
                        String resultString = "";
                        for (int i = 0; i < resultList.size(); i++) {
                            if (i == 0) {
                                resultString = resultList.get(i);
                            } else {
                                resultString += "," + resultList.get(i);
                            }
                        }
                        Map<String, String> conditionParam = new HashMap<>();

                        // The car id is whatever the adapter last reported, and is null if it
                        // never reported one.
                        conditionParam.put("pddataid", mCarID);
                        conditionParam.put("pdurl", resultString);
                        // The same joined string is sent as both the full and the compressed URL
                        // list.
                        conditionParam.put("pdcompressurl", resultString);
                        conditionParam.put("pdcode", "ML001004");

                        OkGoUtil.postRequestCHY(UrlUtils.addLogisPicDataCarsQTZJ, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<Object>>(CHY_OrderWeiConfirmoDetailActivity.this) {
                            @Override
                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                dialog.dismiss();
                                if (response.body().error == 1) {
                                    // Reloading rebuilds the photo lists and the car list, so the
                                    // new pictures show.
                                    initData();
                                } else {
                                    Toast.makeText(CHY_OrderWeiConfirmoDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                }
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
        });
    }

}
