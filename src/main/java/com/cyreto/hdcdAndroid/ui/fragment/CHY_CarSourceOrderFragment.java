/*
 * Shows the carrier's order lists by reusing the shipper page's layout and tab setup, overriding
 * only the page table and title. It has six tabs where the parent has seven.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

/**
 * The carrier's orders as a tab page, laid out as CHY_GoodsSourceOrderFragment shows the
 * shipper's.
 */
public class CHY_CarSourceOrderFragment extends CHY_GoodsSourceOrderFragment {
    /**
     * Each row is {tab title, fragment class name}; the parent instantiates the named class by
     * reflection, so a wrong name fails only at runtime.
     */
    private static final String[][] PAGES = {
            {"全部", "com.cyreto.hdcdAndroid.ui.car_owner.fragment.CHY_AllMyCarFragment"},
            {"待支付", "com.cyreto.hdcdAndroid.ui.car_owner.fragment.CHY_NoPayFragment"},
            {"待发货", "com.cyreto.hdcdAndroid.ui.car_owner.fragment.CHY_NoFaHuoFragment"},
            {"运输中", "com.cyreto.hdcdAndroid.ui.car_owner.fragment.CHY_OnTransportFragment"},
            {"待确认", "com.cyreto.hdcdAndroid.ui.car_owner.fragment.CHY_WeiConfirmFragment"},
            {"已完成", "com.cyreto.hdcdAndroid.ui.car_owner.fragment.CHY_CompleteFragment"}};

    /**
     * Returns the shared static array itself, not a copy.
     */
    @Override
    protected String[][] pages() {
        return PAGES;
    }

    /**
     * Text the parent writes into its title view in onCreateView.
     */
    @Override
    protected String titleText() {
        return "车源订单";
    }
}
