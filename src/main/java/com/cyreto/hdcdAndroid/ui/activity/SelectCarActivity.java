/*
 * Lists the member's car sources and returns the one the user taps to whoever started this
 * activity. A single unpaged request loads the whole list when the activity starts. Success with
 * rows shows the list. A null or empty list, or a response whose error is not 1, shows the noData
 * layout. A tap puts the chosen row into the launching intent as "bean", sets RESULT_OK and
 * finishes.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.io.Serializable;
import java.util.List;

public class SelectCarActivity extends BaseActivityZQ {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.CarInfoList_RecyclerView)
    RecyclerView CarInfoListRecyclerView;
    @BindView(R.id.AddCarInfo_LinearLayout)
    LinearLayout noData;
    @BindView(R.id.AddCarInfo_TextView)
    TextView AddCarInfoTextView;
    private MyAdapter carAdapter;
    /**
     * Kept in a field so the item click handler can find the row at the tapped position.
     */
    private List<CHY_MyCarInfoBean.ModelListBean> result;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_selectcar;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        initToolBar((Toolbar) findViewById(R.id.toolbar_title), false,"我的车源");
        // This screen turns viewbackcolor visible after the toolbar is set up.
        findViewById(R.id.viewbackcolor).setVisibility(View.VISIBLE);
        CarInfoListRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void initData() {
        super.initData();
        setMyCarData();
    }
    //设置车源数据
    private void setMyCarData() {
        String menttoken = SpUtils.getString(this, "menttoken", "");
        // The whole list comes back at once, so there is no paging state or load-more handling.
        OkGoUtil.postRequestCHY(UrlUtils.findLogisCarSourceListNoPage, menttoken,null, new CHYJsonCallback<LzyResponse<List<CHY_MyCarInfoBean.ModelListBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<CHY_MyCarInfoBean.ModelListBean>>> response) {
                if (response.body().error == 1) {
                    // Logs the full response body as JSON under a fixed tag before it is used.
                    MyLogUtil.e("CHY_MyCarInfoActivity", new Gson().toJson(response.body()));
                    result = response.body().result;
                    // Null and empty lists both lead to the noData branch, so the adapter is only
                    // built when there is at least one row.
                    if (result!=null&&result.size()!=0){
                        CarInfoListRecyclerView.setVisibility(View.VISIBLE);
                        noData.setVisibility(View.GONE);
                    carAdapter = new MyAdapter(result);
                    carAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Reuses the launching intent, so the caller gets back its own extras
                            // plus "bean".
                            Intent intent=getIntent();
                            // The row must implement Serializable. Otherwise this cast throws on
                            // tap.
                            intent.putExtra("bean", (Serializable) result.get(position));
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    });
                    CarInfoListRecyclerView.setAdapter(carAdapter);
                    }else{
                        noData.setVisibility(View.VISIBLE);
                        CarInfoListRecyclerView.setVisibility(View.GONE);
                    }

                }else{
                    // Any error value other than 1 also shows the empty state, so a server-side
                    // failure looks the same as having no cars.
                    noData.setVisibility(View.VISIBLE);
                    CarInfoListRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    class MyAdapter extends BaseQuickAdapter<CHY_MyCarInfoBean.ModelListBean, BaseViewHolder> {

        public MyAdapter(@Nullable List<CHY_MyCarInfoBean.ModelListBean> data) {
            super(R.layout.activity_selectcar_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CHY_MyCarInfoBean.ModelListBean item) {
            // Shows the start address, ">", then the end address. An empty end address is replaced
            // by a fixed label. getCsendaddress must not return null, or isEmpty throws.
            helper.setText(R.id.address,item.getCsstartaddress()+">"+(item.getCsendaddress().isEmpty()?"全国":item.getCsendaddress()));
            String targets = "";
            // Each target adds "/ " plus its value and unit. For example, values 10 with unit "t"
            // and 2 with unit "m" give "/ 10t/ 2m".
            for (CHY_MyCarInfoBean.ModelListBean.TargetsBean bean : item.getTargets()) {
                targets+=("/ "+bean.getCtvalue()+bean.getUtenname());
            }
            // A width of exactly 0.0 shows a fixed label. Otherwise the width gets an "m" suffix.
            // Cartype "van", width 2.5 and the targets above give "van / 2.5m-/ 10t/ 2m".
            helper.setText(R.id.limited,item.getCartype()+" / "+(item.getCarwidth()==0.0?"不限" :item.getCarwidth()+"m")+"-"+targets);
            // An empty send time gets a fixed label. Otherwise the time is shown between a prefix
            // and a suffix, and getCssendtime must not be null.
            if (item.getCssendtime().isEmpty()){
                helper.setText(R.id.time,"发车时间：不限");
            }else{
                helper.setText(R.id.time,"发车时间："+item.getCssendtime()+"前");
            }

        }
    }
}
