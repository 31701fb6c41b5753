/*
 * Shows the order lists as scrollable tabs. The "precode" extra picks between the carrier's six
 * list fragments and the shipper's seven. Each page's fragment is created by class name through
 * Fragment.instantiate. Results returned to this activity are forwarded to every attached
 * fragment, which decides for itself whether to reload.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.hdcdAndroid.R;


/**
 * The order lists as tabs. Extra "precode" picks the side: "P0030" shows the carrier's six lists
 * (transport orders), anything else the shipper's seven (freight orders).
 */
public class CHY_TabGoodsSourceActivity extends AppCompatActivity {

    /**
     * Package prefixes joined to simple class names. Because instantiate loads the class by name,
     * renaming or moving one of these fragments fails only at runtime.
     */
    private static final String GOODS = "com.cyreto.hdcdAndroid.ui.goods_owner.fragment.";
    private static final String CAR = "com.cyreto.hdcdAndroid.ui.car_owner.fragment.";
    /** The shipper's lists: tab title and list fragment. */
    private static final String[][] GOODS_TABS = {{"全部", GOODS + "CHY_AllMyGoodsFragment"},
            {"待支付", GOODS + "CHY_NoPayFragment"}, {"待发货", GOODS + "CHY_NoFaHuoFragment"},
            {"运输中", GOODS + "CHY_OnTransportFragment"}, {"待确认", GOODS + "CHY_WeiConfirmFragment"},
            {"已完成", GOODS + "CHY_CompleteFragment"}, {"退款", GOODS + "CHY_TuiFragment"}};
    /** The carrier's lists. */
    private static final String[][] CAR_TABS = {{"全部", CAR + "CHY_AllMyCarFragment"},
            {"待支付", CAR + "CHY_NoPayFragment"}, {"待发货", CAR + "CHY_NoFaHuoFragment"},
            {"运输中", CAR + "CHY_OnTransportFragment"}, {"待确认", CAR + "CHY_WeiConfirmFragment"},
            {"已完成", CAR + "CHY_CompleteFragment"}};

    TextView title;
    TextView tv_fabu;
    ImageView ivBack;
    LinearLayout ivBackLinearLayout;
    Toolbar toolbarTitle;
    TabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout All_LinearLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_tabgoodssource);
        ButterKnife.bind(this);
        // Final so the anonymous pager adapter can read it.
        final String[][] tabs;
        // Calling equals on the constant handles a missing extra, which then falls to the
        // shipper's tabs.
        if ("P0030".equals(getIntent().getStringExtra("precode"))) {
            title.setText("运输单");
            tabs = CAR_TABS;
        } else {
            title.setText("货运单");
            tabs = GOODS_TABS;
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only for a page whose fragment is not already in
                // the manager. instantiate uses the no-argument constructor and passes no
                // arguments.
                return Fragment.instantiate(CHY_TabGoodsSourceActivity.this, tabs[position][1]);
            }

            @Override
            public int getCount() {
                // 6 for the carrier side, 7 for the shipper side.
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Column 0 is the title and column 1 the class name, as in both tables.
                return tabs[position][0];
            }
        });
        // Scrollable, so all six or seven titles stay readable instead of being squeezed to the
        // screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The tab labels come from getPageTitle, so the tab count always matches the table's.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The list rows start their detail screens from this activity with request code 6, so their
     * results arrive here: they are passed on to the list fragments, which reload on result 6.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getFragments can hold null entries, which are skipped.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Only the back area is handled; other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
        }
    }
}
