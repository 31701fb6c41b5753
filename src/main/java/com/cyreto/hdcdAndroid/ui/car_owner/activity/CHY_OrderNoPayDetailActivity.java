/*
 * Shows the detail screen of an unpaid order for a car owner. onCreate binds the views, keeps the
 * launching intent and the saved token, and sets up the window; initData then posts the order id
 * and payment type and fills the text views and the car list from the returned CHY_WeiPayBean.
 * That bean is shared state: the cancel and chat actions do nothing until a load has stored it.
 * Picker results with request code 4 are uploaded as files, and the returned paths are then
 * registered against the car id that the list adapter last reported, after which the order is
 * loaded again.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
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
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.NoPayCarListAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_WeiPayBean;
import com.cyreto.hdcdAndroid.ui.car_owner.fragment.dialogfragment.CancelOrderFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.TouxiangBean;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CHY_OrderNoPayDetailActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.Car_RecyclerView)
    RecyclerView CarRecyclerView;
    @BindView(R.id.BeginName_TextView)
    TextView BeginNameTextView;
    @BindView(R.id.OverName_TextView)
    TextView OverNameTextView;
    @BindView(R.id.Deposit_TextView)
    TextView Deposit_TextView;
    @BindView(R.id.OrderCode_TextView)
    TextView OrderCodeTextView;
    @BindView(R.id.GoodsName_TextView)
    TextView GoodsNameTextView;
    @BindView(R.id.GoodsWeight_TextView)
    TextView GoodsWeightTextView;
    @BindView(R.id.Freight_TextView)
    TextView FreightTextView;
    @BindView(R.id.CarNum_TextView)
    TextView CarNumTextView;
    @BindView(R.id.TotalMoney_TextView)
    TextView TotalMoneyTextView;
    @BindView(R.id.GoodsImage_RecyclerView)
    RecyclerView GoodsImageRecyclerView;
    @BindView(R.id.PayMethod_TextView)
    TextView PayMethodTextView;
    @BindView(R.id.PaiChe_TextView)
    TextView PaiCheTextView;
    @BindView(R.id.JieDan_TextView)
    TextView JieDanTextView;
    @BindView(R.id.JieDanName_TextView)
    TextView JieDanNameTextView;
    @BindView(R.id.GoodsImages_RecyclerView)
    RecyclerView GoodsImagesRecyclerView;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.NoFaHuo_LinearLayout)
    LinearLayout NoFaHuo_LinearLayout;
    @BindView(R.id.CancelOrder_TextView)
    TextView CancelOrder_TextView;
    @BindView(R.id.isPay_LinearLayout)
    LinearLayout isPayLinearLayout;
    @BindView(R.id.isPay_TextView)
    TextView isPayTextView;
    @BindView(R.id.NoPay_LinearLayout)
    LinearLayout NoPay_LinearLayout;
    @BindView(R.id.Pay_TextView)
    TextView PayTextView;
    @BindView(R.id.CancelPay_TextView)
    TextView CancelPayTextView;
    @BindView(R.id.ConfirmXieHuo_LinearLayout)
    LinearLayout ConfirmXieHuoLinearLayout;
    @BindView(R.id.ConfirmXieHuo_TextView)
    TextView ConfirmXieHuoTextView;
    @BindView(R.id.PayMoney_LinearLayout)
    LinearLayout PayMoneyLinearLayout;
    @BindView(R.id.PayMoney_TextView)
    TextView PayMoneyTextView;
    @BindView(R.id.CarOwnerName_TextView)
    TextView CarOwnerNameTextView;
    @BindView(R.id.CarOwnerName_LinearLayout)
    LinearLayout CarOwnerNameLinearLayout;
    @BindView(R.id.Freight_LinearLayout)
    LinearLayout FreightLinearLayout;
    @BindView(R.id.LanJianPaiChe_TextView)
    TextView LanJianPaiChe_TextView;
    @BindView(R.id.LianXi_TextView)
    TextView LianXi_TextView;
    @BindView(R.id.LianXi_LinearLayout)
    LinearLayout LianXi_LinearLayout;
    @BindView(R.id.PaiChe_LinearLayout)
    LinearLayout PaiCheLinearLayout;
    @BindView(R.id.CarInfo_TextView)
    TextView CarInfoTextView;
    @BindView(R.id.GoodsOwnerName_TextView)
    TextView GoodsOwnerName_TextView;
    @BindView(R.id.CarInfo_LinearLayout)
    LinearLayout CarInfoLinearLayout;
    @BindView(R.id.Note_TextView)
    TextView NoteTextView;
    @BindView(R.id.Note_LinearLayout)
    LinearLayout NoteLinearLayout;
    @BindView(R.id.CarNum_LinearLayout)
    LinearLayout CarNumLinearLayout;
    @BindView(R.id.NoOnlinePay_LinearLayout)
    LinearLayout NoOnlinePayLinearLayout;
    @BindView(R.id.TiShi_TextView)
    TextView TiShiTextView;
    @BindView(R.id.WeiConfirm_LinearLayout)
    LinearLayout WeiConfirmLinearLayout;

    @BindView(R.id.SignProve_ImageView)
    ImageView SignProveImageView;

    @BindView(R.id.View_big)
    View ViewBig;
    @BindView(R.id.TransportProve_LinearLayout)
    LinearLayout TransportProveLinearLayout;
    @BindView(R.id.SignProveDelete_ImageView)
    ImageView SignProveDeleteImageView;
    @BindView(R.id.LianXi3_TextView)
    TextView LianXi3_TextView;
    @BindView(R.id.LianXi1_TextView)
    TextView LianXi1_TextView;
    @BindView(R.id.SeeTransportOrderIamges_LinearLayout)
    LinearLayout SeeTransportOrderIamgesLinearLayout;
    @BindView(R.id.SeeTransportOrderIamges_RecyclerView)
    RecyclerView SeeTransportOrderIamgesRecyclerView;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    /**
     * One loading dialog is shared by every request on this screen. initView creates it, so
     * anything that calls dialog.show() must run after initView.
     */
    private ZLoadingDialog dialog;
    /**
     * Read once in onCreate with an empty-string default and sent with every OkGoUtil request made
     * here.
     */
    private String menttoken;
    /**
     * Created on the first cancel tap and reused afterwards; its arguments are replaced on each
     * show.
     */
    private CancelOrderFragment mCancelDialog;
    /**
     * Stays null until the first load with error == 1 and a non-null result. Lianxi and the cancel
     * action both check it before using it.
     */
    private CHY_WeiPayBean bean;
    /**
     * Holds the files from the latest picker result only; it is cleared before each refill.
     */
    private ArrayList<File> BCfilelist = new ArrayList<File>();
    /**
     * Written only by the adapter's CarIDListener, so it stays null until the adapter reports a
     * car. It is sent as pddataid when uploaded images are registered.
     */
    private String mCarID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_orderdetail);
        ButterKnife.bind(this);
        // The intent is kept because every reload reads goodsid and gspaytype from it again, and
        // Lianxi later reuses the same object to start the chat.
        intent = getIntent();
        // A non-null HX extra makes the contact buttons close this screen instead of opening a
        // chat.
        hx = intent.getStringExtra("HX");
        menttoken = SpUtils.getString(this, "menttoken", "");
        // initView must come first, because initData shows the dialog that initView creates.
        initView();
        initData();
    }

    /**
     * Created on the first successful load; later loads pass the new car list to it through
     * setNewData.
     */
    private NoPayCarListAdapter noPayCarListAdapter;

    private void initData() {
        // Only onSuccess dismisses the dialog; it is shown again on each reload, including reloads
        // after a cancel result or an image upload.
        dialog.show();
        Map<String, String> strmap = new HashMap<>();
        strmap.put("id", intent.getStringExtra("goodsid"));//订单ID
        strmap.put("gspaytype", intent.getStringExtra("gspaytype"));//支付类型（1在线支付，2货到付款）
        OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptCarInfoDaiPay, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_WeiPayBean>>(CHY_OrderNoPayDetailActivity.this) {

            @Override
            public void onSuccess(Response<LzyResponse<CHY_WeiPayBean>> response) {
                dialog.dismiss();
                MyLogUtil.e("1111111111111111", new Gson().toJson(strmap) + "\n#####\n" + new Gson().toJson(response.body()));
                // error == 1 means success. Any other value shows the server message and closes
                // the screen.
                if (response.body().error == 1) {
                    bean = response.body().result;
                    // A success response whose result is null leaves every view as it was.
                    if (bean != null) {
                        Deposit_TextView.setText("￥" + bean.getPricemap().getRppaypricae());//保证金额
                        BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname());//开始地区
                        OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());//结束地区
                        OrderCodeTextView.setText(bean.getRpcode());//订单code
                        GoodsNameTextView.setText(bean.getGsname());//货物名称
                        // Value and unit are joined with nothing between them, so a value of "30"
                        // with unit "吨" shows as "30吨".
                        GoodsWeightTextView.setText(bean.getRpunitvalue() + bean.getUtenname());//货物重量
                        FreightTextView.setText("¥" + bean.getOnecarpay() + "/车");//运费
                        CarNumTextView.setText(bean.getRpcarnum() + "辆");//车辆数
                        TotalMoneyTextView.setText("¥" + bean.getRppaycost());//总运费
                        // Only 1 and 2 are mapped. Any other payment type leaves the text from the
                        // layout or from the previous load.
                        if (bean.getGspaytype() == 1) {
                            PayMethodTextView.setText("在线支付");//运费结算
                        } else if (bean.getGspaytype() == 2) {
                            PayMethodTextView.setText("货到付款");
                        }
                        PaiCheTextView.setText(bean.getPaitime1());//派车时间

                        CarOwnerNameTextView.setText(bean.getMemname());//车主姓名
                        GoodsOwnerName_TextView.setText(bean.getGschargemen());//货主姓名
                        NoteTextView.setText(bean.getRpcarnote());//备注
                        JieDanTextView.setText(bean.getTime1());//接单时间

                        // The listener is attached only once, when the adapter is created. On
                        // later loads the same adapter keeps it and keeps feeding mCarID.
                        if (noPayCarListAdapter == null) {
                            noPayCarListAdapter = new NoPayCarListAdapter(CHY_OrderNoPayDetailActivity.this, menttoken, bean.getId(), bean.getCarPics());
                            CarRecyclerView.setAdapter(noPayCarListAdapter);
                            noPayCarListAdapter.setCarIDListener(new NoPayCarListAdapter.CarIDListener() {
                                @Override
                                public void getCarID(String CarID) {
                                    mCarID = CarID;
                                }
                            });
                        } else {
                            noPayCarListAdapter.setNewData(bean.getCarPics());
                        }
                    }
                } else {
                    Toast.makeText(CHY_OrderNoPayDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    private Intent intent;
    private String hx;

    private void initView() {
        // The dialog is configured here and shown by each network call.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // From API 23 on, the toolbar is padded down by the status bar height, because the window
        // flags set below let content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);//设置状态栏高度的间距
        }
        title.setText("订单详情");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        //让状体浸入到activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // Stable, hide-navigation and fullscreen layout flags let the layout extend behind
            // both system bars, and both bars are then made transparent.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flag set above instead of adding to it. The flags left on the
            // decor view are LIGHT_STATUS_BAR, which gives dark status icons, and
            // LAYOUT_FULLSCREEN.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        CarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the list's own nested scrolling, so a scrolling parent receives the gestures.
        CarRecyclerView.setNestedScrollingEnabled(false);
        // The car owner name row is always made visible on this screen, whatever the order holds.
        CarOwnerNameLinearLayout.setVisibility(View.VISIBLE);
    }

    //获取状体高度
    private int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. If the identifier is not
        // found it returns 0, and the toolbar then gets no top padding.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.CancelOrder_TextView, R.id.iv_back_LinearLayout, R.id.LianXi1_TextView, R.id.LianXi3_TextView, R.id.LianXi_TextView})
    public void onViewClicked(View view) {
        // ButterKnife routes only the five ids listed in @OnClick here.
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.LianXi3_TextView:
            case R.id.LianXi1_TextView:
            case R.id.LianXi_TextView:
                // When opened with an HX extra the contact buttons simply finish this screen.
                // Otherwise Lianxi asks the server for a chat session.
                if (hx != null) {
                    finish();
                } else {
                    Lianxi();
                }
                break;
            //取消订单
            case R.id.CancelOrder_TextView:
                // Taps are ignored until the order has loaded, because the dialog needs the order
                // id and payment type from bean.
                if (bean == null)
                    break;
                if (mCancelDialog == null)
                    mCancelDialog = new CancelOrderFragment();
                // A fresh bundle is built on each tap, so the reused dialog always gets the
                // current token, order id and payment type.
                Bundle bundle = new Bundle();
                bundle.putString("menttoken", menttoken);
                bundle.putString("goodsid", bean.getId());
                bundle.putInt("gspaytype", bean.getGspaytype());
                mCancelDialog.setArguments(bundle);
                mCancelDialog.show(getFragmentManager(), "CancelOrderFragment");
                break;
        }
    }

    private void Lianxi() {
        // The goods owner's member id comes from bean, so nothing happens before a successful
        // load.
        if (bean == null) {
            return;
        }
        dialog.show();
        HashMap<String, String> strmap = new HashMap<>();
        // toid is the goods owner's member id taken from the loaded order.
        strmap.put("toid", bean.getRpgsmemid());//id
        OkGoUtil.postRequestCHY(UrlUtils.chatWithCustom, menttoken, strmap, new CHYJsonCallback<LzyResponse<TouxiangBean>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<TouxiangBean>> response) {
                dialog.dismiss();
                if (response.body().error == 1) {
                    // setClass turns the stored launching intent into the chat intent. Because the
                    // object is the same, the extras this screen was opened with, such as goodsid
                    // and gspaytype, are sent along with the chat extras.
                    intent.setClass(CHY_OrderNoPayDetailActivity.this, ChatActivity.class);
                    intent.putExtra("userId", response.body().result.getUsername());
                    intent.putExtra("chatType", 1);
                    intent.putExtra("cstourl", response.body().result.getCstourl());
                    intent.putExtra("cstonick", response.body().result.getCstonick());
                    intent.putExtra("cstoid", response.body().result.getCstoid());
                    intent.putExtra("sessionid", response.body().result.getSessionid());
                    intent.putExtra("ZNZCSM", "ZNZ_HX_TRANSPORT");//透传消息
                    intent.putExtra("ZNZ_HX_TRANSPORTID", bean.getId());//订单ID
                    // Start and end regions are each three names joined together with an arrow
                    // between them: names A, B, C and D, E, F give "ABC→DEF".
                    intent.putExtra("ZNZ_HX_TRANSPORTADS", bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname() + "→" + bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());//地址
                    intent.putExtra("ZNZ_HX_TRANSPORTNAME", bean.getGsname());//名称
                    intent.putExtra("ZNZ_HX_TRANSPORTNUM", bean.getRpcode());//订单code
                    // Unlike the detail view, a slash goes between value and unit here: "30" and
                    // "吨" become "30/吨".
                    intent.putExtra("ZNZ_HX_TRANSPORTWIDTH", bean.getRpunitvalue() + "/" + bean.getUtenname());//重量
                    intent.putExtra("ZNZ_HX_TRANSPORTPAGEINDEX", bean.getRpprocessstatus());//页码
                    intent.putExtra("ZNZ_HX_TRANSPORTPAYTYPE", bean.getGspaytype() + "");//支付类型
                    intent.putExtra("ZNZ_HX_TRANSPORT_SJorKH", "ZNZ_HX_TRANSPORT_SJ");
                    intent.putExtra("TYPE", "12");
                    // The chat opens only when error == 1, but the toast below shows the server
                    // message in every case.
                    startActivity(intent);
                }
                Toast.makeText(CHY_OrderNoPayDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 上传图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 6 reloads the order whatever the request code was. A result with code 6 is
        // not RESULT_OK, so it never reaches the upload branch.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 6:
                initData();
                break;
        }
        // Only a RESULT_OK result with request code 4 is handled as a picker result. The selected
        // media are turned into File objects from their paths.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 4:
                    // Cleared so that files from an earlier selection are not uploaded again.
                    BCfilelist.clear();
                    for (int i = 0; i < images.size(); i++) {
                        String path = images.get(i).getPath();
                        File file = new File(path);
                        BCfilelist.add(file);
                    }
                    // Code 6 tells ShangChuanImages to register the uploaded paths against the car
                    // once the upload succeeds.
                    ShangChuanImages(6, BCfilelist);
                    break;
            }
        }
    }

    /**
     * Uploads the files as a multipart post and parses the reply as DuozhangImg. Error 2 only adds
     * a prompt. A non-null result with code 6 starts a second request that links the paths to
     * mCarID and reloads the order on success.
     */
    private void ShangChuanImages(int code, List<File> filelist) {
        dialog.show();
        // The files are all sent under the single field "files", together with a fixed
        // conditionParam string.
        PostRequest postRequest = OkGo.post(UrlUtils.upImgs).addFileParams("files", filelist).params("conditionParam", "{“picid”:D002}");
        postRequest.isMultipart(true).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a failed upload only the dialog is closed; the selected files stay in
                // BCfilelist until the next pick clears them.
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
                // The server message is shown first on every reply, before the error code is
                // checked.
                Toast.makeText(CHY_OrderNoPayDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                if (duozhangImg.getError() == 2) {
                    Toast.makeText(CHY_OrderNoPayDetailActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
                } else if (duozhangImg.getResult() != null) {
                    if (code == 6) {
                        dialog.show();
                        // The result holds paths separated by ';'. They are joined again with ',':
                        // "a.jpg;b.jpg" becomes "a.jpg,b.jpg", and a single path stays unchanged.
                        List<String> resultList = Arrays.asList(duozhangImg.getResult().split(";"));
                        String resultString = "";
                        for (int i = 0; i < resultList.size(); i++) {
                            if (i == 0) {
                                resultString = resultList.get(i);
                            } else {
                                resultString = resultString + "," + resultList.get(i);
                            }
                        }
                        Map<String, String> conditionParam = new HashMap<>();
                        // mCarID is null here if the adapter has not reported a car yet.
                        conditionParam.put("pddataid", mCarID);//车辆id
                        conditionParam.put("pdurl", resultString);//图片路径
                        // The same joined string is sent both as the image path and as the
                        // compressed image path.
                        conditionParam.put("pdcompressurl", resultString);//压缩图片路径
                        conditionParam.put("pdcode", "ML001004");
                        OkGoUtil.postRequestCHY(UrlUtils.addLogisPicDataCarsQTZJ, menttoken, conditionParam,
                                new CHYJsonCallback<LzyResponse<Object>>(CHY_OrderNoPayDetailActivity.this) {

                                    @Override
                                    public void onSuccess(Response<LzyResponse<Object>> response) {
                                        dialog.dismiss();
                                        if (response.body().error == 1) {
                                            Toast.makeText(CHY_OrderNoPayDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                            // Reloading after a successful registration refreshes
                                            // the order, so the car list can show the new images.
                                            initData();
                                        } else {
                                            Toast.makeText(CHY_OrderNoPayDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Response<LzyResponse<Object>> response) {
                                        super.onError(response);
                                        // If the registration request fails, only the dialog is
                                        // closed; the uploaded paths are not kept anywhere on this
                                        // screen.
                                        dialog.dismiss();
                                    }
                                });
                    }
                }
            }
        });
    }


}
