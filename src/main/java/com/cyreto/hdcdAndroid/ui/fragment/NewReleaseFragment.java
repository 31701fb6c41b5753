/*
 * Shows a publish page with buttons for posting a vehicle listing or a cargo listing, plus a
 * history of browsed listings chosen by the identity code stored in SpUtils. initView reads the
 * identity code and token once, wires both buttons, builds a shared loading dialog, then initGone
 * picks a layout: P0040 gets a two-page ViewPager whose tab strip is resized by reflection, P0030
 * embeds the browsed-goods fragment, an empty code shows a placeholder, and any other code embeds
 * the browsed-car fragment. A click needs a non-empty token; the car button chains a member-status
 * request and an identity request before opening the publish screen, a toast or a credential
 * dialog, while the goods button makes only the identity request.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseFragment;
import com.cyreto.hdcdAndroid.bean.CHY_SelectSFInfo;
import com.cyreto.hdcdAndroid.bean.MineMsgModel;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.activity.ImproveCertificationActivity;
import com.cyreto.hdcdAndroid.ui.activity.OldDriverAndPimpActivity;
import com.cyreto.hdcdAndroid.ui.activity.PsdloginActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_FaBuCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.OrderListViewPagerAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_AddHuoSourceActivity;
import com.cyreto.hdcdAndroid.utils.DensityUtils;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布车源、货源
 */

