/*
 * Lets a goods owner publish a goods source by copying an existing one: when launched with a
 * "capyAdd" extra it loads that source's details and fills the form, then lets the user edit and
 * post it as a new source. onCreate binds the views, reads the saved token, builds the view chrome
 * and loading dialog, and then starts the detail request; the unit list is fetched only after the
 * detail request succeeds. Picks from the address screen come back through onActivityResult, and
 * picks from the dialog fragments come back through listener callbacks; both write into the shared
 * location, ID and mode fields. On publish, FaBu checks the form in a fixed order, fills
 * conditionParam and hands off to GoFaBuGoods, which posts it and opens the success screen.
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

import com.baidu.mapapi.model.LatLng;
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
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.FreightFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.ListCarTypeAndCarWeightFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.PayTypeFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.TransportTypeListFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.util.JuLiUtils;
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
 * Holds the form state across the asynchronous callbacks. Every request and picker callback writes
 * into the fields below, and FaBu reads them all back when the user publishes.
 */
public class CHY_CopyAddHuoSourceActivity extends AppCompatActivity {

  @BindView(R.id.iv_back_LinearLayout)
  LinearLayout  ivBackLinearLayout;
  @BindView(R.id.tv_fabu)
  TextView                 tvFabu;
  @BindView(R.id.FaHuoPhone_EditText)
  EditText                 FaHuoPhoneEditText;
  @BindView(R.id.GoodsGo_LinearLayout)
  LinearLayout             GoodsGoLinearLayout;
  @BindView(R.id.GoodsOver_LinearLayout) LinearLayout     GoodsOverLinearLayout;
  @BindView(R.id.GoTo_TextView)
  TextView                 GoToTextView;
  @BindView(R.id.GoodsOver_TextView)
  TextView                 GoodsOverTextView;
  @BindView(R.id.MyName_EditText)
  EditText                 MyNameEditText;
  @BindView(R.id.Freight_EditText)
  EditText                 FreightEditText;
  @BindView(R.id.ShouHuoPhone_EditText)
  EditText                 ShouHuoPhoneEditText;
  @BindView(R.id.MaxNum_EditText)
  EditText                 MaxNumEditText;
  @BindView(R.id.GoodsName_EditText)
  EditText                 GoodsNameEditText;
  @BindView(R.id.CarType_EditText)
  TextView                 CarTypeEditText;
  @BindView(R.id.CarWeight_EditText)
  TextView                 CarWeightEditText;
  @BindView(R.id.GoodsBeiZhu_EditText)
  EditText                 GoodsBeiZhuEditText;
  @BindView(R.id.SelectData_TextView)
  EditText                 SelectDataTextView;
  @BindView(R.id.GoodsCode_LinearLayout)
  LinearLayout             GoodsCodeLinearLayout;
  @BindView(R.id.GoodsCode_TextView)
  TextView                 GoodsCodeTextView;
  /**
   * The launching Intent, kept and reused. The address clicks change its class and extras and pass
   * the same object to the picker. GoFaBuGoods later reads "Copytype" from it, so extras from the
   * launch stay available for the whole session.
   */
  private Intent intent;
  @BindView(R.id.TransportType_TextView)
  TextView TransportTypeTextView;
  @BindView(R.id.GongkaiFaBu_TextView)
  TextView GongkaiFaBuTextView;
  @BindView(R.id.PayType_TextView)
  TextView PayTypeTextView;
  @BindView(R.id.toolbar_title)
  Toolbar                          toolbarTitle;
  @BindView(R.id.iv_back)
  ImageView               ivBack;
  @BindView(R.id.title)
  TextView                title;
  @BindView(R.id.shezhi)
  TextView                shezhi;
  @BindView(R.id.iv_fenxiang)
  ImageView ivFenxiang;
  @BindView(R.id.FenXiang_LinearLayout)
  LinearLayout                     FenXiangLinearLayout;
  @BindView(R.id.FaBu_LinearLayout)
  LinearLayout                     FaBuLinearLayout;
  @BindView(R.id.Gotitle)
  TextView                         Gotitle;
  @BindView(R.id.point)
  ImageView                        point;

