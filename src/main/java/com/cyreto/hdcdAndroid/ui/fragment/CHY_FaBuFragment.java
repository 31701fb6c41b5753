/*
 * Runs the publish screen, which has two buttons: publish a vehicle and publish goods. Each button
 * is gated behind login and the member's identity. onCreateView binds the views, reads the saved
 * token and styles the title bar and loading dialog. Each click reads the token again and sends a
 * user without one to the password login screen. Otherwise it shows the loading dialog while
 * posting the token to the server. The vehicle path chains a member-status request into an
 * identity request and keeps the returned check flag for the second callback; the goods path makes
 * only the identity request.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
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
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_FaBuCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_AddHuoSourceActivity;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

/**
 * The bound fields take their layout ids from the annotations, are filled by ButterKnife in
 * onCreateView and are released through unbinder in onDestroyView.
 */
public class CHY_FaBuFragment extends Fragment {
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
    @BindView(R.id.tv_fabuCar)
    TextView tvFabuCar;
    @BindView(R.id.tv_fabuGoods)
    TextView tvFabuGoods;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;
    /**
     * Login token read from the preference key "menttoken". An empty string means no login, and
     * either button then opens PsdloginActivity.
     */
    private String menttoken;
    /**
     * One loading dialog is built in initTitleBar and shared by both click paths. It is shown
     * before a request chain starts and dismissed in the callback that ends it.
     */
    private ZLoadingDialog dialog;
    /**
     * Check flag from the member-status response. The value "1" lets the vehicle path decide by
     * identity code alone; any other value falls back to the qualification status.
     */
    private String memcheckflag;
    /**
     * Display name for the identity code, used only in the qualification dialog message. It starts
     * empty and keeps its previous value when a code matches none of the seven cases.
     */
    private String shenfen = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_fabu, container, false);
        // Binding must come before initTitleBar, which writes to title, ivBack and toolbarTitle.
        unbinder = ButterKnife.bind(this, view);
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");
        initTitleBar();
        return view;
    }

    /**
     * Builds the loading dialog and styles the title bar. It changes the host activity's window,
     * not only this fragment's views, and it runs on every view creation.
     */
    private void initTitleBar() {
        //=================加载数据的动画======================
        dialog = new ZLoadingDialog(getActivity());
        // The dialog cannot be dismissed by touching outside it, so only the request callbacks
        // close it.
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
        // Window flags and colours change only on API 22 and above; the toolbar padding below
        // follows the same check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getActivity().getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(option);
            // Transparent bars let the theme-coloured toolbar show through behind the system bars.
            getActivity().getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            // This call replaces the flag set applied above with fullscreen layout plus
            // light-status-bar mode.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//黑色字体
        }
        title.setTextColor(Color.parseColor("#ffffff"));
        title.setText("发布");
        ivBack.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Content now draws under the transparent status bar, so the toolbar is pushed down by
            // that bar's height. On older versions no fullscreen layout was requested and no
            // padding is added.
            toolbarTitle.setPadding(0, getStatusBarHeight(getContext()), 0, 0);
        }
        toolbarTitle.setBackgroundColor(getResources().getColor(R.color.ThemeColor));
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name in the android package.
     * getIdentifier returns 0 when it is absent; the method then returns 0 and the toolbar gets no
     * top padding. A found value is converted to whole pixels: 24dp at density 3.0 gives 72.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references so the fragment does not keep the destroyed view
        // tree.
        unbinder.unbind();
    }

    /**
     * Handles taps on both publish buttons. The token is read again here so a login saved after
     * the view was created takes effect.
     */
    @OnClick({R.id.tv_fabuCar, R.id.tv_fabuGoods})
    public void onViewClicked(View view) {
        menttoken = SpUtils.getString(getActivity(), "menttoken", "");
        switch (view.getId()) {
            case R.id.tv_fabuCar:
                // An empty token, including the default when the key was never saved, counts as
                // logged out.
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    // The dialog stays up across both chained requests and is closed by whichever
                    // callback ends the chain.
                    dialog.show();
                    //判断管理状态
                    OkGoUtil.postRequestCHY(UrlUtils.findMemberStatus, menttoken, null, new CHYJsonCallback<LzyResponse<MineMsgModel>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<LzyResponse<MineMsgModel>> response) {
                            // An error value of 1 is the success case. Any other value ends the
                            // chain, closes the dialog and shows the server's msg.
                            if (response.body().error == 1) {
                                // The preference write needs a live activity, so it is skipped
                                // once the fragment is detached; the field below is set either
                                // way.
                                if (getActivity() != null) {
                                    SpUtils.putString(getActivity(), "memcheckflag", response.body().result.getMemcheckflag());
                                    MyLogUtil.e("111111111", new Gson().toJson(response.body()));
                                }
                                memcheckflag = response.body().result.getMemcheckflag();
                                //查询身份
                                OkGoUtil.postRequestCHY(UrlUtils.findTokenToIdentity, menttoken, null, new CHYJsonCallback<LzyResponse<CHY_SelectSFInfo>>(getActivity()) {
                                    @Override
                                    public void onSuccess(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                                        dialog.dismiss();
                                        MyLogUtil.e("111111111", new Gson().toJson(response.body()));
                                        if (response.body().error == 1) {
                                            //发布车源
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
                                            //普通会员
                                            if ("P0010".equals(response.body().result.getPrecode())) {
                                                Toast.makeText(getActivity(), "货车司机和物流公司才可发布车源", Toast.LENGTH_SHORT).show();
                                                //判断是否管理
                                            } else if ("1".equals(memcheckflag)) {
                                                if ("P0030".equals(response.body().result.getPrecode())) {
                                                    //真实货车司机
                                                    startActivity(new Intent(getActivity(), CHY_FaBuCarInfoActivity.class));
                                                } else if ("P0040".equals(response.body().result.getPrecode())) {
                                                    //真实物流公司
                                                    startActivity(new Intent(getActivity(), CHY_FaBuCarInfoActivity.class));
                                                } else {
                                                    //其它身份信息
                                                    Toast.makeText(getActivity(), "货车司机和物流公司才可发布车源", Toast.LENGTH_SHORT).show();
                                                }
                                                //非管理
                                            } else {
                                                // Without flag "1", the qualification status
                                                // decides, and no code opens the publish screen.
                                                // Status -1 or 0 opens a dialog pointing to
                                                // qualification; any other status shows the toast.
                                                // Example: P0030 with flag "0" and status 0 gets the
                                                // dialog with the go-complete button.
                                                if (response.body().result.getStatus() == -1 || response.body().result.getStatus() == 0) {
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                                    builder.setIcon(R.mipmap.logo);
                                                    builder.setTitle("温馨提示");
                                                    builder.setMessage("尊敬的用户:\n    您选择了平台的" + shenfen + "身份但还未完善资质,请完善资质后再操作。");
                                                    //重新完善
                                                    if (response.body().result.getStatus() == -1) {
                                                        builder.setPositiveButton("重新完善", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // P0020 and P0030 go to OldDriverAndPimpActivity and
                                                                // every other code goes to
                                                                // ImproveCertificationActivity. Both receive the
                                                                // code under the extra key "precode".
                                                                if ("P0020".equals(response.body().result.getPrecode())
                                                                        || "P0030".equals(response.body().result.getPrecode())) {
                                                                    startActivity(new Intent(getContext(), OldDriverAndPimpActivity.class).putExtra("precode", response.body().result.getPrecode()));
                                                                } else {
                                                                    startActivity(new Intent(getContext(), ImproveCertificationActivity.class).putExtra("precode", response.body().result.getPrecode()));
                                                                }
                                                            }
                                                        });
                                                        //去完善
                                                    } else if (response.body().result.getStatus() == 0) {
                                                        builder.setPositiveButton("去完善", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                if ("P0020".equals(response.body().result.getPrecode())
                                                                        || "P0030".equals(response.body().result.getPrecode())) {
                                                                    startActivity(new Intent(getContext(), OldDriverAndPimpActivity.class).putExtra("precode", response.body().result.getPrecode()));
                                                                } else {
                                                                    startActivity(new Intent(getContext(), ImproveCertificationActivity.class).putExtra("precode", response.body().result.getPrecode()));
                                                                }
                                                            }
                                                        });
                                                    }
                                                    // The handler is empty. AlertDialog closes itself on
                                                    // any button press, so the user simply stays on this
                                                    // screen.
                                                    builder.setNegativeButton("暂不完善", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                        }
                                                    });
                                                    builder.show();
                                                } else {
                                                    Toast.makeText(getActivity(), "货车司机和物流公司才可发布车源", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            // A failed identity lookup shows the server's msg; the
                                            // dialog was already dismissed at the top of this
                                            // callback.
                                            Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                                        super.onError(response);
                                        // super.onError runs CHYJsonCallback's own error handling
                                        // first. The dialog must still be closed here, since an
                                        // outside touch cannot cancel it.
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
                            super.onError(response);
                            // A failed member-status request never starts the second request, so
                            // the dialog is closed here.
                            dialog.dismiss();
                        }
                    });
                }
                break;
            // The goods path needs only the identity request; member status plays no part.
            case R.id.tv_fabuGoods:
                if (menttoken.equals("")) {
                    startActivity(new Intent(getActivity(), PsdloginActivity.class));
                } else {
                    dialog.show();
                    OkGoUtil.postRequestCHY(UrlUtils.findTokenToIdentity, menttoken, null, new CHYJsonCallback<LzyResponse<CHY_SelectSFInfo>>(getActivity()) {
                        @Override
                        public void onSuccess(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                            dialog.dismiss();
                            MyLogUtil.e("111111111", new Gson().toJson(response.body()));
                            if (response.body().error == 1) {
                                // Only P0030 is blocked; every other code, P0010 included, opens
                                // CHY_AddHuoSourceActivity.
                                if (response.body().result.getPrecode().equals("P0030")) {
                                    Toast.makeText(getActivity(), "货车司机不可发布货源", Toast.LENGTH_SHORT).show();
                                } else {
                                    startActivity(new Intent(getActivity(), CHY_AddHuoSourceActivity.class));
                                }
                            } else {
                                Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<CHY_SelectSFInfo>> response) {
                            super.onError(response);
                            dialog.dismiss();
                        }
                    });

                }
                break;
        }
    }
}