public class NewReleaseFragment extends BaseFragment implements View.OnClickListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private OrderListViewPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> titles;
    private ZLoadingDialog dialog;
    /**
     * Set from the first response of the car-button chain and read inside the second request's
     * handler, so it always reflects the latest member-status reply.
     */
    private String memcheckflag;
    /**
     * Assigned only in initView, so a login that happens after this view is created is not seen
     * until initView runs again; every click checks it first.
     */
    private  String menttoken;
    /**
     * Identity code read in initView and used only by initGone to choose the layout; the click
     * handlers use the code returned by the server instead.
     */
    private String precode;
    /**
     * Label for the dialog message; it is a field, so a precode that matches no case in the click
     * switch leaves the label from an earlier click, or the initial empty string.
     */
    private String shenfen="";
    private View release_car,release_goods;
    FrameLayout my_frament;
    /**
     * Only one of this and carSourceFragment is created, depending on which initGone branch runs.
     */
    private VisitGoodsSourceFragment goodsSourceFragment;
    /**
     * Reused by both child-fragment branches of initGone; each branch begins and commits its own
     * transaction.
     */
    private FragmentTransaction transaction;
    private VisitCarSourceFragment carSourceFragment;
    TextView tv_release;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_release;
    }
    @Override
    protected void initView() {
        super.initView();
        initToolBar(true, "发布");
        precode = SpUtils.getString(mActivity, "precode", "");
        menttoken=SpUtils.getString(mActivity, "menttoken", "");
        tabLayout = mRootView.findViewById(R.id.tablayout_lev);
        viewPager = mRootView.findViewById(R.id.viewpager_lev);
        tv_release = mRootView.findViewById(R.id.tv_release);
        my_frament = mRootView.findViewById(R.id.my_frament);
        release_car = mRootView.findViewById(R.id.release_car);
        release_goods = mRootView.findViewById(R.id.release_goods);

        release_car.setOnClickListener(this);
        release_goods.setOnClickListener(this);

        dialog = new ZLoadingDialog(getActivity());
        // Touching outside cannot cancel the dialog, so it stays up until a request callback
        // dismisses it.
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);

        initGone();
    }

    /**
     * Chooses which views are visible from precode; the empty-data view is hidden first and shown
     * again only when no identity is stored.
     */
    private void initGone() {
        mRootView.findViewById(R.id.wushuju_smart).setVisibility(View.GONE);
        // A Java string switch calls precode.hashCode, so precode must not be null here; SpUtils
        // is given an empty-string default.
        switch (precode) {
            case "P0040"://物流公司
                // Logistics case: both publish buttons plus a tab strip and pager for both
                // histories, with the single-fragment frame hidden.
                tabLayout.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                release_car.setVisibility(View.VISIBLE);
                release_goods.setVisibility(View.VISIBLE);
                tv_release.setVisibility(View.GONE);
                setTab();
                my_frament.setVisibility(View.GONE);
                break;
            case "P0030"://货车司机
                // Driver case: only the car button, with its padding cleared, and the
                // browsed-goods history embedded in my_frament.
                release_car.setVisibility(View.VISIBLE);
                release_goods.setVisibility(View.GONE);
                my_frament.setVisibility(View.VISIBLE);
                release_car.setPadding(0,0,0,0);
                goodsSourceFragment = new VisitGoodsSourceFragment();
                transaction = getChildFragmentManager().beginTransaction();
                // goodsSourceFragment is a new instance here, so isAdded is false and it is always
                // added.
                if(!goodsSourceFragment.isAdded()){
                    transaction.add(R.id.my_frament,goodsSourceFragment);
                }
                transaction.show(goodsSourceFragment);
                transaction.commit();
                tv_release.setVisibility(View.VISIBLE);
                tv_release.setText("浏览过的货源");
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                break;
            case "":// 没有身份
                // No identity: both buttons and the empty-data view are shown, and no child
                // fragment is added.
                release_car.setVisibility(View.VISIBLE);
                release_goods.setVisibility(View.VISIBLE);
                mRootView.findViewById(R.id.wushuju_smart).setVisibility(View.VISIBLE);
                my_frament.setVisibility(View.GONE);
                tv_release.setVisibility(View.VISIBLE);
                tv_release.setText("浏览过的车源");
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
               break;
            // Reached by every non-empty code other than P0040 and P0030, including P0010 and
            // P0020; these see only the goods button and the browsed-car history.
            default:// 其他身份
                release_car.setVisibility(View.GONE);
                release_goods.setVisibility(View.VISIBLE);
                my_frament.setVisibility(View.VISIBLE);
                carSourceFragment = new VisitCarSourceFragment();
                transaction = getChildFragmentManager().beginTransaction();
                // carSourceFragment is a new instance here, so isAdded is false and it is always
                // added.
                if(!carSourceFragment.isAdded()){
                    transaction.add(R.id.my_frament,carSourceFragment);
                }
                transaction.show(carSourceFragment);
                transaction.commit();
                tv_release.setVisibility(View.VISIBLE);
                tv_release.setText("浏览过的车源");
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                break;
        }
    }



    /**
     * Builds the two-page pager used only in the P0040 layout; reflex is called first but its work
     * is posted, so it runs after setupWithViewPager has created the tab views.
     */
    private void setTab() {
         reflex(tabLayout);

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Fragments and titles are appended in the same order so page index 0 pairs with the goods
        // title and index 1 with the car title.
        fragments.add(new VisitGoodsSourceFragment());
        fragments.add(new VisitCarSourceFragment());

        if (titles == null) {
            titles = new ArrayList<>();
        }
        titles.add("浏览过的货源");
        titles.add("浏览过的车源");
        // Clears any existing tabs; setupWithViewPager then recreates them from the adapter's
        // titles.
        tabLayout.removeAllTabs();
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        pagerAdapter=new OrderListViewPagerAdapter(getChildFragmentManager(),titles,fragments);
        viewPager.setAdapter(pagerAdapter);
        // With two titles the limit is 2, which keeps both history pages alive instead of
        // recreating them when the user swipes.
        viewPager.setOffscreenPageLimit(titles.size());
        tabLayout.setupWithViewPager(viewPager);
    }
    /**
     * Resizes every tab so the indicator line spans only the tab's text, with 10dp margins on each
     * side.
     */
    private void reflex(final TabLayout tabLayout) {
        // Posting defers the work until the view has been laid out, when the tab views exist and
        // usually have real widths.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);

                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the tab's width equals its text width exactly.
                        tabView.setPadding(0, 0, 0, 0);

                        //指示线与文字同宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // A measure spec of 0 is UNSPECIFIED with size 0, so this measures the
                            // text's natural width when it has not been laid out yet.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The indicator follows the tab view's width, so width is set here and
                        // spacing comes from margins; for example, 120 px of text with dp10 at 30
                        // px gives a 120 px indicator inside 180 px of space.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Without a token the login screen opens and no request is sent, for either button.
        if(TextUtils.isEmpty(menttoken)){
            startActivity(new Intent(getActivity(), PsdloginActivity.class));
            return;
        }
        switch (v.getId()){
            case R.id.release_car:
                dialog.show();
                // The two requests are chained: findMemberStatus supplies memcheckflag, then
                // findTokenToIdentity supplies precode and status. The loading dialog shown above
                // is dismissed in the second request's onSuccess, in either onError, or when the
                // first request returns an error code.
                OkGoUtil.postRequestCHY(UrlUtils.findMemberStatus, menttoken, null, new CHYJsonCallback<LzyResponse<MineMsgModel>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MineMsgModel>> response) {
                        // An error value of 1 is treated as success; any other value dismisses the
                        // dialog and shows the server's msg.
                        if (response.body().error == 1) {
                            // The fragment may already be detached when the reply arrives; then
                            // storing is skipped, but the field is still set and the second
                            // request still goes out.
                            if (getActivity() != null) {
                                SpUtils.putString(getActivity(), "memcheckflag", response.body().result.getMemcheckflag());
                                MyLogUtil.e("111111111", new Gson().toJson(response.body()));
                            }
                            memcheckflag = response.body().result.getMemcheckflag();
                            OkGoUtil.postRequestCHY(UrlUtils.findTokenToIdentity, menttoken, null, new CHYJsonCallback<LzyResponse<CHY_SelectSFInfo>>(getActivity()) {
                                @Override
                                public void onSuccess(final Response<LzyResponse<CHY_SelectSFInfo>> response) {
                                    // Dismissed before the body is checked, so every branch below
                                    // runs with the loading dialog already gone.
                                    dialog.dismiss();
                                    MyLogUtil.e("111111111", new Gson().toJson(response.body()));
                                    if (response.body().error == 1) {
                                        // Maps the returned code to the label shown in the
                                        // credential dialog; a code not listed keeps the previous
                                        // label.
                                        switch (response.body().result.getPrecode()) {
                                            case "P0010":
                                                shenfen = "普通会员";
                                                break;
                                            case "P0020":
                                                shenfen = "技工";
                                                break;
                                            case "P0030":
                                                shenfen = "货车司机";
                                                break;
                                            case "P0040":
                                                shenfen = "物流公司";
                                                break;
                                            case "P0050":
                                                shenfen = "实体商店";
                                                break;
                                            case "P0060":
                                                shenfen = "商贸公司";
                                                break;
                                            case "P0070":
                                                shenfen = "制造企业";
                                                break;
                                        }
                                        // P0010 is rejected first, whatever memcheckflag holds.
                                        if ("P0010".equals(response.body().result.getPrecode())) {
                                            Toast.makeText(getActivity(),"货车司机和物流公司才可发布车源", Toast.LENGTH_SHORT).show();
                                        }else if ("1".equals(memcheckflag)) {
                                            if("P0030".equals(response.body().result.getPrecode())){
                                                startActivity(new Intent(getActivity(),CHY_FaBuCarInfoActivity.class));
                                            }else if("P0040".equals(response.body().result.getPrecode())){
                                                startActivity(new Intent(getActivity(),CHY_FaBuCarInfoActivity.class));
                                            }else {
                                                Toast.makeText(getActivity(),"货车司机和物流公司才可发布车源", Toast.LENGTH_SHORT).show();
                                            }
                                        } else if (response.body().result.getStatus() == -1 || response.body().result.getStatus() == 0) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                            builder.setIcon(R.mipmap.logo);
                                            builder.setTitle("温馨提示");
                                            builder.setMessage("尊敬的用户:\n    您选择了平台的" + shenfen + "身份但还未完善资质,请完善资质后再操作。");
                                            // Only the button text differs between the two
                                            // statuses; -1 offers to redo the credentials and 0
                                            // offers to complete them.
                                            if(response.body().result.getStatus() == -1){
                                                builder.setPositiveButton("重新完善", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if("P0020".equals(response.body().result.getPrecode()) || "P0030".equals(response.body().result.getPrecode())){
                                                            // The response parameter is final so these listeners
                                                            // can read it after onSuccess returns, when the user
                                                            // taps a button.
                                                            startActivity(new Intent(getContext(), OldDriverAndPimpActivity.class).putExtra("precode",response.body().result.getPrecode()));
                                                        }else {
                                                            startActivity(new Intent(getContext(), ImproveCertificationActivity.class).putExtra("precode",response.body().result.getPrecode()));
                                                        }
                                                    }
                                                });
                                            }else  if(response.body().result.getStatus() == 0){
                                                builder.setPositiveButton("去完善", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if("P0020".equals(response.body().result.getPrecode()) || "P0030".equals(response.body().result.getPrecode())){
                                                            startActivity(new Intent(getContext(), OldDriverAndPimpActivity.class).putExtra("precode",response.body().result.getPrecode()));
                                                        }else {
                                                            startActivity(new Intent(getContext(), ImproveCertificationActivity.class).putExtra("precode",response.body().result.getPrecode()));
                                                        }
                                                    }
                                                });
                                            }
                                            // The negative button has an empty listener, so
                                            // tapping it only closes the dialog.
                                            builder.setNegativeButton("暂不完善", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            });
                                            builder.show();
                                        } else {
                                            Toast.makeText(getActivity(),"货车司机和物流公司才可发布车源", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                                @Override
                                public void onError(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                                    // The superclass handler runs first, then the dialog is
                                    // dismissed so a failed second request does not leave it
                                    // showing.
                                    super.onError(response);
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            dialog.dismiss();
                            Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<MineMsgModel>> response) {
                        // A failed first request dismisses the dialog here, and the identity
                        // request is never sent.
                        super.onError(response);
                        dialog.dismiss();
                    }
                });

                break;
            case  R.id.release_goods:
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    dialog.show();
                    // Cargo publishing needs only the identity request; member status is not
                    // checked on this path.
                    OkGoUtil.postRequestCHY(UrlUtils.findTokenToIdentity, menttoken, null, new CHYJsonCallback<LzyResponse<CHY_SelectSFInfo>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                            dialog.dismiss();
                            MyLogUtil.e("111111111",new Gson().toJson(response.body()));
                            if (response.body().error == 1) {
                                // Only P0030 is blocked; every other successful identity,
                                // including P0010, opens the add-cargo screen.
                                if(response.body().result.getPrecode().equals("P0030")){//判断是否为司机
                                    Toast.makeText(getActivity(),"货车司机不可发布货源",Toast.LENGTH_SHORT).show();
                                }else{
                                    startActivity(new Intent(getActivity(), CHY_AddHuoSourceActivity.class));
                                }


                            } else {
                                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                            // The superclass handler runs first, then the shared loading dialog is
                            // dismissed.
                            super.onError(response);
                            dialog.dismiss();
                        }
                    });

                }
                break;
        }
    }
}