  /**
   * Read once from SpUtils, with an empty string if nothing is stored. It is sent as the token on
   * every request here and is passed to some of the dialog fragments.
   */
  private String menttoken;
  /**
   * Parameters for the detail lookup. FaBu clears it, and the publish path puts a JSON copy of
   * conditionParam and the token into it.
   */
  private HashMap<String, String> strmap     = new HashMap<>();
  /**
   * Start location pieces. They are set either by the detail response or by a picker result with
   * result code 1; both coordinates stay 0 until one of those arrives.
   */
  private String         goProvince;
  private String         goCity;
  private String         goArea;
  private String         goProvinceID;
  private String         goCityID;
  private String         goAreaID;
  private String         goDetailsAdress;
  private double         goLongitude = 0;
  private double         goLatitude  = 0;
  /**
   * Set only by the car type and car length picker callbacks. The detail load fills the visible
   * text but leaves these IDs null.
   */
  private String CarTypeID;
  private String CarWeightID;
  private ZLoadingDialog dialog;
  /**
   * Destination pieces, mirroring the start fields. They are filled by the detail response or by a
   * picker result with result code 2.
   */
  private       String                 overProvince;
  private       String                 overCity;
  private       String                 overArea;
  private       String                 overProvinceID;
  private       String                 overCityID;
  private       String                 overAreaID;
  private       String                 overDetailAdress;
  private       double                 overLongitude  = 0;
  private       double                 overLatitude   = 0;
  /**
   * Transport mode code from the detail response or the transport type picker. FaBu refuses to
   * publish while it is null.
   */
  private       String                 modecode;
  @BindView(R.id.msg)
  TextView                             msg;
  @BindView(R.id.viewbackcolor)
  View                                 viewbackcolor;
  @BindView(R.id.tv_time)
  TextView                             tv_time;
  @BindView(R.id.deposit)
  EditText deposit;

  /**
   * The request body posted to addLogisGoodsSource. FaBu clears it at the start of each attempt,
   * so keys from an earlier failed attempt are never sent.
   */
  private Map<String, String> conditionParam = new HashMap<>();
  /**
   * Each dialog fragment is created on first use and reused on later clicks; see onViewClicked for
   * how a reused instance is removed before it is shown again.
   */
  private ListCarTypeAndCarWeightFragment carTypeFragment;
  private ListCarTypeAndCarWeightFragment carWeightFragment;
  private FragmentManager                 fragmentManager;
  private TransportTypeListFragment       transportTypeListFragment;
  private FragmentTransaction             transaction;
  private PayTypeFragment                 payTypeFragment;
  private FreightFragment                 freightFragment;
  @BindView(R.id.danwei_RecyclerView)
  RecyclerView                         danweiRecyclerView;
  /**
   * Unit options from findLogisUnit. Each item carries a selected flag, and FaBu sends the id of
   * the selected item as "unitid".
   */
  private List<CHY_FaHuoCarInfoDanWeiBean> mDanWeiList          = new ArrayList<>();
  private AddGoodsInfoDanWeiAdapter        danWeiAdapter;

