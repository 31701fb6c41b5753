/*
 * Shows the details and progress of one withdrawal identified by the "id" intent extra. On create
 * the screen posts that id with the stored "menttoken" and reads back the account name,
 * application time and two status codes. From the review status and account status it builds a
 * four-row progress list ordered newest-first: row 0 is arrival and row 3 is submission. A tag of
 * 1 marks a row as completed and carries that step's time. A CommonAdapter then renders completed
 * rows in the theme colour with a check icon and their time, and pending rows with a plain icon
 * and no time.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.Response;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.JinduModel;
import com.cyreto.hdcdAndroid.bean.TixianDetailModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.L;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TixianDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.tv_tixiandao)
    TextView tvTixiandao;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tixianleixing)
    TextView tvTixianleixing;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Withdrawal record id from the launching screen; sent as the "id" parameter of the detail
     * request.
     */
    String id;
    /**
     * Rebuilt on every successful response and captured by the adapter, which indexes it by row
     * position, so its order must stay arrival, payment, review, submission.
     */
    ArrayList<JinduModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_detail);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // Amount comes from the intent rather than the response; -0.01 is shown when the "Mdmoney"
        // extra is missing.
        double mdmoney = getIntent().getDoubleExtra("Mdmoney", -0.01);
        tvMoney.setText("¥:" + mdmoney);
        L.e("xxxxxid=", id);
        initTitleBar();
        findWalletDetailTx();
    }

    /**
     * Runs on API levels above LOLLIPOP (22 and up): content is laid out behind transparent status
     * and navigation bars, and the toolbar is padded by the status bar height so the title is not
     * covered.
     */
    private void initTitleBar() {
        title.setText("提现详情");
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);//设置底部导航栏颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);//设置顶部状态栏背景 ，覆盖了android:statusBarBackground
        }
        title.setTextColor(Color.parseColor("#333333"));
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Returns the platform "status_bar_height" dimension in pixels, or 0 when that resource id is
     * not found.
     */
    public static int getStatusBarHeight(final Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Nothing is drawn until this response arrives; only error code 1 fills the header fields and
     * builds the list.
     */
    private void findWalletDetailTx() {
        String menttoken = SpUtils.getString(TixianDetailActivity.this, "menttoken", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkGoUtil.postRequestCHY(UrlUtils.findWalletDetailTx, menttoken, map, new CHYJsonCallback<LzyResponse<TixianDetailModel>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<TixianDetailModel>> response) {
                super.onSuccess(response);
                if (response.body().error == 1) {
                    TixianDetailModel result = response.body().result;
                    // wdcisaccount tracks payment progress and wdcexaminestatus tracks review;
                    // their combination decides how many rows are marked done.
                    int wdcisaccount = result.getWdcisaccount();//账单状态
                    int wdcexaminestatus = result.getWdcexaminestatus();//审核状态
                    String name = result.getName();//收款账号
                    tvTixiandao.setText(name);
                    tvTime.setText(result.getApplytime());//申请时间
                    // Each row gets its time in a different field (time, shenhetime, dakuantime,
                    // querendaozhangtime), and convert reads the field that matches the row's
                    // position.
                    list = new ArrayList<>();

                    // Under review with account status 0: only row 3, submission, is tagged 1 and
                    // carries the application time; rows 0 to 2 stay pending.
                    if (wdcexaminestatus == 1) {//审核中
                        // Any other account status under review adds no rows, leaving the list
                        // empty and the recycler blank.
                        if (wdcisaccount == 0) {
                            for (int i = 0; i < 4; i++) {
                                JinduModel jinduModel = new JinduModel();
                                if (i == 0) {
                                    jinduModel.setNierong("提现尚未到账");
                                } else if (i == 1) {
                                    jinduModel.setNierong("等待平台打款");
                                } else if (i == 2) {
                                    jinduModel.setNierong("等待平台审核");
                                } else if (i == 3) {
                                    jinduModel.setTag(1);
                                    jinduModel.setNierong("提交申请");
                                    jinduModel.setTime(result.getApplytime());
                                }
                                list.add(jinduModel);
                            }
                        }
                    } else if (wdcexaminestatus == 2) {//审核通过
                        // Approved but not yet paid: rows 2 and 3 are tagged, giving review time
                        // and application time; rows 0 and 1 stay pending.
                        if (wdcisaccount == 1) {//待打款
                            for (int i = 0; i < 4; i++) {
                                JinduModel jinduModel = new JinduModel();
                                if (i == 0) {
                                    jinduModel.setNierong("提现尚未到账");
                                } else if (i == 1) {
                                    jinduModel.setNierong("等待平台打款");
                                } else if (i == 2) {
                                    jinduModel.setTag(1);
                                    jinduModel.setNierong("平台审核通过");
                                    jinduModel.setShenhetime(result.getWdcexaminetime());//审核时间
                                } else if (i == 3) {
                                    jinduModel.setTag(1);
                                    jinduModel.setNierong("提交申请");
                                    jinduModel.setTime(result.getApplytime());
                                }
                                list.add(jinduModel);
                            }
                        } else if (wdcisaccount == 2) {//已打款待到账
                            for (int i = 0; i < 4; i++) {
                                JinduModel jinduModel = new JinduModel();
                                if (i == 0) {
                                    jinduModel.setNierong("提现尚未到账");
                                } else if (i == 1) {
                                    jinduModel.setTag(1);
                                    jinduModel.setNierong("平台已打款\n平台已打款，请在三个工作日内查收");
                                    jinduModel.setDakuantime(result.getWdcmaketime());//打款时间
                                } else if (i == 2) {
                                    jinduModel.setTag(1);
                                    jinduModel.setNierong("平台审核通过");
                                    jinduModel.setShenhetime(result.getWdcexaminetime());
                                } else if (i == 3) {
                                    jinduModel.setTag(1);
                                    jinduModel.setNierong("提交申请");
                                    jinduModel.setTime(result.getApplytime());
                                }
                                list.add(jinduModel);
                            }
                        } else if (wdcisaccount == 3) {//已到账
                            for (int i = 0; i < 4; i++) {
                                JinduModel jinduModel = new JinduModel();
                                if (i == 0) {
                                    jinduModel.setTag(1);
                                    jinduModel.setNierong("已到账");
                                    jinduModel.setQuerendaozhangtime(result.getWdcconfirmtime());
                                } else if (i == 1) {
                                    jinduModel.setTag(1);
                                    jinduModel.setNierong("平台已打款\n平台已打款，请在三个工作日内查收");
                                    jinduModel.setDakuantime(result.getWdcmaketime());
                                } else if (i == 2) {
                                    jinduModel.setTag(1);
                                    jinduModel.setNierong("平台审核通过");
                                    jinduModel.setShenhetime(result.getWdcexaminetime());
                                } else if (i == 3) {
                                    jinduModel.setTag(1);
                                    jinduModel.setNierong("提交申请");
                                    jinduModel.setTime(result.getApplytime());
                                }
                                list.add(jinduModel);
                            }
                        }
                    }
                    // Review statuses other than 1 or 2, or an approved record with account status
                    // outside 1 to 3, also reach here with an empty list.
                    L.e("list=",list.toString());
                    recy.setLayoutManager(new LinearLayoutManager(TixianDetailActivity.this));
                    // The adapter is created fresh on each response with item_jindu_sh as the row
                    // layout and the list built above as its data.
                    recy.setAdapter(new CommonAdapter<JinduModel>(TixianDetailActivity.this,R.layout.item_jindu_sh,list) {
                        @Override
                        protected void convert(ViewHolder holder, JinduModel jinduModel, int position) {
                            // div1 is hidden on the first row and div2 on the last row, so the
                            // outer end of each end row shows no divider.
                            if (position == 0) {
                                holder.getView(R.id.div1).setVisibility(View.INVISIBLE);
                            }
                            if (position == list.size() - 1) {
                                holder.getView(R.id.div2).setVisibility(View.INVISIBLE);
                            }
                            // All four cases follow one pattern: a tag of 1 gives theme-coloured
                            // text, the choose_small icon and the row's time, while any other tag
                            // gives the tuoyuanxiao icon and the step text only.
                            switch (position) {
                                case 0:
                                    // Row 0's time comes from getQuerendaozhangtime, which is set
                                    // only in the received state, the one case where row 0 is
                                    // tagged.
                                    if (list.get(0).getTag() == 1) {
                                        TextView tv_jindu = holder.getView(R.id.tv_jindu);
                                        TextView tv_shijian = holder.getView(R.id.tv_shijian);
                                        tv_jindu.setTextColor(getResources().getColor(R.color.ThemeColor));
                                        tv_shijian.setTextColor(getResources().getColor(R.color.ThemeColor));
                                        ImageView iv = holder.getView(R.id.iv_select);
                                        iv.setImageDrawable(getResources().getDrawable(R.drawable.choose_small));
                                        holder.setText(R.id.tv_jindu, list.get(0).getNierong());
                                        holder.setText(R.id.tv_shijian, list.get(0).getQuerendaozhangtime());
                                    } else {
                                        ImageView iv = holder.getView(R.id.iv_select);
                                        iv.setImageDrawable(getResources().getDrawable(R.drawable.tuoyuanxiao));
                                        holder.setText(R.id.tv_jindu, list.get(0).getNierong());
                                    }
                                    break;
                                // Row 1 shows getDakuantime, filled only in the paid and received
                                // states.
                                case 1:
                                    if (list.get(1).getTag() == 1) {
                                        TextView tv_jindu = holder.getView(R.id.tv_jindu);
                                        TextView tv_shijian = holder.getView(R.id.tv_shijian);
                                        tv_jindu.setTextColor(getResources().getColor(R.color.ThemeColor));
                                        tv_shijian.setTextColor(getResources().getColor(R.color.ThemeColor));
                                        ImageView iv = holder.getView(R.id.iv_select);
                                        iv.setImageDrawable(getResources().getDrawable(R.drawable.choose_small));
                                        holder.setText(R.id.tv_jindu, list.get(1).getNierong());
                                        holder.setText(R.id.tv_shijian, list.get(1).getDakuantime());
                                    } else {
                                        ImageView iv = holder.getView(R.id.iv_select);
                                        iv.setImageDrawable(getResources().getDrawable(R.drawable.tuoyuanxiao));
                                        holder.setText(R.id.tv_jindu, list.get(1).getNierong());
                                        holder.setText(R.id.tv_jindu, list.get(1).getNierong());
                                    }
                                    break;
                                // Row 2 shows getShenhetime, the review time set once the record
                                // is approved.
                                case 2:
                                    if (list.get(2).getTag() == 1) {
                                        TextView tv_jindu = holder.getView(R.id.tv_jindu);
                                        TextView tv_shijian = holder.getView(R.id.tv_shijian);
                                        tv_jindu.setTextColor(getResources().getColor(R.color.ThemeColor));
                                        tv_shijian.setTextColor(getResources().getColor(R.color.ThemeColor));
                                        holder.setText(R.id.tv_jindu, list.get(2).getNierong());
                                        holder.setText(R.id.tv_shijian, list.get(2).getShenhetime());
                                        ImageView iv = holder.getView(R.id.iv_select);
                                        iv.setImageDrawable(getResources().getDrawable(R.drawable.choose_small));
                                    } else {
                                        holder.setText(R.id.tv_jindu, list.get(2).getNierong());
                                        ImageView iv = holder.getView(R.id.iv_select);
                                        iv.setImageDrawable(getResources().getDrawable(R.drawable.tuoyuanxiao));
                                    }
                                    break;
                                // Row 3, submission, is tagged in every built list and shows the
                                // application time from getTime.
                                case 3:
                                    if (list.get(3).getTag() == 1) {
                                        TextView tv_jindu = holder.getView(R.id.tv_jindu);
                                        TextView tv_shijian = holder.getView(R.id.tv_shijian);
                                        tv_jindu.setTextColor(getResources().getColor(R.color.ThemeColor));
                                        tv_shijian.setTextColor(getResources().getColor(R.color.ThemeColor));
                                        holder.setText(R.id.tv_jindu, list.get(3).getNierong());
                                        holder.setText(R.id.tv_shijian, list.get(3).getTime());
                                        ImageView iv = holder.getView(R.id.iv_select);
                                        iv.setImageDrawable(getResources().getDrawable(R.drawable.choose_small));
                                    } else {
                                        holder.setText(R.id.tv_jindu, list.get(3).getNierong());
                                        ImageView iv = holder.getView(R.id.iv_select);
                                        iv.setImageDrawable(getResources().getDrawable(R.drawable.tuoyuanxiao));
                                    }
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }
}
