/*
 * Bottom dialog that walks the user through province, city and district choices fetched from the
 * server, then reports the last pick. One RecyclerView swaps between three adapters, and each
 * province or city tap stores its id in strmap and requests the next level with it. Every tap
 * overwrites ID, name and areaIDKey, so confirming returns the deepest level picked, with a key
 * chosen by level and by the flags from setData. setOnDismissDataListener must be called before
 * the bottom buttons are used, since mListener is called without a null check.
 */
package com.cyreto.hdcdAndroid.view.myDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.SelectAddressAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class AddresFragment extends Dialog {

    /**
     * Shared by all three levels; whichever adapter was set last decides what a tap means.
     */
    @BindView(R.id.SelectAddress_RecyclerView)
    RecyclerView SelectAddressRecyclerView;
    private SelectAddressAdapter areaadapter;

    private SelectAddressAdapter cityadapter;


    /**
     * Kept so that tapping the province label can show the provinces again without a new request.
     * It stays null until a successful province response arrives.
     */
    private SelectAddressAdapter provinceadapter;

    /**
     * Needs an Activity rather than any Context, because onCreate reads its window manager.
     */
    public AddresFragment(@NonNull Activity context) {
        super(context, R.style.dialog1);
        this.context = context;
    }

    private final Activity context;
    @BindView(R.id.Province_TextView)
    TextView ProvinceTextView;
    @BindView(R.id.City_TextView)
    TextView CityTextView;
    @BindView(R.id.Area_TextView)
    TextView AreaTextView;
    /**
     * Request parameters for the city and district queries; its single "id" entry holds the parent
     * province or city id.
     */
    private HashMap strmap = new HashMap<String, String>();
    /**
     * Province list from the latest load. The province tap listener reads this field, while the
     * city and district lists are locals.
     */
    private List<ProvinceBean> list;
    /**
     * Kept so that tapping the city label can reload the cities of the chosen province.
     */
    private String provinceID = "";
    private String cityID = "";
    Unbinder unbinder;
    /**
     * ID, name and areaIDKey hold the latest pick at any level and are what the confirm button
     * sends.
     */
    private String ID = "";
    private String name = "";
    private String areaIDKey = "";
    private boolean isStart = true;
    private boolean isGoods = true;

    /**
     * isStart picks the "start" or "end" keys, and isGoods picks the "gs" or "cs" prefix. The key
     * is computed when an item is clicked, so call this before the user picks. For example,
     * isStart=true and isGoods=false, with a city picked, gives "csstartcityid".
     */
    public void setData(Boolean isStart, boolean isGoods) {
        this.isStart = isStart;
        this.isGoods = isGoods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogfragment_selectaddress);
        ButterKnife.bind(this);
        Window window = getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full display width and half its height: a 1920-pixel-tall display gives a 960-pixel
        // dialog anchored to the bottom.
        layoutParams.width = display.getWidth();
        layoutParams.height = (int) (display.getHeight() * 0.5); //高度设置为屏幕的一半
        window.setAttributes(layoutParams);
        SelectAddressRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Provinces are reloaded each time the dialog is shown. ID, name and areaIDKey are
        // cleared, so confirming with no pick returns empty strings. provinceID and cityID are not
        // reset here.
        initData();
        ID = "";
        name = "";
        areaIDKey = "";
        ProvinceTextView.setText("请选择");
        CityTextView.setText("请选择");
        CityTextView.setVisibility(View.GONE);
        AreaTextView.setText("请选择");
        AreaTextView.setVisibility(View.GONE);
    }

    private void initData() {
        // Sent with an empty token and no parameters; only error == 1 replaces the adapter with
        // the new province list.
        OkGoUtil.postRequestCHY(UrlUtils.findProvinceArea, "", null, new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(context) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                list = new ArrayList<>();
                if (response.body().error == 1) {
                    list.addAll(response.body().result);
                    provinceadapter = new SelectAddressAdapter(list);
                    SelectAddressRecyclerView.setAdapter(null);
                    SelectAddressRecyclerView.setAdapter(provinceadapter);
                    provinceadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            ProvinceTextView.setText(list.get(position).getArename());
                            provinceID = list.get(position).getId();
                            CityTextView.setVisibility(View.VISIBLE);
                            strmap.clear();
                            strmap.put("id", list.get(position).getId());
                            ID = list.get(position).getId();
                            name = list.get(position).getArename();
                            if (isStart) {
                                if (isGoods) {
                                    // 货找车发布货源开始
                                    areaIDKey = "gsstartprovid";
                                } else {
                                    // 货找车发布空车源开始
                                    areaIDKey = "csstartprovid";
                                }
                            } else {
                                if (isGoods) {
                                    // 车找货发布货源目的
                                    areaIDKey = "gsendprovid";
                                } else {
                                    // 车找货发布空车源目的
                                    areaIDKey = "csendprovid";
                                }
                            }
                            getCityArea();
                        }
                    });
                }
            }
        });
    }

    /**
     * Requests cities for the id in strmap, which must be set first; a province tap or a
     * city-label tap sets it.
     */
    public void getCityArea() {
        OkGoUtil.postRequestCHY(UrlUtils.findCityArea, "", strmap, new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(context) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                // Local list, so the province tap listener still reads the province field; the
                // city tap listener captures this one.
                List<ProvinceBean> list = new ArrayList<>();
                if (response.body().error == 1) {
                    list.addAll(response.body().result);
                    cityadapter = new SelectAddressAdapter(list);
                    SelectAddressRecyclerView.setAdapter(null);
                    SelectAddressRecyclerView.setAdapter(cityadapter);
                    cityadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            CityTextView.setText(list.get(position).getArename());
                            cityID = list.get(position).getId();
                            AreaTextView.setVisibility(View.VISIBLE);
                            strmap.clear();
                            strmap.put("id", list.get(position).getId());
                            ID = list.get(position).getId();
                            name = list.get(position).getArename();
                            if (isStart) {
                                if (isGoods){
                                    // 货找车发布货源开始
                                    areaIDKey = "gsstartcityid";
                                }else {
                                    // 货找车发布空车源开始
                                    areaIDKey = "csstartcityid";
                                }
                            } else {
                                if (isGoods) {
                                    // 车找货发布货源目的
                                    areaIDKey = "gsendcityid";
                                } else {
                                    // 车找货发布空车源目的
                                    areaIDKey = "csendcityid";
                                }
                            }
                            // strmap now holds the city id, which getArea sends to load the
                            // districts.
                            getArea();
                        }
                    });
                }
            }
        });
    }

    /**
     * Requests districts for the city id in strmap.
     */
    public void getArea() {
        OkGoUtil.postRequestCHY(UrlUtils.findArea, "", strmap, new CHYJsonCallback<LzyResponse<List<ProvinceBean>>>(context) {
            @Override
            public void onSuccess(Response<LzyResponse<List<ProvinceBean>>> response) {
                final List<ProvinceBean> list = new ArrayList<>();
                if (response.body().error == 1) {
                    list.clear();
                    list.addAll(response.body().result);
                    areaadapter = new SelectAddressAdapter(list);
                    SelectAddressRecyclerView.setAdapter(null);
                    SelectAddressRecyclerView.setAdapter(areaadapter);
                    areaadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // District is the last level: a tap updates the pick but sends no
                            // request. With isStart true and isGoods false the key is
                            // "csstartcountryid".
                            AreaTextView.setText(list.get(position).getArename());
                            ID = list.get(position).getId();
                            AreaTextView.setVisibility(View.VISIBLE);
                            name = list.get(position).getArename();
                            if (isStart) {
                                if (isGoods) {
                                    //货找车发布货源
                                    areaIDKey = "gsstartcountryid";
                                }else {
                                    // 货找车发布空车源开始
                                    areaIDKey = "csstartcountryid";
                                }
                            } else {
                                if (isGoods) {
                                    //车找货发布货源
                                    areaIDKey = "gsendcountryid";
                                } else {
                                    //车找货发布空车源
                                    areaIDKey = "csendcountryid";
                                }
                            }
                        }
                    });
                }
            }
        });
    }


    @OnClick({R.id.Province_TextView, R.id.shut_down, R.id.City_TextView, R.id.determine, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shows the stored province list again without a request and hides the lower levels.
            case R.id.Province_TextView:
                SelectAddressRecyclerView.setAdapter(provinceadapter);
                CityTextView.setVisibility(View.GONE);
                AreaTextView.setVisibility(View.GONE);
                cityID = "";
                // name and areaIDKey keep their last values after this.
                ID = "";
                provinceID = "";
                ProvinceTextView.setText("请选择省份");
                CityTextView.setText("请选择市区");
                AreaTextView.setText("请选择区县");
                break;
            // Reloads the cities of the chosen province; this label is visible only after a
            // province tap. ID is cleared, while name and areaIDKey keep the province pick.
            case R.id.City_TextView:
                AreaTextView.setVisibility(View.GONE);
                ID = "";
                cityID = "";
                CityTextView.setText("请选择市区");
                AreaTextView.setText("请选择区县");
                strmap.clear();
                strmap.put("id", provinceID);
                getCityArea();
                break;
            // Cancel and clear both report three empty strings before closing.
            case R.id.shut_down:
                // 取消
                mListener.onData("", "", "");
                dismiss();
                break;
            case R.id.delete:
                // 清空选择
                mListener.onData("", "", "");
                dismiss();
                break;
            // Sends the latest pick; with nothing picked since onStart, all three are empty
            // strings.
            case R.id.determine:
                // 确定
                mListener.onData(ID, name, areaIDKey);
                dismiss();
                break;
        }
    }

    private OnDialogDataListener mListener;
    public void setOnDismissDataListener(OnDialogDataListener listener) {
        mListener = listener;
    }
    /**
     * areaKey is one of twelve keys built from "gs" or "cs", then "start" or "end", then "provid",
     * "cityid" or "countryid". It is empty when nothing was picked or the dialog was cancelled or
     * cleared.
     */
    public interface OnDialogDataListener {
        /**
         * 关闭时回调的数据内容
         */
        void onData(String id, String name, String areaKey);
    }

}