   /**
    * Order matters here: views must be bound before initView touches them, and initView creates
    * the loading dialog that initData shows immediately.
    */
   @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_huoowner_copyaddhuosource);
    ButterKnife.bind(this);
    intent = getIntent();
    menttoken = SpUtils.getString(this, "menttoken", "");
    fragmentManager = getSupportFragmentManager();
    initView();
    initData();
  }

  private void initData() {
    // Runs only when the "capyAdd" int extra is present and not -1; otherwise the form starts
    // empty and nothing is loaded.
    if (intent.getIntExtra("capyAdd", -1) != -1) {
      dialog.show();
      strmap.put("id", intent.getStringExtra("id"));
      strmap.put("vltype", "3");
      // Requests the source identified by the "id" extra, with vltype "3", and then copies every
      // field of the response into both the widgets and the location fields that FaBu later reads.
      OkGoUtil.postRequestCHY(UrlUtils.findLogisGoodsSourceInfo, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_GoodsSourceDetailBean>>(this) {
        @Override
        public void onSuccess(Response<LzyResponse<CHY_GoodsSourceDetailBean>> response) {
          dialog.dismiss();
          // The single result is wrapped in a list, so the size check always passes once error
          // equals 1.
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
              // The display text is province, city, area and detail address joined with no
              // separator, which is the same format onActivityResult uses.
              GoToTextView.setText(goProvince + goCity + goArea + goDetailsAdress);
              GoodsOverTextView.setText(overProvince + overCity + overArea + overDetailAdress);
              GoodsNameEditText.setText(beanlist.get(0).getGsname());
              MaxNumEditText.setText(beanlist.get(0).getGsunitvalue() + "");
              deposit.setText(beanlist.get(0).getGsdeposit() + "");
              // A car width of 0 is shown as 不限. FaBu turns 不限 back into "0", so an unchanged copy
              // round-trips to the same value.
              CarWeightEditText.setText(beanlist.get(0).getGscarwidth() == 0 ? "不限" : beanlist.get(0).getGscarwidth() + "");
              CarTypeEditText.setText(beanlist.get(0).getGscartype());
              FreightEditText.setText(beanlist.get(0).getGsonecarfee() + "");
              MyNameEditText.setText(beanlist.get(0).getGschargemen());
              FaHuoPhoneEditText.setText(beanlist.get(0).getGschargephone());
              ShouHuoPhoneEditText.setText(beanlist.get(0).getGsrevicephone());
              GoodsBeiZhuEditText.setText(beanlist.get(0).getGsnote());
              TransportTypeTextView.setText(beanlist.get(0).getModename());
              // The field holds a day offset from DateUtils.dateDiff rather than a date. Setting
              // it here fires the TextWatcher from initView, which shows the matching calendar
              // date in tv_time.
              SelectDataTextView.setText(DateUtils.dateDiff(beanlist.get(0).getGssendtime()) + "");
              modecode = beanlist.get(0).getModecode();
              // Payment codes map to labels: 1 for online payment and 2 for cash on delivery. Any
              // other code leaves the label untouched, and FaBu then asks the user to choose a
              // payment type.
              switch (beanlist.get(0).getGspaytype()) {
                case 1:
                  PayTypeTextView.setText("在线支付");
                  break;
                case 2:
                  PayTypeTextView.setText("货到付款");
                  break;
                default:
                  break;
              }
              // The unit list is requested only inside the detail success, because the adapter is
              // given the copied source's unit name from beanlist.
              OkGoUtil.postRequestCHY(UrlUtils.findLogisUnit, menttoken, null, new CHYJsonCallback<LzyResponse<List<CHY_FaHuoCarInfoDanWeiBean>>>(CHY_CopyAddHuoSourceActivity.this) {
                @Override
                public void onSuccess(Response<LzyResponse<List<CHY_FaHuoCarInfoDanWeiBean>>> response) {
                  if (response.body().error == 1) {
                    mDanWeiList.addAll(response.body().result);
                    danWeiAdapter = new AddGoodsInfoDanWeiAdapter(CHY_CopyAddHuoSourceActivity.this, beanlist.get(0).getUtenname(), mDanWeiList);
                    danWeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                      @Override
                      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Keeps a single selection. For example, with item 0 selected and item 2
                        // tapped, item 0 is unflagged, the adapter position becomes 2, item 2 is
                        // flagged, and both rows are redrawn. Tapping the item that is already
                        // selected changes nothing.
                        int mPosition = danWeiAdapter.getmPosition();
                        if (mPosition != position) {
                          mDanWeiList.get(mPosition).setSelected(false);
                          adapter.notifyItemChanged(mPosition);
                          danWeiAdapter.setmPosition(position);
                          mPosition = danWeiAdapter.getmPosition();
                          mDanWeiList.get(mPosition).setSelected(true);
                          adapter.notifyItemChanged(mPosition);
                        }
                      }
                    });
                    danweiRecyclerView.setAdapter(danWeiAdapter);
                  } else {
                    Toast.makeText(CHY_CopyAddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
                  }
                }
              });
            }
          } else {
            Toast.makeText(CHY_CopyAddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_LONG).show();
          }
        }
      });
    }
  }

  private void initView() {
    // Mirrors the send time field into tv_time as a date. Clearing the field leaves tv_time
    // showing its last value.
    SelectDataTextView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String sendTime = s.toString().trim();
        if (!TextUtils.isEmpty(sendTime)) {
          // The text is read as a whole number of days. For example, "3" becomes the date three
          // days after today via getAfterDay. A negative number clears the hint.
          int i = Integer.parseInt(String.valueOf(sendTime));
          if (i > -1) {
            String date = DateUtils.printCalendar(DateUtils.getAfterDay(i));
            tv_time.setText("(注：" + date + ")");
          } else {
            tv_time.setText("");
          }
        }
      }
    });
    EditTextUtils.afterDotTwo(deposit);
    // Created here, before initData runs, because initData shows the dialog right away. It cannot
    // be dismissed by touching outside it.
    dialog = new ZLoadingDialog(CHY_CopyAddHuoSourceActivity.this);
    dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
        .setLoadingColor(getResources().getColor(R.color.ThemeColor))
        .setHintTextColor(getResources().getColor(R.color.ThemeColor))
        .setHintText("加载中...")
        .setCanceledOnTouchOutside(false)
        .setHintTextSize(14);
    // 设置状态栏高度
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // The toolbar is pushed down by the status bar height because the fullscreen layout flags
      // below let content draw under the transparent status bar.
      toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
    }
    title.setText("发布货源");
    title.setTextColor(getResources().getColor(R.color.wenziheise));
    // API 23 and up only, so API 22 and below keep the default bars.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      View decorView = getWindow().getDecorView();
      // The final setSystemUiVisibility call sets the flags that stay in effect: fullscreen layout
      // plus a light status bar, so the status bar icons draw dark over the transparent bar.
      int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
      decorView.setSystemUiVisibility(option);
      getWindow().setNavigationBarColor(Color.TRANSPARENT);
      getWindow().setStatusBarColor(Color.TRANSPARENT);
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    // The unit chips scroll horizontally. Nested scrolling is turned off so the list does not
    // compete with its scrolling parent.
    danweiRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    danweiRecyclerView.setNestedScrollingEnabled(false);

  }

  /**
   * The branch is chosen by resultCode, not requestCode: the picker's result code 1 fills the
   * start and 2 fills the destination. Any other result code, such as a cancel, leaves the form
   * unchanged.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (resultCode) {
      case 1:
        goProvince = data.getStringExtra("Province");
        goCity = data.getStringExtra("City");
        goArea = data.getStringExtra("Area");
        goProvinceID = data.getStringExtra("ProvinceID");
        goCityID = data.getStringExtra("CityID");
        goAreaID = data.getStringExtra("AreaID");
        goLongitude = data.getDoubleExtra("longitude", 0);
        goLatitude = data.getDoubleExtra("latitude", 0);
        goDetailsAdress = data.getStringExtra("DetailsAdress");
        // Replacing the label text also matters for validation, because FaBu treats a location as
        // chosen once its label no longer equals the 请选择 text.
        GoToTextView.setText(goProvince + goCity + goArea + goDetailsAdress);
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
        GoodsOverTextView.setText(overProvince + overCity + overArea + overDetailAdress);
        GoodsOverTextView.setTextColor(getResources().getColor(R.color.wenziheise));
        break;
    }
  }

  /**
   * Looks up the platform's status_bar_height dimension by name and returns its pixel size, or 0
   * when the identifier is not found.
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
   * Dispatches clicks. The address rows open the picker screen, the type rows open dialog
   * fragments, and the publish text starts validation.
   */
  @OnClick({R.id.iv_back_LinearLayout,R.id.GongkaiFaBu_TextView, R.id.GoodsGo_LinearLayout, R.id.GoodsOver_LinearLayout, R.id.TransportType_TextView, R.id.ll_PayType_TextView, R.id.point, R.id.CarWeight_EditText, R.id.CarType_EditText})
  public void onViewClicked(View view) {
    switch (view.getId()) {
		case R.id.iv_back_LinearLayout:
          finish();
          break;
      case R.id.GongkaiFaBu_TextView:
        FaBu();
        break;
      case R.id.GoodsGo_LinearLayout:
        // Reuses the launch intent with title 1 for the start location; the destination branch
        // sends title 2 instead. The request codes differ, but onActivityResult reads only the
        // result code.
        intent.setClass(this, CHY_SelectAddressActivity.class);
        intent.putExtra("title", 1);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 1);
        break;
      case R.id.GoodsOver_LinearLayout:
        intent.setClass(this, CHY_SelectAddressActivity.class);
        intent.putExtra("title", 2);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 2);
        break;
      case R.id.TransportType_TextView:
        // Each picker follows the same pattern. A new transaction is opened, and a reused fragment
        // is removed in that same transaction before show adds it again. The listener is set again
        // each time so it writes into this activity's fields.
        transaction = fragmentManager.beginTransaction();
        if (transportTypeListFragment == null) {
          transportTypeListFragment = new TransportTypeListFragment();
        } else {
          transaction.remove(transportTypeListFragment);
        }
        transportTypeListFragment.setOnClickListener(new TransportTypeListFragment.OnClickListener() {
          @Override
          public void onClick(String name, String id) {
            TransportTypeTextView.setText(name);
            modecode = id;
          }
        });
        Bundle bundle = new Bundle();
        bundle.putString("menttoken", menttoken);
        transportTypeListFragment.setArguments(bundle);
        transportTypeListFragment.show(transaction, "TransportTypeListFragment");
        break;
      case R.id.ll_PayType_TextView:
        transaction = fragmentManager.beginTransaction();
        if (payTypeFragment == null) {
          payTypeFragment = new PayTypeFragment();
        } else {
          transaction.remove(payTypeFragment);
        }
        // Choosing cash on delivery shows the point icon, and choosing online payment hides it.
        // Tapping the icon opens WebActivity with the cash-on-delivery rules page.
        payTypeFragment.setOnSelectListener(new PayTypeFragment.OnSelectListener() {
          @Override
          public void onSelect(String method) {
            PayTypeTextView.setText(method);
            if ("在线支付".equals(method)) {
              point.setVisibility(View.GONE);
            } else if ("货到付款".equals(method)) {
              point.setVisibility(View.VISIBLE);
            }
          }
        });
        payTypeFragment.show(transaction, "PayTypeFragment");

        break;
      case R.id.point:
        startActivity(new Intent(this, WebActivity.class)
                          .putExtra("rulename", "货到付款说明")
                          .putExtra("ruledetail", "")
                            .putExtra("web_url", UrlUtils.huodaofukuan));
        break;

      // Car type and car length use the same fragment class, told apart only by the URL and title
      // arguments. Only the length picker is also given the token.
      case R.id.CarType_EditText:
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
            CarTypeID = id;
          }
        });
        bundle = new Bundle();
        bundle.putString("URL", UrlUtils.findAllCarMode);
        bundle.putString("title", "车型选择");
        carTypeFragment.setArguments(bundle);
        carTypeFragment.show(transaction, "ListCarTypeAndCarWeightFragment");
        break;

      case R.id.CarWeight_EditText:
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
        bundle = new Bundle();
        bundle.putString("menttoken", menttoken);
        bundle.putString("URL", UrlUtils.findAllCarLength);
        bundle.putString("title", "车长选择");
        carWeightFragment.setArguments(bundle);
        carWeightFragment.show(transaction, "ListCarTypeAndCarWeightFragment");
        break;
    }
  }

  // 发布货源入口
  private void goFaBu() {
    GoFaBuGoods();
  }

  /**
   * Posts conditionParam, not strmap, with the token. The JSON copy put into strmap and the log
   * lines are not part of the request.
   */
  private void GoFaBuGoods() {
    MyLogUtil.e("111111111111111111111","发布货源接口");
    MyLogUtil.e("111111111111111111111",new Gson().toJson(conditionParam));
    strmap.put("conditionParam", new Gson().toJson(conditionParam));
    OkGoUtil.postRequestCHY(UrlUtils.addLogisGoodsSource, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<IDModel>>(this) {
      @Override
      public void onSuccess(Response<LzyResponse<IDModel>> response) {
        dialog.dismiss();
        // On success it opens the success screen, passing the "Copytype" extra from the launch
        // intent (or -1 if it was absent), and then closes this screen. On failure it shows the
        // server message and keeps the form.
        if (response.body().error == 1) {
          startActivity(new Intent(CHY_CopyAddHuoSourceActivity.this, CHY_GoodsAddSuccessActivity.class).putExtra("Copytype", intent.getIntExtra("Copytype", -1)));
          finish();
        } else {
          Toast.makeText(CHY_CopyAddHuoSourceActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();

        }
      }
    });
  }

  // 公开发布
  private void FaBu() {
    strmap.clear();
    conditionParam.clear();
    String sendTime = SelectDataTextView.getText().toString().trim();
    if (TextUtils.isEmpty(sendTime)) {
      Toast.makeText(CHY_CopyAddHuoSourceActivity.this, "请输入发货时间", Toast.LENGTH_LONG).show();
    } else {
      // The day offset becomes a concrete date. For example, "0" sends today's date, while a
      // negative value is rejected with a toast.
      int i = Integer.parseInt(sendTime);
      if (i > -1) {
        String date = DateUtils.printCalendar(DateUtils.getAfterDay(i));
        conditionParam.put("gssendtime", date);
        String sDeposit = deposit.getText().toString().trim();
        if (TextUtils.isEmpty(sDeposit)) {
          Toast.makeText(CHY_CopyAddHuoSourceActivity.this, "请输入定金", Toast.LENGTH_LONG).show();
        } else {
          // The deposit must be positive, so "0" and "0.00" both get the 定金不能为0 toast.
          if (Double.parseDouble(sDeposit) > 0) {
            conditionParam.put("gsdeposit", sDeposit);
            // Only when the title reads 货源详情 are the car IDs sent without checking. initView sets
            // the title to 发布货源, and the IDs are filled only by the pickers, so on this screen
            // both car type and car length must be picked before publishing.
            if ("货源详情".equals(title.getText().toString())){
              conditionParam.put("gscarwidthid", CarWeightID);
              conditionParam.put("gscartypeid", CarTypeID);
            }else {
              if (TextUtils.isEmpty(CarWeightID)) {
                Toast.makeText(CHY_CopyAddHuoSourceActivity.this, "请选择车长", Toast.LENGTH_LONG).show();
                return;
              }
              if (TextUtils.isEmpty(CarTypeID)) {
                Toast.makeText(CHY_CopyAddHuoSourceActivity.this, "请选择车型", Toast.LENGTH_LONG).show();
                return;
              }
              conditionParam.put("gscarwidthid", CarWeightID);
              conditionParam.put("gscartypeid", CarTypeID);
            }
            // The start location counts as chosen whenever its label differs from the 请选择 text. In
            // that case the stored IDs, names and coordinates are sent as they are.
            if (!"请选择".equals(GoToTextView.getText().toString())) {
              strmap.put("authParam", menttoken);
              conditionParam.put("gsstartprovid", goProvinceID);
              conditionParam.put("gsstartprovname", goProvince);
              conditionParam.put("gsstartcityid", goCityID);
              conditionParam.put("gsstartcityname", goCity);
              conditionParam.put("gsstartcountryid", goAreaID);
              conditionParam.put("gsstartcountryname", goArea);
              conditionParam.put("gsstartlongitude", goLongitude + "");
              conditionParam.put("gsstartlatitude", goLatitude + "");
              if (!goDetailsAdress.isEmpty()) {
                conditionParam.put("gsstartaddress", goDetailsAdress);
              }
              if (!"请选择".equals(GoodsOverTextView.getText().toString())) {

                conditionParam.put("gsendprovid", overProvinceID);
                conditionParam.put("gsendprovname", overProvince);
                conditionParam.put("gsendcityid", overCityID);
                conditionParam.put("gsendcityname", overCity);
                conditionParam.put("gsendcountryid", overAreaID);
                conditionParam.put("gsendcountryname", overArea);
                conditionParam.put("gsendlongitude", overLongitude + "");
                conditionParam.put("gsendlatitude", overLatitude + "");
                if (!overDetailAdress.isEmpty()) {
                  conditionParam.put("gsendaddress", overDetailAdress);
                }
                //计算距离；
                LatLng start = new LatLng(goLatitude, goLongitude);
                LatLng end = new LatLng(overLatitude, overLongitude);
                // The distance is computed by JuLiUtils from the two LatLng points, which are
                // built latitude first, and is sent as a string.
                conditionParam.put("gsdistance", JuLiUtils.getDistance(start, end) + "");

                // The contact name must be non-empty, and both phone numbers must be exactly 11
                // characters and pass ZZUtils.isPhoneRegex. Otherwise one shared toast is shown.
                if (MyNameEditText.getText().toString().isEmpty() || FaHuoPhoneEditText.getText().toString().isEmpty() || ShouHuoPhoneEditText.getText().toString().isEmpty()
                                        || FaHuoPhoneEditText.getText().toString().length() != 11 || ShouHuoPhoneEditText.getText().toString().length() != 11 ||
                                        !ZZUtils.isPhoneRegex(FaHuoPhoneEditText.getText().toString()) || !ZZUtils.isPhoneRegex(ShouHuoPhoneEditText.getText().toString())) {
                                    Toast.makeText(CHY_CopyAddHuoSourceActivity.this, "请填写正确联系方式", Toast.LENGTH_LONG).show();
                                } else {
                  conditionParam.put("gschargemen", MyNameEditText.getText().toString());
                  conditionParam.put("gschargephone", FaHuoPhoneEditText.getText().toString());
                  conditionParam.put("gsrevicephone", ShouHuoPhoneEditText.getText().toString());
                  // The remark is optional; the gsnote key is sent only when the field has text.
                  if (!"".equals(GoodsBeiZhuEditText.getText().toString())) {
                    conditionParam.put("gsnote", GoodsBeiZhuEditText.getText().toString());
                  }
                  // The goods name, quantity, car length text, car type text and freight must all
                  // be non-empty. These checks look only at the visible text, not at the car IDs.
                  if (GoodsNameEditText.getText().toString().isEmpty() || MaxNumEditText.getText().toString().isEmpty() || CarWeightEditText.getText().toString().isEmpty() || CarTypeEditText.getText().toString().isEmpty() || FreightEditText.getText().toString().isEmpty()) {
                    Toast.makeText(CHY_CopyAddHuoSourceActivity.this, "请填写正确车信息", Toast.LENGTH_LONG).show();
                  } else {
                    String carWidth = CarWeightEditText.getText().toString();
                    conditionParam.put("gscarwidth", "不限".equals(carWidth) ? "0" : carWidth);
                    // Scans all units and keeps the id of the selected one. If more than one were
                    // flagged, the last one would win; if none is, no unitid key is sent.
                    for (int j = 0; j < mDanWeiList.size(); j++) {
                      if (mDanWeiList.get(j).isSelected()) {
                        conditionParam.put("unitid", mDanWeiList.get(j).getId());
                      }
                    }
                    conditionParam.put("gsunitvalue", MaxNumEditText.getText().toString());
                    conditionParam.put("gsonecarfee", FreightEditText.getText().toString());
                    conditionParam.put("gsname", GoodsNameEditText.getText().toString());
                    conditionParam.put("gscartype", CarTypeEditText.getText().toString());
                    // The transport mode must be set. The payment label is then mapped back to its
                    // code, "1" for online payment or "2" for cash on delivery, and only those two
                    // labels lead to the publish request.
                    if (modecode != null) {
                      conditionParam.put("modecode", modecode);
                      if ("在线支付".equals(PayTypeTextView.getText().toString())) {
                        conditionParam.put("gspaytype", "1");
                        goFaBu();
                      } else if ("货到付款".equals(PayTypeTextView.getText().toString())) {
                        conditionParam.put("gspaytype", "2");
                        goFaBu();
                      } else {
                        Toast.makeText(CHY_CopyAddHuoSourceActivity.this, "请选择支付方式", Toast.LENGTH_LONG).show();
                      }
                    } else {
                      Toast.makeText(CHY_CopyAddHuoSourceActivity.this, "请选择货运方式", Toast.LENGTH_LONG).show();
                    }
                  }
                }
              } else {
                Toast.makeText(CHY_CopyAddHuoSourceActivity.this, "请选择目的地", Toast.LENGTH_LONG).show();
              }
            } else {
              Toast.makeText(CHY_CopyAddHuoSourceActivity.this, "请选择出发地", Toast.LENGTH_LONG).show();
            }
          } else {
            Toast.makeText(CHY_CopyAddHuoSourceActivity.this, "定金不能为0", Toast.LENGTH_LONG).show();
          }
        }
      } else {
        Toast.makeText(CHY_CopyAddHuoSourceActivity.this, "请输入正确的发货时间", Toast.LENGTH_LONG).show();
      }
    }
  }
}
