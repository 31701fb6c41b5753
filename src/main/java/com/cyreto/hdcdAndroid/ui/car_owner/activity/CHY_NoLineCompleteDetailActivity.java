/*
 * Shows the details of one completed order. onCreate reads the saved token, and the goods id and
 * payment type from the launching Intent, then sets up the toolbar and posts those values to the
 * server. If the reply reports error 1 and carries a result, the callback fills the text views
 * with route, weight, freight, car count, prices and contact data. For payment type 1 the callback
 * may also reveal a refund row that opens RefundActivity, and the back row finishes the activity.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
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
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.RefundActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_OnRefundBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CompleteBean;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class CHY_NoLineCompleteDetailActivity extends AppCompatActivity {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.shezhi)
  TextView shezhi;
  @BindView(R.id.msg)
  TextView msg;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.iv_back_LinearLayout)
  LinearLayout ivBackLinearLayout;
  @BindView(R.id.tv_fabu)
  TextView tvFabu;
  @BindView(R.id.FaBu_LinearLayout)
  LinearLayout FaBuLinearLayout;
  @BindView(R.id.iv_fenxiang)
  ImageView ivFenxiang;
  @BindView(R.id.toolbar_title)
  Toolbar toolbarTitle;
  @BindView(R.id.viewbackcolor)
  View viewbackcolor;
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
  @BindView(R.id.PayMoney_TextView)
  TextView PayMoneyTextView;
  @BindView(R.id.PayMethod_TextView)
  TextView PayMethodTextView;
  @BindView(R.id.BeginName_TextView)
  TextView BeginNameTextView;
  @BindView(R.id.OverName_TextView)
  TextView OverNameTextView;
  @BindView(R.id.CarOwnerName_TextView)
  TextView CarOwnerNameTextView;
  @BindView(R.id.Phone_TextView)
  TextView PhoneTextView;
  @BindView(R.id.Note_TextView)
  TextView NoteTextView;
  @BindView(R.id.ll_refund)
  LinearLayout ll_refund;
  @BindView(R.id.refund_title)
  TextView refund_title;
  @BindView(R.id.Deposit_TextView)
  TextView Deposit_TextView;
  /**
   * Latest result from the server; null until a successful reply carries one.
   */
  private CompleteBean bean;
  private String goodsID;
  /**
   * Read with an empty-string default and sent with each request.
   */
  private String menttoken;
  /**
   * Payment type passed in by the caller and forwarded to the server unchanged; the label shown on
   * screen comes from the response instead.
   */
  private String gspaytype;
  /**
   * Launching Intent, kept so the success callback can read the isCars extra later.
   */
  private Intent intent;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_goodsowner_nolinecompletedetail);
    // Must follow setContentView, because binding searches the inflated layout; initView and the
    // callback rely on the bound fields.
    ButterKnife.bind(this);
    intent = getIntent();
    menttoken = SpUtils.getString(this, "menttoken", "");
    // Either extra is null if the caller did not supply it; HashMap accepts null values, so the
    // request is still built.
    goodsID = intent.getStringExtra("goodsid");
    gspaytype = intent.getStringExtra("gspaytype");
    initView();
    initData();
  }

  /**
   * The reply arrives asynchronously, so the detail views stay as laid out until onSuccess runs.
   */
  private void initData() {
    Map<String, String> strmap = new HashMap<>();
    strmap.put("id", goodsID);
    strmap.put("gspaytype", gspaytype);

    OkGoUtil.postRequestCHY(UrlUtils.findLogisReceiptCarInfoWanCheng, menttoken, strmap,
        new CHYJsonCallback<LzyResponse<CompleteBean>>(CHY_NoLineCompleteDetailActivity.this) {
          @Override
          public void onSuccess(Response<LzyResponse<CompleteBean>> response) {
            MyLogUtil.e("11111111111", new Gson().toJson(response.body()) + "\n" + new Gson().toJson(strmap));
            // Only error code 1 counts as success; any other code leaves the screen unchanged and
            // shows no message.
            if (response.body().error == 1) {


              bean = response.body().result;
              if (bean != null) {
                // Requires a result to carry a price map, because getPricemap() is dereferenced
                // directly.
                Deposit_TextView.setText("￥" + bean.getPricemap().getRppaypricae());
                OrderCodeTextView.setText(bean.getRpcode());
                GoodsNameTextView.setText(bean.getGsname());
                // Province, city and county names are joined with no separator, so parts A, B and
                // C show as ABC.
                BeginNameTextView.setText(bean.getGsstartprovname() + bean.getGsstartcityname() + bean.getGsstartcountryname());
                OverNameTextView.setText(bean.getGsendprovname() + bean.getGsendcityname() + bean.getGsendcountryname());
                GoodsWeightTextView.setText(bean.getRpunitvalue() + "/" + bean.getUtenname());
                // Per-vehicle freight, e.g. 500 shows as ¥500/车.
                FreightTextView.setText("¥" + bean.getOnecarpay() + "/车");
                CarNumTextView.setText(bean.getRpcarnum() + "辆");
                // Replaces the text set three lines above, so the weight ends up without the
                // slash: 20 and t show as 20t, not 20/t.
                GoodsWeightTextView.setText(bean.getRpunitvalue() + bean.getUtenname());
                TotalMoneyTextView.setText("¥" + bean.getRppaycost());
                PayMoneyTextView.setText("¥" + bean.getRdprice());
                // Type 1 is labelled as online payment and type 2 as cash on delivery; any other
                // value leaves the payment-method text as laid out.
                if (bean.getGspaytype() == 1) {
                  PayMethodTextView.setText("在线支付");
                  // The refund row appears only for online payment, when the server sent refund
                  // data and the caller passed isCars as true; otherwise the row keeps its
                  // visibility from the layout.
                  if (bean.getRefundmap() != null && intent.getBooleanExtra("isCars", false)) {
                    ll_refund.setVisibility(View.VISIBLE);
                    final CHY_OnRefundBean.RefundmapBean refundmap = bean.getRefundmap();
                    refund_title.setText(refundmap.getSpname());
                    ll_refund.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        // This local intent shadows the field; the refund data is passed as a
                        // Serializable under the key pricemap.
                        Intent intent = new Intent(CHY_NoLineCompleteDetailActivity.this, RefundActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pricemap", refundmap);
                        intent.putExtras(bundle);
                        startActivity(intent);
                      }
                    });
                  }
                } else if (bean.getGspaytype() == 2) {
                  PayMethodTextView.setText("货到付款");
                }
                CarOwnerNameTextView.setText(bean.getGschargemen());
                PhoneTextView.setText(bean.getRpcarphone());
                NoteTextView.setText(bean.getRpcarnote());

              } else {

                // Reached when the error code is 1 but the result is null; shows the server's
                // message instead.
                Toast.makeText(CHY_NoLineCompleteDetailActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
              }


            }
          }
        });
  }

  private void initView() {
    // From API 23 on, the window below lets content draw behind the status bar, so the toolbar is
    // padded down by the bar's height.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
    }
    title.setText("订单详情");
    title.setTextColor(getResources().getColor(R.color.wenziheise));

    // Covers only API levels 23 and up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      View decorView = this.getWindow().getDecorView();
      int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
      decorView.setSystemUiVisibility(option);
      this.getWindow().setNavigationBarColor(Color.TRANSPARENT);
      this.getWindow().setStatusBarColor(Color.TRANSPARENT);
      // This call replaces the flags set above, so only fullscreen layout and the light-status-bar
      // flag stay in effect; the latter gives dark icons over the transparent bar.
      this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }

  /**
   * Looks up the platform dimension status_bar_height and returns 0 when that identifier is not
   * found, so the toolbar then gets no top padding.
   */
  private int getStatusBarHeight(Context context) {
    int result = 0;
    int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resId > 0) {
      result = context.getResources().getDimensionPixelSize(resId);
    }
    return result;
  }

  /**
   * Only the back row is wired to this handler, both here and in the binding class, and it
   * finishes the activity.
   */
  @OnClick({R.id.iv_back_LinearLayout})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back_LinearLayout:
        finish();
        break;
    }
  }
}
