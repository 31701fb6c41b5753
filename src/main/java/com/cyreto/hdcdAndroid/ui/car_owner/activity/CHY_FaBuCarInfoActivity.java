package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.ZZUtils;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.FaBuCarInfoDanWeiAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_FaHuoCarInfoDanWeiBean;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoDetailBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.ListCarTypeAndCarWeightFragment;
import com.cyreto.hdcdAndroid.ui.goods_owner.util.TimeUtils;
import com.cyreto.hdcdAndroid.ui.util.ExpressActivityCollector;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车主 -- 车源信息发布
 */
public class CHY_FaBuCarInfoActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.CarOver_TextView)
    TextView CarOver_TextView;
    @BindView(R.id.CarType_EditText)
    TextView CarTypeEditText;
    @BindView(R.id.Phone_EditText)
    EditText PhoneEditText;
    @BindView(R.id.AddCarInfo_TextView)
    TextView AddCarInfo_TextView;
    @BindView(R.id.danwei_RecyclerView)
    RecyclerView danwei_RecyclerView;
    @BindView(R.id.CarWeight_EditText)
    TextView CarWeightEditText;
    @BindView(R.id.GoTo_TextView)
    TextView GoTo_TextView;
    @BindView(R.id.SelectData_TextView)
    TextView SelectData_TextView;
    @BindView(R.id.CarGo_LinearLayout)
    LinearLayout CarGo_LinearLayout;
    @BindView(R.id.CarOver_LinearLayout)
    LinearLayout CarOver_LinearLayout;
    @BindView(R.id.Gotitle)
    TextView Gotitle;

    /**
     * The launching Intent, reused to start the address picker and the success screen, so its
     * extras (record id and status values) ride along to those activities; the "title" values
     * written for the address picker stay on it too.
     */
    private Intent intent;
    /**
     * Session token read from SpUtils under "menttoken" (empty string when absent), sent with
     * every request and handed to the length picker.
     */
    private String menttoken;
    private ZLoadingDialog dialog;
    private FaBuCarInfoDanWeiAdapter danWeiAdapter;
    //出发地
    private String goProvince,goCity,goArea, goProvinceID,goCityID,goAreaID;
    /**
     * Start coordinates, taken from the loaded record in edit mode or from the address picker's
     * extras (0 when the picker omits them), and sent as strings on submit.
     */
    private  double  goLongitude,goLatitude;
    //目的地点
    private String overProvince,overCity,overArea, overProvinceID,overCityID,overAreaID;
    /**
     * Destination coordinates, filled the same way as the start ones and sent only when a
     * destination other than "全国" is shown.
     */
    private double overLongitude,overLatitude;
    //车型、车长
    private ListCarTypeAndCarWeightFragment carTypeFragment;
    /**
     * Each picker dialog is kept after first use and shown again, so at most one type dialog and
     * one length dialog ever exist.
     */
    private ListCarTypeAndCarWeightFragment carWeightFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * IDs from the type and length pickers; in edit mode nothing here reads them from the loaded
     * record, so they stay null until the user picks again.
     */
    private String CarTypeID;
    private  String CarWeightID;

    /**
     * Submit guard: cleared just before a request is sent and set back in both onSuccess and
     * onError, so a tap while a request runs only shows a toast.
     */
    private  boolean  mClick=true;
    /**
     * initView runs before initData so the loading dialog and the grid's layout manager exist
     * before any network callback fills the grid.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_fabucar);
        // Registered with ExpressActivityCollector here and removed in onDestroy, keeping the two
        // calls paired.
        ExpressActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        // Submit reads danWeiAdapter, and the adapter is only created when the unit list arrives,
        // so the button starts disabled and is enabled in those callbacks.
        AddCarInfo_TextView.setEnabled(false);
        fragmentManager = getSupportFragmentManager();
        initView();
        initData();
    }

    /**
     * "cssupervisestatus" is read with 66 as the default, so any value other than 66, including
     * -1, means edit mode. Edit mode chains two requests, record detail and then unit list, so the
     * adapter is built with the loaded bean. New mode makes a single unit-list request and gives
     * the adapter an empty bean.
     */
    private void initData() {
        if(intent.getIntExtra("cssupervisestatus",66)!=66){
            title.setText("车源详情");
            AddCarInfo_TextView.setText("修改发布");
            Map<String, String> strmap=new HashMap<String, String>();
            strmap.put("id",intent.getStringExtra("CarInfoId"));
            strmap.put("vltype","3");
            // The detail request posts the record id with vltype "3"; the title has already been
            // switched to edit wording, and the submit branch later tests that title text.
            OkGoUtil.postRequestCHY(UrlUtils.findLogisCarSourceInfo,menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_MyCarInfoDetailBean>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<CHY_MyCarInfoDetailBean>> response) {
                    // Only error==1 counts as success; any other value leaves the fields empty and
                    // submit disabled, because the unit request is only issued from inside this
                    // block.
                    if (response.body().error==1){
                        final CHY_MyCarInfoDetailBean bean=response.body().result;
                        //出发地
                        GoTo_TextView.setText(bean.getCsstartaddress());
                        //目的地
                        if ("".equals(bean.getCsendaddress())){
                            // An empty destination address is shown as "全国"; on submit that label
                            // makes the code omit every destination key, so a record without a
                            // destination is resent without one.
                            CarOver_TextView.setText("全国");
                        }else {
                            CarOver_TextView.setText(bean.getCsendaddress());
                        }
                        //车长
                        String Gscarwidth;

                        // A length of 0.0 shows as "不限", and any other value is shown by string
                        // concatenation, e.g. 4.2 becomes "4.2"; on submit "不限" is turned back
                        // into "0".
                        if(bean.getCarwidth()==0.0){
                            Gscarwidth="不限";
                        }else {
                            Gscarwidth=bean.getCarwidth()+"";
                        }
                            String Gscartype = bean.getCartype();
                            CarWeightEditText.setText(Gscarwidth);
                            CarTypeEditText.setText(Gscartype);

                            PhoneEditText.setText(bean.getCschargephone());


                        // An empty send time shows as "不限", which submit maps back to an empty
                        // "cssendtime".
                        if (bean.getCssendtime().isEmpty()){
                            SelectData_TextView.setText("不限");
                        }else {
                            SelectData_TextView.setText(bean.getCssendtime());
                        }


                        // Copies region names, IDs and coordinates into the same fields the
                        // address picker fills, so an unchanged record is resubmitted with its
                        // original location data.
                        goProvince = bean.getCsstartprovname();
                        goCity = bean.getCsstartcityname();
                        goArea = bean.getCsstartcountryname();
                        overProvince = bean.getCsendprovname();
                        overCity = bean.getCsendcityname();
                        overArea = bean.getCsendcountryname();


                        goProvinceID = bean.getCsstartprovid();
                        goCityID = bean.getCsstartcityid();
                        goAreaID = bean.getCsstartcountryid();

                        goLongitude =bean.getCsstartlongitude();
                        goLatitude =bean.getCsstartlatitude();
                        overProvinceID =bean.getCsendprovid();
                        overCityID =bean.getCsendcityid();
                        overAreaID = bean.getCsendcountryid();

                        overLongitude =bean.getCsendlongitude();
                        overLatitude =bean.getCsendlatitude();



                        // The unit list is requested only after the detail succeeded because the
                        // adapter needs the loaded bean; the bean is final so this inner callback
                        // can capture it.
                        OkGoUtil.postRequestCHY(UrlUtils.findLogisUnit, menttoken, null, new CHYJsonCallback<LzyResponse<List<CHY_FaHuoCarInfoDanWeiBean>>>(CHY_FaBuCarInfoActivity.this) {
                            @Override
                            public void onSuccess(Response<LzyResponse<List<CHY_FaHuoCarInfoDanWeiBean>>> response) {
                                List<CHY_FaHuoCarInfoDanWeiBean> list=new ArrayList<>();
                                if (response.body().error==1){
                                    list.addAll(response.body().result);
                                   danWeiAdapter=new FaBuCarInfoDanWeiAdapter(CHY_FaBuCarInfoActivity.this,bean,list);
                                    danwei_RecyclerView.setAdapter( danWeiAdapter);
                                    // Enabling submit only after the adapter is set is what keeps
                                    // danWeiAdapter non-null when submit runs.
                                    AddCarInfo_TextView.setEnabled(true);
                                }
                            }
                        });
                    }
                }
            });

        }else {
            // New-listing path: there is no detail to load, so the grid is built straight from the
            // unit list with an empty bean, and submit is enabled only on error==1.
            OkGoUtil.postRequestCHY(UrlUtils.findLogisUnit, menttoken, null, new CHYJsonCallback<LzyResponse<List<CHY_FaHuoCarInfoDanWeiBean>>>(this) {
                @Override
                public void onSuccess(Response<LzyResponse<List<CHY_FaHuoCarInfoDanWeiBean>>> response) {
                    List<CHY_FaHuoCarInfoDanWeiBean> list=new ArrayList<>();
                    if (response.body().error==1){
                        list.addAll(response.body().result);
                        danWeiAdapter=new FaBuCarInfoDanWeiAdapter(CHY_FaBuCarInfoActivity.this,new CHY_MyCarInfoDetailBean(),list);
                        danwei_RecyclerView.setAdapter( danWeiAdapter);
                        AddCarInfo_TextView.setEnabled(true);

                    }
                }
            });
        }

    }
    /**
     * Prepares the loading dialog used during submit, the toolbar title and a two-column unit
     * grid; the window changes apply only from API 23 (M).
     */
    private void initView() {
        dialog =new  ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(true)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setCanceledOnTouchOutside(false)
                .setHintTextSize(14);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the content is laid out under the status bar, so the toolbar is padded
            // by the status-bar height to keep its title below it.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("添加车源信息");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flags set just above, leaving LAYOUT_FULLSCREEN with
            // LIGHT_STATUS_BAR; the light-status-bar flag needs API 23, which matches the version
            // check.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }

        danwei_RecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        danwei_RecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name; getIdentifier returns 0 when it
     * isn't found, so the method returns 0 and the toolbar gets no extra padding.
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
     * One handler for every bound click: back, the two address rows, the date label, the type and
     * length pickers, and submit. Address rows start CHY_SelectAddressActivity with request code
     * and "title" extra 1 for the start and 2 for the destination, and the choice comes back in
     * onActivityResult.
     */
    @OnClick({R.id.iv_back_LinearLayout, R.id.CarGo_LinearLayout, R.id.CarOver_LinearLayout, R.id.SelectData_TextView, R.id.AddCarInfo_TextView, R.id.CarWeight_EditText,R.id.CarType_EditText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.CarGo_LinearLayout:
                intent.setClass(this, CHY_SelectAddressActivity.class);
                intent.putExtra("title", 1);
                startActivityForResult(intent, 1);

                break;
            case R.id.CarOver_LinearLayout:
                intent.setClass(this, CHY_SelectAddressActivity.class);
                intent.putExtra("title", 2);
                startActivityForResult(intent, 2);

                break;
            case R.id.CarType_EditText:
                transaction = fragmentManager.beginTransaction();
                if (carTypeFragment == null) {
                    carTypeFragment = new ListCarTypeAndCarWeightFragment();
                } else {
                    // A DialogFragment that is still added can't be added again, so the earlier
                    // instance is removed in the same transaction that show then uses to add it
                    // back.
                    transaction.remove(carTypeFragment);
                }
                // The listener is set again on each open; the chosen name goes to the label and
                // the id to CarTypeID, which submit sends as "cartypeid".
                carTypeFragment.setOnClickListener(new ListCarTypeAndCarWeightFragment.OnClickListener() {
                    @Override
                    public void onClick(String name,String id) {
                        CarTypeEditText.setText(name);
                        CarTypeID =id;
                    }
                });
                Bundle typeBundle = new Bundle();
                typeBundle.putString("URL", UrlUtils.findAllCarMode);
                typeBundle.putString("title", "车型选择");
                carTypeFragment.setArguments(typeBundle);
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
                    public void onClick(String name,String id) {
                        CarWeightEditText.setText(name);
                        CarWeightID =id;
                    }
                });
                Bundle weightBundle = new Bundle();
                // Unlike the type dialog, the length dialog also gets the session token; its pick
                // fills CarWeightID, sent as "carwidthid".
                weightBundle.putString("menttoken",menttoken);
                weightBundle.putString("URL", UrlUtils.findAllCarLength);
                weightBundle.putString("title", "车长选择");
                carWeightFragment.setArguments(weightBundle);
                carWeightFragment.show(transaction, "ListCarTypeAndCarWeightFragment");

                break;
            case R.id.SelectData_TextView:
                // Hides the soft keyboard, e.g. after the phone was typed, before the date picker
                // opens; peekDecorView can return null when no decor view exists yet, hence the
                // check.
                View decorView = getWindow().peekDecorView();
                if (decorView != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
                // The picker allows dates from now up to the fixed end set below; the pick is
                // formatted by TimeUtils.getTime and shown, and submit sends that text as
                // "cssendtime".
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                endDate.set(2028, Calendar.DECEMBER, 31);
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        SelectData_TextView.setText(TimeUtils.getTime(date));
                    }
                })

                        .setCancelColor(getResources().getColor(R.color.divider))//取消按钮文字颜色
                        .setDividerColor(getResources().getColor(R.color.ThemeColor))
                        .setRangDate(startDate, endDate)
                        .build();
                pvTime.show();
                break;

            case R.id.AddCarInfo_TextView:
                  // Checks run in a fixed order, and each failure breaks out before mClick is
                  // cleared, so a rejected form never locks the button.
                  if (mClick) {
                      // Rejects the form while the start still shows "请选择", the type or length
                      // label is empty, or the phone is not exactly 11 characters and accepted by
                      // ZZUtils.isPhoneRegex. For example, a 10-digit number fails the length test
                      // and the regex is never run.
                      if ("请选择".equals(GoTo_TextView.getText().toString())|| CarWeightEditText.getText().toString().isEmpty()||CarTypeEditText.getText().toString().isEmpty()||PhoneEditText.getText().toString().isEmpty()||PhoneEditText.getText().toString().length()!=11||(!ZZUtils.isPhoneRegex(PhoneEditText.getText().toString()))){
                          Toast.makeText(this,"请确认填写的信息是否完善",Toast.LENGTH_LONG).show();
                          break;
                      }else {
                          Map<String,Object> conditionParam =new HashMap<>();
                          // Edit mode is recognised by the title text set in initData; there the
                          // type and length IDs are sent unchecked, while a new listing must have
                          // used both pickers.
                          if ("车源详情".equals(title.getText().toString())){
                              conditionParam.put("carwidthid",CarWeightID);
                              conditionParam.put("cartypeid",CarTypeID);

                          }else {
                              // 发布车源
                              if (TextUtils.isEmpty(CarWeightID)) {
                                  Toast.makeText(this, "请选择车长", Toast.LENGTH_LONG).show();
                                  break;
                              }
                              if (TextUtils.isEmpty(CarTypeID)) {
                                  Toast.makeText(this, "请选择车型", Toast.LENGTH_LONG).show();
                                  break;
                              }
                              conditionParam.put("carwidthid", CarWeightID);
                              conditionParam.put("cartypeid", CarTypeID);
                          }
                          //出发地
                          conditionParam.put("csstartprovid",goProvinceID);
                          conditionParam.put("csstartprovname",goProvince);
                          conditionParam.put("csstartcityid",goCityID);
                          conditionParam.put("csstartcityname",goCity);
                          conditionParam.put("csstartcountryid",goAreaID);
                          conditionParam.put("csstartcountryname",goArea);
                          // The start address text is rebuilt by joining province, city and area
                          // names, and the coordinates are sent as strings, so 0.0 is sent as
                          // "0.0".
                          conditionParam.put("csstartaddress",goProvince+ goCity+goArea);
                          conditionParam.put("csstartlongitude",goLongitude+"");
                          conditionParam.put("csstartlatitude",goLatitude+"");
                          //目的地
                          if (!"全国".equals(CarOver_TextView.getText().toString())){
                              // Destination keys are sent only for a concrete place; while "全国" is
                              // shown, none of the csend* keys are put.
                              conditionParam.put("csendprovid",overProvinceID);
                              conditionParam.put("csendprovname",overProvince);
                              conditionParam.put("csendcityid",overCityID);
                              conditionParam.put("csendcityname",overCity);
                              conditionParam.put("csendcountryid",overAreaID);
                              conditionParam.put("csendcountryname",overArea);
                              conditionParam.put("csendaddress",overProvince+ overCity+overArea);
                              conditionParam.put("csendlongitude",overLongitude+"");
                              conditionParam.put("csendlatitude",overLatitude+"");
                          }
                          //出发时间
                              if ("不限".equals(SelectData_TextView.getText().toString())){
                                  conditionParam.put("cssendtime","");
                              }else {
                                  conditionParam.put("cssendtime",SelectData_TextView.getText().toString());
                              }

                        //单位信息

                          int incompleteCount = 0;

                          // Counts unit rows that are null or have an empty "ctvalue" or "ctid".
                          // For example, three rows where one has an empty "ctvalue" give a count
                          // of 1, so the submit is refused with a toast. Only a count of 0 sends
                          // the adapter's list as "carTargets".
                          for (Map<String, String> map : danWeiAdapter.getTargetsList()) {
                              if (map != null) {
                                  if (map.get("ctvalue").isEmpty() || map.get("ctid").isEmpty()) {

                                      incompleteCount += 1;
                                  }
                              } else {
                                  incompleteCount += 1;
                              }
                          }
                          if (incompleteCount == 0) {

                              conditionParam.put("carTargets",danWeiAdapter.getTargetsList());
                          } else {
                              Toast.makeText(this, "请填写您的最大载量", Toast.LENGTH_SHORT).show();
                              break;
                          }

                          //车长车型
                          String sCarWeigh=CarWeightEditText.getText().toString();
                          String sCarType=CarTypeEditText.getText().toString();
                          // A "不限" length is sent as "0", mirroring the 0.0 to "不限" mapping used
                          // when a record loads; the type text is sent as shown.
                          if ("不限".equals(sCarWeigh)){
                              sCarWeigh="0";
                          }
                          conditionParam.put("cartype",sCarType);
                          conditionParam.put("carwidth", sCarWeigh);

                          conditionParam.put("cschargephone", PhoneEditText.getText().toString());
                          // The lock is taken and the loading dialog shown only after every check
                          // has passed, right before one of the three requests below.
                          mClick=false;
                          dialog.show();
                        //修改发布

                          if(intent.getIntExtra("cssupervisestatus",66)==-1){
                        // Taken when "cssupervisestatus" is -1: the record id is added and the
                        // form goes to updateFreezeLogisCarSource.
                        conditionParam.put("id", intent.getStringExtra("CarInfoId"));
                              OkGoUtil.postRequestCHY(UrlUtils.updateFreezeLogisCarSource, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<String>>(this) {
                                  @Override
                                  public void onSuccess(Response<LzyResponse<String>> response) {
                                      // The lock is released and the dialog closed before the
                                      // result is checked, so a rejection from the server (error
                                      // other than 1) leaves the form open for another try; the
                                      // server's msg is shown either way.
                                      mClick=true;
                                      dialog.dismiss();
                                      MyLogUtil.e("11111111",response.body().toString()+"\n"+goLongitude+"\n"+goLatitude+"\n"+overLongitude+"\n"+overLatitude);
                                      Toast.makeText(CHY_FaBuCarInfoActivity.this,response.body().msg,Toast.LENGTH_SHORT).show();
                                      if (response.body().error==1){
                                          // On success, result code 0 is set and the screen
                                          // finishes, returning to the caller.
                                          setResult(0);
                                          finish();
                                      }
                                  }

                                  @Override
                                  public void onError(Response<LzyResponse<String>> response) {
                                      super.onError(response);
                                      // onError also releases the lock; without it a failed
                                      // request would block submit for the rest of this screen's
                                      // life.
                                      mClick=true;
                                      dialog.dismiss();
                                  }
                              });




                          }else if(intent.getIntExtra("csstatus",66)==-2) {

                                  // Reached when "cssupervisestatus" is not -1 but "csstatus" is
                                  // -2: the record id is added and the form goes to
                                  // updateCarSource.
                                  conditionParam.put("id", intent.getStringExtra("CarInfoId"));
                                  OkGoUtil.postRequestCHY(UrlUtils.updateCarSource, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<String>>(this) {
                                      @Override
                                      public void onSuccess(Response<LzyResponse<String>> response) {
                                          mClick=true;
                                          dialog.dismiss();
                                          MyLogUtil.e("11111111",response.body().toString()+"\n"+goLongitude+"\n"+goLatitude+"\n"+overLongitude+"\n"+overLatitude);
                                          Toast.makeText(CHY_FaBuCarInfoActivity.this,response.body().msg,Toast.LENGTH_SHORT).show();
                                          if (response.body().error==1){
                                              setResult(0);
                                              finish();
                                          }
                                      }

                                      @Override
                                      public void onError(Response<LzyResponse<String>> response) {
                                          super.onError(response);
                                          mClick=true;
                                          dialog.dismiss();
                                      }
                                  });

                          }else {
                              // Every other case, new listings included, posts to
                              // addLogisCarSource without an id.
                              OkGoUtil.postRequestCHY(UrlUtils.addLogisCarSource, menttoken, conditionParam, new CHYJsonCallback<LzyResponse<String>>(this) {
                                  @Override
                                  public void onSuccess(Response<LzyResponse<String>> response) {
                                      mClick=true;
                                      dialog.dismiss();
                                      Toast.makeText(CHY_FaBuCarInfoActivity.this,response.body().msg,Toast.LENGTH_SHORT).show();
                                      if (response.body().error==1){
                                          setResult(0);
                                          // On success the launching Intent, with its extras, is
                                          // retargeted to CHY_FBCarSourceSuccessActivity, and this
                                          // screen finishes.
                                          intent.setClass(CHY_FaBuCarInfoActivity.this,CHY_FBCarSourceSuccessActivity.class);
                                          startActivity(intent);
                                          finish();
                                      }
                                  }

                                  @Override
                                  public void onError(Response<LzyResponse<String>> response) {
                                      super.onError(response);
                                      mClick=true;
                                      dialog.dismiss();
                                  }
                              });

                          }




                      }

                  }else {
                      // A tap while a submit is in flight only shows the Clicks string.
                      Toast.makeText(this,getResources().getString(R.string.Clicks),Toast.LENGTH_LONG).show();
                  }


                break;
        }
    }
    /**
     * Branches on resultCode rather than requestCode: 1 fills the start fields, 2 the destination
     * fields, and any other code changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1:
                //1 出发地
                goProvince = data.getStringExtra("Province");
                goCity = data.getStringExtra("City");
                goArea = data.getStringExtra("Area");
                goProvinceID = data.getStringExtra("ProvinceID");
                goCityID = data.getStringExtra("CityID");
                goAreaID = data.getStringExtra("AreaID");
                // Coordinates missing from the result fall back to 0.
                goLongitude = data.getDoubleExtra("longitude",0);
                goLatitude = data.getDoubleExtra("latitude", 0);
                GoTo_TextView.setText(goProvince+ goCity+goArea);
                // The start label switches to the dark text color once a real place replaces the
                // placeholder; the destination label keeps its color.
                GoTo_TextView.setTextColor(getResources().getColor(R.color.wenziheise));

                break;
            case 2:
                //2 目的地
                overProvince = data.getStringExtra("Province");
                overCity = data.getStringExtra("City");
                overArea = data.getStringExtra("Area");
                overProvinceID = data.getStringExtra("ProvinceID");
                overCityID = data.getStringExtra("CityID");
                overAreaID = data.getStringExtra("AreaID");
                overLongitude = data.getDoubleExtra("longitude",0);
                overLatitude = data.getDoubleExtra("latitude",0);
                // Replacing "全国" with a concrete place is what makes submit include the
                // destination keys.
                CarOver_TextView.setText(overProvince+ overCity+overArea);

                break;
        }
    }

    private void getCarWeight() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onCreate.
        ExpressActivityCollector.removeActivity(this);
    }
}
