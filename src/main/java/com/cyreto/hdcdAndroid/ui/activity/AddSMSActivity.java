/*
 * Sells a user-entered quantity priced by tiers fetched from the server. initData loads the tiers.
 * A watcher on the count field maps a typed count to the smallest tier whose maximum covers it and
 * shows that tier's unit price, bonus and total. The buy click posts an order and opens
 * PayActivity. resultData holds the tiers and integers their sorted maximums, both null until the
 * fetch succeeds, while itemBean holds the tier chosen for the most recent count. Tiers with a
 * nonzero satype also appear as images in a three-column grid.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.bean.SmsPriceBean;
import com.cyreto.hdcdAndroid.bean.VipOrderBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.GlideUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SetTextI18n")
public class AddSMSActivity extends BaseActivityZQ {
    @BindView(R.id.univalent)
    TextView univalent;
    @BindView(R.id.gift)
    TextView gift;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.show_price)
    TextView showPrice;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    private EditText num_dittext;

    /**
     * Re-read from SpUtils under the key "menttoken" before each request rather than kept from the
     * first read.
     */
    private String menttoken;
    private List<SmsPriceBean> resultData;
    /**
     * Each tier's spmaxnum sorted ascending; the last element is the largest count allowed in one
     * purchase.
     */
    private Integer[] integers;
    /**
     * Tier chosen for the last nonempty count; clearing the field does not reset it, so the buy
     * handler checks the text first.
     */
    private SmsPriceBean itemBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_addsms;
    }

    @Override
    public void initView() {
        super.initView();
        // Must come before setLayoutManager, since myRecycler stays null until bind fills it.
        ButterKnife.bind(this);
        myRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        initToolBar((Toolbar) findViewById(R.id.toolbar_title), true, "购买短信");
        // num_dittext has no BindView annotation, so it is looked up directly.
        num_dittext = findViewById(R.id.num_dittext);
        num_dittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String snum = s.toString();
                // An empty field resets the total to "0.0" and clears the bonus text without
                // changing itemBean.
                if (TextUtils.isEmpty(snum)) {
                    showPrice.setText("0.0");
                    gift.setText("");
                    return;
                }
                int inum = Integer.parseInt(snum);
                // Counts above the top tier are rejected; clearing the text re-enters this watcher
                // with an empty string, which resets the total and bonus.
                if (inum > integers[integers.length - 1]) {
                    toast("单次最大可购买" + integers[integers.length - 1] + "条");
                    num_dittext.setText("");
                    return;
                }
                // Example: with maximums [100, 500, 1000] and a typed 300, getNumberThree returns
                // 500 and getItemBean returns the tier whose spmaxnum is 500.
                int spmaxnum = getNumberThree(integers, inum);
               itemBean = getItemBean(resultData, spmaxnum);
               univalent.setText("条 (" + itemBean.getSpprice() + "元/条)");

                // Only satype 2 shows a bonus of sanum items; any other type clears the bonus
                // text.
                if (itemBean.getSatype() == 2) {
                    gift.setText("赠送" + itemBean.getSanum() + "条");
                } else {
                    gift.setText("");
                }
                // Total is count times unit price, e.g. 300 at 0.5 shows "150.0"; pay later sends
                // this text as vapayprice.
                showPrice.setText("" + (double) inum * itemBean.getSpprice());
            }
        });
    }

    /**
     * Returns the first value in {@code intarray} that is not less than {@code number}, or -1 if none.
     *
     * @param intarray
     * @param number
     */
    public static int getNumberThree(Integer[] intarray, int number) {
        // Scans in array order, so it yields the smallest qualifying value only when intarray is
        // sorted ascending, as getData arranges.
        for (int i = 0; i < intarray.length; i++) {
            if (intarray[i] >= number) {
                return intarray[i];

            }
        }
        return -1;
    }

    /**
     * Returns the first tier whose spmaxnum equals number, or null when none matches, for instance
     * when number is -1.
     */
    public static SmsPriceBean getItemBean(List<SmsPriceBean> data, int number) {
        for (int i = 0; i < data.size(); i++) {
            SmsPriceBean bean = data.get(i);
            if (number == bean.getSpmaxnum()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    private void getData() {
        menttoken = SpUtils.getString(this, "menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.findSmsPrice, menttoken, null, new CHYJsonCallback<LzyResponse<List<SmsPriceBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<SmsPriceBean>>> response) {
                // Only a response with error equal to 1 replaces the tier data; any other response
                // leaves the fields as they were.
                if (response.body().error == 1) {
                    resultData = response.body().result;
                    List<Integer> spmaxnums = new ArrayList<>();
                    List<SmsPriceBean> adapterData = new ArrayList<>();
                    for (int i = 0; i < resultData.size(); i++) {
                        SmsPriceBean item = resultData.get(i);
                        spmaxnums.add(item.getSpmaxnum());
                        // Tiers with satype 0 are priced and matched but are not shown in the
                        // grid.
                        if ((item.getSatype()) != 0) {
                            adapterData.add(item);
                        }
                        // The unit price shown at first comes from the first tier in server order,
                        // not from the smallest maximum.
                        if (i == 0) {
                            univalent.setText("条 (" + item.getSpprice() + "元/条)");
                        }
                    }
                    integers = spmaxnums.toArray(new Integer[0]);
                    // Only the extracted maximums are sorted and resultData keeps server order;
                    // getItemBean matches by value, so that order does not affect the lookup.
                    Arrays.sort(integers);
                    myRecycler.setAdapter(new MyAdapter(adapterData));
                }
            }
        });

    }


    @OnClick({
            R.id.gift,
            R.id.buy
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy:
                // Reads the field itself, so a count typed and then deleted is rejected even
                // though itemBean still holds a tier.
                String snum = num_dittext.getText().toString().trim();
                if (TextUtils.isEmpty(snum)) {
                    toast("请输入正确条数");
                    return;
                }
                int inum = Integer.parseInt(snum);
                // itemBean stays null until the watcher has chosen a tier for a valid count.
                if (inum <= 0 || itemBean == null) {
                    toast("请输入正确条数");
                    return;
                }
                pay(inum, itemBean);
                break;
            default:
                break;
        }
    }

    private void pay(int inum, SmsPriceBean itemBean) {
        menttoken = SpUtils.getString(this, "menttoken", "");
        Map<String, String> map = new HashMap<>();
        map.put("vanum", "" + inum);
        map.put("combid", itemBean.getPriceid());
        map.put("actid", itemBean.getActivityid());
        // The amount sent is the total text last written by the watcher, not a value recomputed
        // here.
        map.put("vapayprice", showPrice.getText().toString());
        OkGoUtil.postRequestCHY(UrlUtils.addSmsApplyByHdcd, menttoken, map, new CHYJsonCallback<LzyResponse<VipOrderBean>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<VipOrderBean>> response) {
                // On success the order's reamount and mmbdataid go to PayActivity with payCode
                // "2", and finish() removes this screen so Back does not return to it.
                if (response.body().error == 1) {
                    Intent intent = new Intent(AddSMSActivity.this, PayActivity.class);
                    intent.putExtra("payCode","2");
                    intent.putExtra("reamount",response.body().result.getReamount());
                    intent.putExtra("mmbdataid",response.body().result.getMmbdataid());
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private class MyAdapter extends BaseQuickAdapter<SmsPriceBean, BaseViewHolder> {


        public MyAdapter(@Nullable List<SmsPriceBean> data) {
            super(R.layout.item_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SmsPriceBean item) {
            // Each grid cell shows the tier's saapppicurl image through GlideUtils, with
            // R.drawable.no_img passed along.
            ImageView img = helper.getView(R.id.img);
            GlideUtils.loadImage(mContext,item.getSaapppicurl(),img,R.drawable.no_img);
        }
    }
}
