/*
 * Shows the signed-in user's list of car sources, loaded page by page from the server, and gates
 * the button that opens the screen for publishing a new one. initData posts the page number with
 * the stored token, appends the returned rows to the shared list, records the total page count,
 * and switches between the list layout and the empty-state layout. Both layouts' pull-to-refresh
 * and load-more handlers drive initData through the shared page counter, and every full reload
 * clears the list and resets page to 2 before requesting page 1. Tapping the add button checks the
 * stored token and precode, then chains a member-status request and an identity request whose
 * results decide between opening the publish screen, showing a dialog that leads to the
 * qualification screens, or showing a toast.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.CHY_SelectSFInfo;
import com.cyreto.hdcdAndroid.bean.MineMsgModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.ImproveCertificationActivity;
import com.cyreto.hdcdAndroid.ui.activity.OldDriverAndPimpActivity;
import com.cyreto.hdcdAndroid.ui.activity.PsdloginActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.MyCarInfoAdapter;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;
import com.cyreto.hdcdAndroid.ui.util.ExpressActivityCollector;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的车源
 */

public class CHY_MyCarInfoActivity extends AppCompatActivity {


    @BindView(R.id.AddCarInfo_LinearLayout)
    LinearLayout AddCarInfo_LinearLayout;
    @BindView(R.id.AddCarInfo_TextView)
    TextView AddCarInfo_TextView;
    @BindView(R.id.CarInfoList_RecyclerView)
    RecyclerView CarInfoList_RecyclerView;
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.WuShuJusmart)
    SmartRefreshLayout WuShuJusmart;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    /**
     * Loading dialog shown when a request starts and dismissed in its callbacks; initData calls
     * show() on it, so initView must create it before the first load.
     */
    private ZLoadingDialog dialog;
    private Intent intent;
    private String menttoken;
    /**
     * Row data shared with the adapter by reference. It is created lazily on the first successful
     * response, so it stays null until then and the refresh handlers check for null.
     */
    private List<CHY_MyCarInfoBean.ModelListBean> list;
    private MyCarInfoAdapter adapter;
    /**
     * Total page count from the latest successful response. Its start value of 1 is below page
     * (2), so load-more does nothing until the first response arrives.
     */
    int totalPageNum = 1;
    /**
     * Number of the next page load-more will request. It starts at 2 because onCreate already
     * loads page 1.
     */
    int page = 2;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.msg)
    TextView msg;
    private String precode;
    private String memcheckflag;
    private String shenfen;
    /**
     * Rebuilt on every initData call, so each request carries only its own currentPage value.
     */
    private HashMap<String, String> strmap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carowner_mycarinfo);
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        // Registers the activity with the collector; onDestroy removes it again.
        ExpressActivityCollector.addActivity(this);
        intent = getIntent();
        // The token is read once here with "" as the default and passed on every list request.
        menttoken = SpUtils.getString(CHY_MyCarInfoActivity.this,"menttoken","");

        // initView has to run first because it creates the dialog that initData shows.
        initView();
        initData(1);
    }

    /**
     * Fetches one page (currentPage is 1-based) and appends its rows to list, so every reset path
     * clears list and sets page back to 2 before calling this with 1.
     */
    private void initData(final int currentPage) {
        dialog.show();
        strmap = new HashMap<>();
        strmap.put("currentPage",currentPage+"");
        // Paged request: currentPage goes in the parameter map and menttoken goes with it; the
        // callback below runs when the response arrives.
        OkGoUtil.postRequestCHYWithPage(UrlUtils.findLogisCarSourceList, menttoken, null, strmap, new CHYJsonCallback<LzyResponse<CHY_MyCarInfoBean>>(CHY_MyCarInfoActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<CHY_MyCarInfoBean>> response) {
                dialog.dismiss();
                MyLogUtil.e("CHY_MyCarInfoActivity",new Gson().toJson(response.body()));
                if (list == null) {
                    list = new ArrayList<CHY_MyCarInfoBean.ModelListBean>();
                }
                // An error value of 1 marks success; any other value leaves the list untouched.
                if (response.body().error == 1) {
                    // Rows are appended, not replaced. For example, page 1 with 10 rows and then
                    // page 2 with 10 rows leaves 20 rows in the list.
                    list.addAll(response.body().result.getModelList());
                    totalPageNum = response.body().result.getTotalPageNum();
                    // The list layout is shown when there are rows and the empty-state layout when
                    // there are none. Each layout has its own refresh handlers, so the user can
                    // still pull to refresh on an empty screen.
                    if (list.size() > 0) {
                        smart.setVisibility(View.VISIBLE);
                        WuShuJusmart.setVisibility(View.GONE);

                    } else {
                        WuShuJusmart.setVisibility(View.VISIBLE);
                        smart.setVisibility(View.GONE);
                    }
                    // The adapter is built once, around the same list object; later responses only
                    // hand that list back through setNewData.
                    if (adapter == null) {
                        adapter = new MyCarInfoAdapter(CHY_MyCarInfoActivity.this, menttoken, list);
                        CarInfoList_RecyclerView.setAdapter(adapter);
                        // When the adapter reports a change, the callback repeats the full-reload
                        // sequence: clear the list, reset page to 2, then load page 1.
                        adapter.setOnUpDataListener(new MyCarInfoAdapter.OnUpDataListener() {
                            @Override
                            public void onUpData() {
                                if (list != null) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                page=2;
                                initData(1);
                            }
                        });
                    } else {
                        adapter.setNewData(list);
                    }

                } else if (currentPage > 1) {
                    page = currentPage;
                }
            }

            @Override
            public void onError(Response<LzyResponse<CHY_MyCarInfoBean>> response) {
                super.onError(response);
                dialog.dismiss();
                // The same rollback happens on a transport error. A failed page 1 is not rolled
                // back, because reloads set page themselves.
                if (currentPage > 1) {
                    page = currentPage;
                }
            }
        });

    }


    private void initView() {
        // The dialog is created here and configured with the theme color, a hint text and no
        // cancel on an outside touch.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);  // 设置字体大小 dp
        // On API levels above LOLLIPOP the window is laid out under the status bar (see the flags
        // below), so the toolbar is padded down by the status bar's height to keep its contents
        // visible.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        toolbarTitle.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.return_white_big));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("我的车源");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Layout-stable, hide-navigation and fullscreen layout flags let content draw behind
            // transparent system bars without hiding them.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        CarInfoList_RecyclerView.setLayoutManager(new LinearLayoutManager(CHY_MyCarInfoActivity.this));
        // Classic header and footer give the list layout its pull-down-to-refresh and
        // pull-up-to-load indicators.
        smart.setRefreshHeader(new ClassicsHeader(CHY_MyCarInfoActivity.this));
        smart.setRefreshFooter(new ClassicsFooter(CHY_MyCarInfoActivity.this));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // More pages are loaded only while page has not passed totalPageNum. For example,
                // with totalPageNum 3, pages 2 and 3 are fetched, then page becomes 4 and further
                // pulls only close the footer.
                if (page <= totalPageNum) {
                    initData(page);
                    // page moves forward as soon as the request is sent, not when it succeeds;
                    // initData's failure paths move it back.
                    page++;
                    // The footer is closed after 2000 ms whatever the request's outcome, since
                    // this does not wait for the response.
                    refreshlayout.finishLoadMore(2000);
                } else {
                    refreshlayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh empties the list at once and tells the adapter, so old rows vanish
                // before page 1 returns.
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                // The refresh indicator closes immediately, while the loading dialog covers the
                // wait for the response.
                refreshlayout.finishRefresh();

            }
        });
        WuShuJusmart.setRefreshHeader(new ClassicsHeader(CHY_MyCarInfoActivity.this));
        WuShuJusmart.setRefreshFooter(new ClassicsFooter(CHY_MyCarInfoActivity.this));
        // Handlers for the empty-state layout; they share the page, totalPageNum and list state
        // with the list layout's handlers.
        WuShuJusmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (page <= totalPageNum) {
                    initData(page);
                    page++;
                    refreshlayout.finishLoadMore(2000);
                } else {
                    refreshlayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Here the list is cleared without notifying the adapter; the adapter sees the new
                // contents when the response calls setNewData.
                if (list != null) {
                    list.clear();
                }
                page = 2;
                initData(1);
                refreshlayout.finishRefresh();

            }
        });
    }

    /**
     * 得到statusbar的高度
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. An identifier of 0 means it
        // was not found, and the method then returns 0, so no padding is added.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @OnClick({R.id.AddCarInfo_TextView, R.id.iv_back_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.AddCarInfo_TextView:

                // precode and menttoken are read from preferences on each tap, so a login or
                // identity change made elsewhere is picked up here.
                precode = SpUtils.getString(CHY_MyCarInfoActivity.this,"precode","");
                menttoken = SpUtils.getString(CHY_MyCarInfoActivity.this,"menttoken","");
                // menttoken is read again on each tap with "" as the default, so an empty value
                // means no login is stored.
                if (menttoken.equals("")){
                    startActivity(new Intent(CHY_MyCarInfoActivity.this,PsdloginActivity.class));
                }else if (precode.equals("P0030")||precode.equals("P0040")){
                    //判断身份
                    dialog.show();
                    // First request: fetches the member's review flag. The second request is sent
                    // only after this one succeeds, so the flag is known when the identity
                    // decision is made.
                    OkGoUtil.postRequestCHY(UrlUtils.findMemberStatus, menttoken, null, new CHYJsonCallback<LzyResponse<MineMsgModel>>(CHY_MyCarInfoActivity.this) {
                        @Override
                        public void onSuccess(Response<LzyResponse<MineMsgModel>> response) {
                            if (response.body().error == 1) {
                                if (CHY_MyCarInfoActivity.this != null) {
                                    // The review flag is kept in preferences for other screens and
                                    // in a field for the nested callback below.
                                    SpUtils.putString(CHY_MyCarInfoActivity.this, "memcheckflag", response.body().result.getMemcheckflag());
                                    MyLogUtil.e("111111111",new Gson().toJson(response.body()));
                                }
                                memcheckflag = response.body().result.getMemcheckflag();
                                // Second request: fetches the identity from the server. The
                                // decision below uses this returned precode rather than the
                                // locally stored one.
                                OkGoUtil.postRequestCHY(UrlUtils.findTokenToIdentity, menttoken, null, new CHYJsonCallback<LzyResponse<CHY_SelectSFInfo>>(CHY_MyCarInfoActivity.this) {
                                    @Override
                                    public void onSuccess(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                                        // The dialog opened before the first request is closed
                                        // here, or in either request's failure path.
                                        dialog.dismiss();
                                        MyLogUtil.e("111111111",new Gson().toJson(response.body()));

                                        if (response.body().error == 1) {
                                            // Maps the precode to a display label for the dialog
                                            // message. A code not listed leaves shenfen at its
                                            // earlier value, which is null before any match.
                                            switch (response.body().result.getPrecode()) {
                                                case "P0010": //普通会员P0010
                                                    shenfen = "普通会员";
                                                    break;
                                                case "P0020"://技工P0020
                                                    shenfen = "技工";
                                                    break;
                                                case "P0030"://货车司机P0030
                                                    shenfen = "货车司机";
                                                    break;
                                                case "P0040"://物流公司P0040
                                                    shenfen = "物流公司";
                                                    break;
                                                case "P0050"://实体商店P0050
                                                    shenfen = "实体商店";
                                                    break;
                                                case "P0060"://商贸公司P0060
                                                    shenfen = "商贸公司";
                                                    break;
                                                case "P0070"://制造企业P0070
                                                    shenfen = "制造企业";
                                                    break;
                                            }
                                            // The checks run in order: ordinary members are
                                            // refused first; a reviewed member (flag "1") may
                                            // publish only as P0030 or P0040; otherwise status -1
                                            // or 0 leads to the qualification dialog, and anything
                                            // else gets the toast.
                                            if ("P0010".equals(response.body().result.getPrecode())) {//普通会员不可发布车源
                                                Toast.makeText(CHY_MyCarInfoActivity.this, "货车司机和物流公司才可发布车源", Toast.LENGTH_SHORT).show();
                                            } else if ("1".equals(memcheckflag)) {
                                                if ("P0030".equals(response.body().result.getPrecode())) {
                                                    startActivity(new Intent(CHY_MyCarInfoActivity.this, CHY_FaBuCarInfoActivity.class));
                                                } else if ("P0040".equals(response.body().result.getPrecode())) {
                                                    startActivity(new Intent(CHY_MyCarInfoActivity.this, CHY_FaBuCarInfoActivity.class));
                                                } else {
                                                    Toast.makeText(CHY_MyCarInfoActivity.this, "货车司机和物流公司才可发布车源", Toast.LENGTH_SHORT).show();
                                                }
                                            } else if (response.body().result.getStatus() == -1 || response.body().result.getStatus() == 0) {//重新完善资质
                                                // Dialog asking the user to complete their
                                                // qualifications for the identity named in shenfen.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(CHY_MyCarInfoActivity.this);
                                                builder.setIcon(R.mipmap.logo);
                                                builder.setTitle("温馨提示");
                                                builder.setMessage("尊敬的用户:\n    您选择了平台的" + shenfen + "身份但还未完善资质,请完善资质后再操作。");
                                                // Status -1 and status 0 differ only in the button
                                                // text ("重新完善" versus "去完善"); both send P0020 and
                                                // P0030 to OldDriverAndPimpActivity and all other
                                                // codes to ImproveCertificationActivity, passing the
                                                // server's precode as an extra.
                                                if (response.body().result.getStatus() == -1) {
                                                    builder.setPositiveButton("重新完善", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            if ("P0020".equals(response.body().result.getPrecode()) || "P0030".equals(response.body().result.getPrecode())) {
                                                                startActivity(new Intent(CHY_MyCarInfoActivity.this, OldDriverAndPimpActivity.class).putExtra("precode", response.body().result.getPrecode()));
                                                            } else {
                                                                startActivity(new Intent(CHY_MyCarInfoActivity.this, ImproveCertificationActivity.class).putExtra("precode", response.body().result.getPrecode()));
                                                            }
                                                        }
                                                    });
                                                } else if (response.body().result.getStatus() == 0) {
                                                    builder.setPositiveButton("去完善", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            if ("P0020".equals(response.body().result.getPrecode()) || "P0030".equals(response.body().result.getPrecode())) {
                                                                startActivity(new Intent(CHY_MyCarInfoActivity.this, OldDriverAndPimpActivity.class).putExtra("precode", response.body().result.getPrecode()));
                                                            } else {
                                                                startActivity(new Intent(CHY_MyCarInfoActivity.this, ImproveCertificationActivity.class).putExtra("precode", response.body().result.getPrecode()));
                                                            }
                                                        }
                                                    });

                                                }
                                                // The negative button has an empty handler, so
                                                // pressing it only closes the dialog.
                                                builder.setNegativeButton("暂不完善", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                    }
                                                });
                                                builder.show();
                                            } else {
                                                Toast.makeText(CHY_MyCarInfoActivity.this, "货车司机和物流公司才可发布车源", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            // On a non-success identity response the toast shows
                                            // the server's msg text.
                                            Toast.makeText(CHY_MyCarInfoActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                                        super.onError(response);
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                dialog.dismiss();
                                // A failed member-status response closes the dialog here, because
                                // the second request is never sent.
                                Toast.makeText(CHY_MyCarInfoActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<MineMsgModel>> response) {
                            super.onError(response);
                            dialog.dismiss();
                        }
                    });
                }else {
                    Toast.makeText(CHY_MyCarInfoActivity.this, "货车司机和物流公司才可发布车源", Toast.LENGTH_SHORT).show();
                }
               break;
            // The back area simply finishes the activity.
            case R.id.iv_back_LinearLayout:
                this.finish();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. A result of 0 (Activity.RESULT_CANCELED)
        // triggers the full reload: clear the list, reset page to 2, then load page 1.
        switch (resultCode) {
            case 0:
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                page = 2;
                initData(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the activity that onCreate added to the collector.
        ExpressActivityCollector.removeActivity(this);
    }
}
