/*
 * Lets the user pick a province, city and district from a bottom popup filled by three server
 * lookups, then sends the joined address, with optional typed detail, back through EventBus and
 * closes. onCreate starts the province request early so the list is usually ready when the popup
 * opens. Each pick in the popup loads the next level into the same RecyclerView. The picked names
 * and ids live in activity fields shared by the popup callbacks and strpinjie. The "quyu" intent
 * extra controls whether the detail row is shown and how strpinjie handles empty detail text.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.ZnzProvince;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.eventbus.AddressEvent;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends AppCompatActivity {

    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.tv_qiyeregisterdiqu)
    TextView tvQiyeregisterdiqu;
    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.tv_qiyeregistershi)
    TextView tvQiyeregistershi;
    @BindView(R.id.tv_qiyeregisterxianqu)
    TextView tvQiyeregisterxianqu;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.ln)
    LinearLayout ln;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line_detail)
    LinearLayout lineDetail;
    @BindView(R.id.tv_selec)
    TextView tvSelec;
    /**
     * The popup currently on screen; it is replaced on every showPopListView call and is read by
     * the close icon and the district pick to dismiss it.
     */
    CustomPopWindow mListPopWindow;
    /**
     * These popup views are looked up again from each newly inflated popup. The click listeners
     * read them only after showPopListView has assigned all of them.
     */
    TextView sheng;
    TextView tvqu;
    TextView line;
    TextView line2;
    TextView line3;
    TextView tvshi;
    private ImageView iv_chahao;
    RecyclerView recyclerView;
    /**
     * Province list from getProvince; it stays null until the asynchronous response arrives.
     */
    List<ZnzProvince> result;
    /**
     * City list from the most recent getShi response.
     */
    List<ZnzProvince> shi;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.rv_selectaddress)
    RelativeLayout rvSelectaddress;
    String strshi;
    String strsheng;
    String strxianqu;
    /**
     * Province, city and district names joined with no separator, built in strpinjie.
     */
    String strsum;
    /**
     * Picked names and ids. A pick at a higher level clears the fields of the levels below it.
     */
    String xianquString;
    String shiString;
    String shengString;
    String shengID;
    String shiID;
    String xianquID;
    /**
     * The "" start value is overwritten in onCreate, and getStringExtra gives null when the extra
     * is absent.
     */
    String quyu="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);

        ButterKnife.bind(this);

        initTitleBar();
        // The request is asynchronous, so result may still be null if the popup is opened very
        // quickly.
        getProvince();

        // When any "quyu" value is passed, the detail row is hidden; without it the row is shown.
        quyu = getIntent().getStringExtra("quyu");
        if (quyu != null) {
            lineDetail.setVisibility(View.GONE);

        }else {
            lineDetail.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.iv_back, 2131298288, R.id.rv_selectaddress, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Only non-empty text reaches strpinjie; empty text stops here with a toast.
                if (!editAddress.getText().toString().isEmpty()){
                    strpinjie(editAddress.getText().toString());
                }else {
                    Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rv_selectaddress:
                showPopListView();
                break;
        }
    }

    private void initTitleBar() {
        title.setText("企业注册地址");
        // On API 23 and above the layout extends under a transparent status bar. The toolbar's top
        // padding below keeps the title clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

        View decorView = getWindow().getDecorView();
        // LAYOUT_FULLSCREEN lets content draw behind the status bar, and LIGHT_STATUS_BAR switches
        // to dark icons so they stay visible on a light background.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        // The padding follows the same check, using the height from getStatusBarHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int result = 0;
        // The status bar height is looked up by name among the platform's dimen resources.
        // getIdentifier returns 0 when no such resource exists, so the method then returns 0 and
        // no top padding is added.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Inflates a fresh popup each time, rebinds the popup view fields to it, shows the province
     * list in it and opens it at the bottom of the window.
     */
    private void showPopListView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_choose_diqu, null);
        recyclerView = contentView.findViewById(R.id.listview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        //省
        sheng = contentView.findViewById(R.id.sheng);
        tvshi = contentView.findViewById(R.id.shi);
        // Tapping the province header goes back to the first level: it hides the city and district
        // headers, resets all three labels and shows the province list again. The stored ids are
        // left as they are until a new province is picked.
        sheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvshi.setVisibility(View.GONE);
                tvqu.setVisibility(View.GONE);
                sheng.setText("请选择省份");
                tvshi.setText("请选择市区");
                tvqu.setText("请选择区县");
                handleListView();//显示省列表
            }
        });
        // Tapping the city header reloads the cities of the stored province and resets the
        // district header. The stored city and district values stay until a new pick overwrites
        // them.
        tvshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShi(shengID);
                tvshi.setText("请选择市区");
                tvqu.setVisibility(View.GONE);
                tvqu.setText("请选择区县");

            }
        });
        iv_chahao = contentView.findViewById(R.id.iv_chahao);
        iv_chahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListPopWindow != null) {
                    mListPopWindow.dissmiss();
                }
            }
        });
        tvqu = contentView.findViewById(R.id.qu);
        line = contentView.findViewById(R.id.line);
        line2 = contentView.findViewById(R.id.line2);
        line3 = contentView.findViewById(R.id.line3);
        // The province list is attached before the popup is built, so the popup opens already
        // showing it.
        handleListView();

        // The value returned by showAtLocation is stored, and that stored object is what the close
        // icon and the district pick dismiss.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Binds the province list to the popup's RecyclerView. If provinces have not arrived yet, an
     * empty list is bound instead. The adapter keeps the list it was given, so provinces that
     * arrive later appear only when this method runs again.
     */
    private void handleListView() {
        List<ZnzProvince> arrayList = new ArrayList<>();

        CommonAdapter<ZnzProvince> commonAdapter = new CommonAdapter<ZnzProvince>(this, R.layout.register_shenfen_poprecy_item, result != null ? result : arrayList) {
            @Override
            protected void convert(ViewHolder holder, final ZnzProvince znzProvince, final int position) {
                holder.setText(R.id.tv_item, znzProvince.getArename());
                holder.getView(R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // result.get(position) is the same item as znzProvince, so either one
                        // gives the picked name.
                        sheng.setText(result.get(position).getArename());
                        tvshi.setVisibility(View.VISIBLE);
                        // getShi only starts a request. shengID is set right after it, before the
                        // city list arrives.
                        getShi(znzProvince.getId());
                        shengID = znzProvince.getId();
                        // A new province clears the city and district names and ids; the names
                        // and ids otherwise stay in fields until a later pick overwrites them, so
                        // they survive closing and reopening the popup.
                        shengString = result.get(position).getArename();
                        // Example: picking a second province after a full pick nulls the city and
                        // district fields. strpinjie then rejects submission until a new city and
                        // district are chosen.
                        shiString = null;
                        shiID = null;
                        xianquString = null;
                        xianquID = null;

                    }
                });

            }
        };
        if (commonAdapter != null) {
            recyclerView.setAdapter(commonAdapter);
        }
        commonAdapter.notifyDataSetChanged();
    }

    private void getProvince() {
        OkGoUtil.postRequestCHY(UrlUtils.prince, "", null, new CHYJsonCallback<LzyResponse<List<ZnzProvince>>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<List<ZnzProvince>>> response) {
                result = response.body().result;
            }
        });
    }

    /**
     * Requests the cities of the given province id. On success it swaps the popup's RecyclerView
     * over to a new adapter for them, replacing the province list in the same view.
     */
    private void getShi(String id) {
        HashMap<String, String> strmap = new HashMap<>();
        strmap.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.city, "", strmap, new CHYJsonCallback<LzyResponse<List<ZnzProvince>>>(this) {

            @Override
            public void onSuccess(Response<LzyResponse<List<ZnzProvince>>> response) {
                shi = response.body().result;
                CommonAdapter<ZnzProvince> commonAdapter1 = new CommonAdapter<ZnzProvince>(getApplicationContext(), R.layout.register_shenfen_poprecy_item, shi) {
                    @Override
                    protected void convert(ViewHolder holder, final ZnzProvince znzProvince, int position) {
                        holder.setText(R.id.tv_item, znzProvince.getArename());

                        holder.getView(R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A city pick clears the district, moves the red underline from
                                // the first to the second header, shows the district header and
                                // loads that city's districts.
                                tvshi.setText(znzProvince.getArename());
                                shiID = znzProvince.getId();
                                xianquString = null;
                                xianquID = null;
                                line.setBackgroundColor(Color.WHITE);
                                line2.setBackgroundColor(Color.RED);
                                tvqu.setVisibility(View.VISIBLE);
                                getQu(znzProvince.getId());
                                shiString = znzProvince.getArename();


                            }
                        });

                    }
                };
                if (commonAdapter1 != null) {
                    recyclerView.setAdapter(commonAdapter1);


                }
            }
        });

    }

    /**
     * Requests the districts of the given city id and, on success, shows them in the popup's
     * RecyclerView in place of the city list.
     */
    private void getQu(String id) {
        HashMap<String, String> strmap1 = new HashMap<>();
        strmap1.put("id", id);
        Gson gson = new Gson();
        String json = gson.toJson(strmap1);

        HashMap<String, String> map = new HashMap<>();
        map.put("conditionParam", json);
        OkGoUtil.postRequestCHY(UrlUtils.diqu, "", strmap1, new CHYJsonCallback<LzyResponse<List<ZnzProvince>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ZnzProvince>>> response) {
                List<ZnzProvince> qu = response.body().result;
                CommonAdapter<ZnzProvince> commonAdapter2 = new CommonAdapter<ZnzProvince>(getApplicationContext(), R.layout.register_shenfen_poprecy_item, qu) {
                    @Override
                    protected void convert(ViewHolder holder, final ZnzProvince znzProvince, int position) {
                        holder.setText(R.id.tv_item, znzProvince.getArename());
                        holder.getView(R.id.tv_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A district pick completes the selection: it marks the third
                                // header, copies the three stored names into the form's labels and
                                // closes the popup.
                                tvqu.setText(znzProvince.getArename());
                                xianquID = znzProvince.getId();
                                line.setBackgroundColor(Color.WHITE);
                                line2.setBackgroundColor(Color.WHITE);
                                line3.setBackgroundColor(Color.RED);
                                xianquString = znzProvince.getArename();
                                // shengString and shiString were set by the earlier picks, so all
                                // three labels show the same selection.
                                tvQiyeregisterdiqu.setText(shengString);
                                tvQiyeregistershi.setText(shiString);
                                tvQiyeregisterxianqu.setText(xianquString);
                                 if (mListPopWindow != null) {
                                     mListPopWindow.dissmiss();
                                 }

                            }
                        });
                    }
                };
                if (commonAdapter2 != null) {
                    recyclerView.setAdapter(commonAdapter2);
                }
            }
        });

    }

    /**
     * Needs all three names to be non-null and non-empty; either check failing shows the same
     * toast. Example: names "A", "B", "C" and detail "D" give an addressMsg of "ABCD" and an
     * epaddress of "D", with the three ids attached.
     */
    private void strpinjie(String menpaihao) {
        if (shengString != null && shiString != null && xianquString != null) {
        if (!shengString.isEmpty() && !shiString.isEmpty() && !xianquString.isEmpty()) {

            strsum = shengString + shiString + xianquString;


            // With empty detail text, an event is posted and the activity finishes only when quyu
            // is "huoche" or "PimWork". Any other value, including null, leaves the screen open
            // with nothing posted.
            if (menpaihao.isEmpty()) {

                if (quyu != null && quyu.equals("huoche")) {
                    AddressEvent addressEvent = new AddressEvent();
                    addressEvent.setAddressMsg(strsum);
                    addressEvent.setProvinceid(shengID);
                    addressEvent.setCityid(shiID);
                    addressEvent.setAreaid(xianquID);
                    EventBus.getDefault().post(addressEvent);
                    finish();
                }
                if (quyu != null && quyu.equals("huoche")) {
                    AddressEvent addressEvent = new AddressEvent();
                    addressEvent.setAddressMsg(strsum);
                    addressEvent.setProvinceid(shengID);
                    addressEvent.setCityid(shiID);
                    addressEvent.setAreaid(xianquID);
                    EventBus.getDefault().post(addressEvent);
                    finish();
                }else if (quyu != null && quyu.equals("PimWork")){
                    AddressEvent addressEvent = new AddressEvent();
                    addressEvent.setAddressMsg(strsum);
                    addressEvent.setProvinceid(shengID);
                    addressEvent.setCityid(shiID);
                    addressEvent.setAreaid(xianquID);
                    Log.e("xxxx",strsum);
                    EventBus.getDefault().post(addressEvent);
                    finish();

                }

            } else {
                // Non-empty detail text is appended directly after the district name and is also
                // sent on its own through setEpaddress.
                String dizhi = strsum + menpaihao;
                AddressEvent addressEvent = new AddressEvent();
                addressEvent.setAddressMsg(dizhi);
                addressEvent.setProvinceid(shengID);
                addressEvent.setCityid(shiID);
                addressEvent.setAreaid(xianquID);
                addressEvent.setEpaddress(menpaihao);
                EventBus.getDefault().post(addressEvent);
                finish();
            }
        }else {
                Toast.makeText(this, "请选择正确地区", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(this, "请选择正确地区", Toast.LENGTH_SHORT).show();
        }


    }
    /*
     * 获取触摸动作，如果ACTION_DOWN且有输入框获取焦点则根据触摸的位置判断是否隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is not null here, because isShouldHideInput returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /*
     * 判定是否需要隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // on-screen rectangle. Any other focused view, or none, keeps the keyboard as it is.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict. Example: an EditText at (40, 300) that is 600 by 100 keeps
            // the keyboard for a touch at x 41 to 639 and y 301 to 399. A touch exactly on an
            // edge, such as x = 40, hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
