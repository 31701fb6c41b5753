/*
 * Builds a titled tab page of order lists. onCreateView inflates the layout, binds its views, sets
 * the title from titleText(), hides the back button and turns each {title, class name} row from
 * pages() into a tab label and a fragment for the pager. Subclasses change the lists and title
 * only through pages() and titleText(), which onCreateView calls, so an override is seen before
 * any tab exists. onDestroyView releases the bindings made in onCreateView.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.OrderListViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The shipper's orders as a tab page: a title bar over a tab strip and the pager of the order lists
 * (the same lists as CHY_TabGoodsSourceActivity shows). Nothing in the app opens it.
 */
public class CHY_GoodsSourceOrderFragment extends Fragment {
    /** Tab title and list fragment. */
    private static final String[][] PAGES = {
            {"全部", "com.cyreto.hdcdAndroid.ui.goods_owner.fragment.CHY_AllMyGoodsFragment"},
            {"待支付", "com.cyreto.hdcdAndroid.ui.goods_owner.fragment.CHY_NoPayFragment"},
            {"待发货", "com.cyreto.hdcdAndroid.ui.goods_owner.fragment.CHY_NoFaHuoFragment"},
            {"运输中", "com.cyreto.hdcdAndroid.ui.goods_owner.fragment.CHY_OnTransportFragment"},
            {"待确认", "com.cyreto.hdcdAndroid.ui.goods_owner.fragment.CHY_WeiConfirmFragment"},
            {"已完成", "com.cyreto.hdcdAndroid.ui.goods_owner.fragment.CHY_CompleteFragment"},
            {"退款", "com.cyreto.hdcdAndroid.ui.goods_owner.fragment.CHY_TuiFragment"}};
    /**
     * Filled by ButterKnife.bind in onCreateView; each field is null before that call and after
     * onDestroyView.
     */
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
    @BindView(R.id.tablayout_lev)
    TabLayout tablayoutLev;
    @BindView(R.id.viewpager_lev)
    ViewPager viewpagerLev;
    @BindView(R.id.All_LinearLayout)
    LinearLayout AllLinearLayout;
    /**
     * Set in onCreateView and used once in onDestroyView; calling unbind twice throws.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_source_order, container, false);
        // Must run before any bound field is used; the lines below depend on it.
        unbinder = ButterKnife.bind(this, view);
        title.setText(titleText());
        // GONE also removes the space the back button took, because this page is shown as a tab
        // rather than pushed onto a stack.
        ivBackLinearLayout.setVisibility(View.GONE);
        List<String> titles = new ArrayList<>();
        List<Fragment> lists = new ArrayList<>();
        // Titles and fragments are added in the same loop, so index i in both lists comes from the
        // same row; for example, row 2 gives the third tab label and the third page.
        for (String[] page : pages()) {
            titles.add(page[0]);
            // Creates the fragment from its class name through its public no-argument constructor;
            // a bad name throws at runtime when the view is created.
            lists.add(Fragment.instantiate(getContext(), page[1]));
        }
        // The child fragment manager keeps the pages nested in this fragment rather than in the
        // activity.
        viewpagerLev.setAdapter(new OrderListViewPagerAdapter(getChildFragmentManager(), titles, lists));
        // Scrollable mode lets six or seven tabs keep readable widths instead of being squeezed to
        // fit.
        tablayoutLev.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The tab strip takes its labels and selection from the pager, so it must be linked after
        // the adapter is set.
        tablayoutLev.setupWithViewPager(viewpagerLev);
        return view;
    }

    /** The order lists, as {tab title, fragment class}. */
    protected String[][] pages() {
        // Subclasses override this to swap in a different set of lists.
        return PAGES;
    }

    /**
     * Override point used by the subclass for its own title.
     */
    protected String titleText() {
        return "货源订单";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the fields are null afterwards.
        unbinder.unbind();
    }
}
