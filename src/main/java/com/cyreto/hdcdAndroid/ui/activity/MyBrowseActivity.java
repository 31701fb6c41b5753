/*
 * Shows the user's browsing history and chooses its layout from the stored precode value. initView
 * binds views through ButterKnife and sets the toolbar title. initData then reads precode and
 * menttoken from SpUtils, configures a loading dialog and calls initGone, which uses the bound
 * views, so the bind must already have run. initGone shows one of three things: a single history
 * fragment in the my_frament container, two fragments in a tabbed ViewPager, or an empty-state
 * layout. In the tabbed case, setTab builds the pager and reflex later resizes each tab to fit its
 * text.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.OrderListViewPagerAdapter;
import com.cyreto.hdcdAndroid.ui.fragment.VisitCarSourceFragment2;
import com.cyreto.hdcdAndroid.ui.fragment.VisitGoodsSourceFragment2;
import com.cyreto.hdcdAndroid.utils.DensityUtils;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MyBrowseActivity extends BaseActivityZQ {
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
    @BindView(R.id.FenXiang_LinearLayout)
    LinearLayout FenXiangLinearLayout;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.release_divider)
    View releaseDivider;
    @BindView(R.id.tablayout_lev)
    TabLayout tablayoutLev;
    @BindView(R.id.viewpager_lev)
    ViewPager viewpagerLev;
    @BindView(R.id.my_frament)
    FrameLayout myFrament;
    /**
     * Holds the single fragment added in the P0030 or default case. Only one of the two is set per
     * initGone call.
     */
    private VisitGoodsSourceFragment2 goodsSourceFragment;
    private VisitCarSourceFragment2 carSourceFragment;
    private String precode;
    /**
     * A new transaction is begun in each case that adds a fragment, because a committed
     * transaction cannot be reused.
     */
    private FragmentTransaction transaction;
    private ZLoadingDialog dialog;
    private String menttoken;
    @BindView(R.id.wushuju_smart)
    SmartRefreshLayout wushujuSmart;
    /**
     * Pager state used only in the P0040 tab layout. fragments and titles are filled in matching
     * order, so index 0 pairs VisitGoodsSourceFragment2 with the first title.
     */
    private OrderListViewPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> titles;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_browse;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Runs after bind, so toolbarTitle is already set.
        initToolBar(toolbarTitle, true, "我的浏览");
    }

    @Override
    public void initData() {
        super.initData();
        // A missing key yields an empty string, which selects the empty-state case in initGone.
        precode = SpUtils.getString(this, "precode", "");
        menttoken = SpUtils.getString(this, "menttoken", "");
        dialog = new ZLoadingDialog(this);
        // Double-circle loader in the theme color with hint text size 14; tapping outside does not
        // dismiss it.
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        initGone();
    }

    private  void initGone(){
        // Hidden first; only the empty precode case shows it again.
        wushujuSmart.setVisibility(View.GONE);
        // Example: P0030 shows goods history, P0040 shows both kinds in tabs, an empty string
        // shows the empty state, and any other value such as P0010 shows car history.
        switch (precode) {
            case "P0030":
                myFrament.setVisibility(View.VISIBLE);
                // After the activity is recreated, the fragment manager may already hold a
                // fragment in my_frament. The instanceof test reuses it when it has the right type
                // and creates a new one when the result is null or of another class.
                Fragment restored = getSupportFragmentManager().findFragmentById(R.id.my_frament);
                goodsSourceFragment = restored instanceof VisitGoodsSourceFragment2
                        ? (VisitGoodsSourceFragment2) restored : new VisitGoodsSourceFragment2();
                transaction = getSupportFragmentManager().beginTransaction();
                // True only for a newly created instance; a fragment restored with the activity
                // is already added and is reused.
                if (!goodsSourceFragment.isAdded()) {
                    transaction.add(R.id.my_frament, goodsSourceFragment);
                }
                // show makes the fragment visible even if it had been hidden, whether it is new or
                // reused.
                transaction.show(goodsSourceFragment);
                // commit is asynchronous, so the fragment is attached on a later main-thread pass,
                // not before initGone returns.
                transaction.commit();
                tvRelease.setVisibility(View.VISIBLE);
                tvRelease.setText("浏览过的货源");
                tablayoutLev.setVisibility(View.GONE);
                viewpagerLev.setVisibility(View.GONE);
                break;
            case "P0040":
                tablayoutLev.setVisibility(View.VISIBLE);
                viewpagerLev.setVisibility(View.VISIBLE);
                tvRelease.setVisibility(View.GONE);
                // Tabs and pager are made visible before setTab fills them. The frame stays
                // hidden, so no fragment is put into my_frament in this case.
                setTab();
                myFrament.setVisibility(View.GONE);
                break;
            case "":
                // No fragment is created in this case; only the text label and the empty-state
                // layout are shown.
                wushujuSmart.setVisibility(View.VISIBLE);
                myFrament.setVisibility(View.GONE);
                tvRelease.setVisibility(View.VISIBLE);
                tvRelease.setText("浏览过的车源");
                tablayoutLev.setVisibility(View.GONE);
                viewpagerLev.setVisibility(View.GONE);
                break;
            default:
                myFrament.setVisibility(View.VISIBLE);
                Fragment restored2 = getSupportFragmentManager().findFragmentById(R.id.my_frament);
                carSourceFragment = restored2 instanceof VisitCarSourceFragment2
                        ? (VisitCarSourceFragment2) restored2 : new VisitCarSourceFragment2();
                transaction = getSupportFragmentManager().beginTransaction();
                // Same restore check as the goods case: a reused instance is already added, so
                // only a new one goes into my_frament.
                if (!carSourceFragment.isAdded()) {
                    transaction.add(R.id.my_frament, carSourceFragment);
                }
                transaction.show(carSourceFragment);
                transaction.commit();
                tvRelease.setVisibility(View.VISIBLE);
                tvRelease.setText("浏览过的车源");
                tablayoutLev.setVisibility(View.GONE);
                viewpagerLev.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置货源、车源两个标签页
     */
    private void setTab() {
        // reflex only posts a task, so the resizing runs after this method has created the tabs
        // through setupWithViewPager.
        reflex(tablayoutLev);//此方法在下面
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(new VisitGoodsSourceFragment2());
        fragments.add(new VisitCarSourceFragment2());
        if (titles == null) {
            titles = new ArrayList<>();
        }
        titles.add("浏览过的货源");
        titles.add("浏览过的车源");
        // Clears any tabs before setupWithViewPager creates them from the pager. FIXED mode with
        // FILL gravity spreads the tabs across the bar, and reflex later replaces those widths.
        tablayoutLev.removeAllTabs();
        tablayoutLev.setTabMode(TabLayout.MODE_FIXED);
        tablayoutLev.setTabGravity(TabLayout.GRAVITY_FILL);
        pagerAdapter = new OrderListViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewpagerLev.setAdapter(pagerAdapter);
        //给ViewPager设置适配器
        viewpagerLev.setOffscreenPageLimit(titles.size());
        tablayoutLev.setupWithViewPager(viewpagerLev);
        //将TabLayout和ViewPager关联起来。
    }

    /**
     * 通过反射改变tab的长度
     */
    private void reflex(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);
                    // mTabStrip and mTextView are private fields read by name. If either name is
                    // absent in the TabLayout in use, the catch below prints the error and the
                    // tabs keep their default sizes.
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);

                    // Holds DensityUtils.dp2px(context, 10), used as each tab's left and right
                    // margin.
                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Removing the padding makes the tab exactly as wide as its text.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet. measure(0, 0)
                        // passes UNSPECIFIED specs, so getMeasuredWidth returns the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab宽度和左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Example: text 180 px wide gives a 180 px tab with dp10 on each side.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        // Redraws the tab after its new layout params are set.
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException | IllegalAccessException e) {
                    // Failure only prints the stack trace. Tabs resized before the failing one
                    // stay resized, and the rest keep their defaults.
                    e.printStackTrace();
                }
            }
        });
    }



}
