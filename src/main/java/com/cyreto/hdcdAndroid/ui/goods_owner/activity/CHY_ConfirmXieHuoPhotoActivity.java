/*
 * Shows the photos of an unloading and lets the goods owner open a confirmation dialog. onCreate
 * binds the views and reads the stored token and the "goodsid" extra. initView then builds the
 * loading dialog, styles the bars and sets up a three-column grid. initData shows that dialog,
 * requests the photo records for the goods id and fills the grid with their compressed-image URLs.
 * The confirm button passes the token and goods id to ConfirmGoodsFragment, and the back area
 * closes the screen; initView must run before initData, which shows the dialog that initView
 * creates.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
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

import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.adapter.PhotoAdapter;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_XieHuoPhotoBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment.ConfirmGoodsFragment;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CHY_ConfirmXieHuoPhotoActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.GoodsImage_RecyclerView)
    RecyclerView GoodsImageRecyclerView;
    @BindView(R.id.TransportProve_LinearLayout)
    LinearLayout TransportProveLinearLayout;
    @BindView(R.id.ConfirmXieHuo_TextView)
    TextView ConfirmXieHuoTextView;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    private Intent intent;
    private String menttoken;
    /**
     * Read once from the goodsid extra; it serves as the request's pddataid and as the argument
     * handed to the confirm dialog.
     */
    private String goodsID;
    /**
     * Created in initView and shown in initData, so if that order were reversed show() would be
     * called on a null field.
     */
    private ZLoadingDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsowner_confirmxiehuophoto);
        ButterKnife.bind(this);
        intent = getIntent();
        menttoken = SpUtils.getString(this, "menttoken", "");
        goodsID = intent.getStringExtra("goodsid");
        initView();
        initData();
    }

    private void initData() {
        dialog.show();

        HashMap<String, String> strMap = new HashMap<>();
        // The photo endpoint takes the goods id under the key pddataid.
        strMap.put("pddataid", goodsID);
        OkGoUtil.postRequestCHY(UrlUtils.findLogisPicDataBYTYPE, menttoken, strMap, new CHYJsonCallback<LzyResponse<List<CHY_XieHuoPhotoBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<CHY_XieHuoPhotoBean>>> response) {
                // Dismissed before error is checked, so the spinner closes whether the grid or a
                // toast follows.
                dialog.dismiss();
                List<CHY_XieHuoPhotoBean> list = new ArrayList<>();
                if (response.body().error == 1) {
                    // Copies the result into a fresh list; an empty result gives an empty grid.
                    list.addAll(response.body().result);

                    List<String> stringList = new ArrayList<>();
                    for (CHY_XieHuoPhotoBean bean : list) {
                        // Only each record's compressed URL is kept, in the order the server sent
                        // the records, for PhotoAdapter.
                        stringList.add(bean.getBpdcompressurl());
                    }
                    PhotoAdapter adapter = new PhotoAdapter(CHY_ConfirmXieHuoPhotoActivity.this, stringList);
                    GoodsImageRecyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(CHY_ConfirmXieHuoPhotoActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void initView() {
        // The dialog shows a double-circle spinner in the theme colour, with the loading string as
        // 14-size hint text.
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))
                .setHintText(getResources().getString(R.string.LoadingDialog))//设置字
                .setHintTextSize(14);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Adds the status bar height as top padding, because the flags set below let content
            // draw under the transparent status bar.
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        title.setText("确认卸货");
        title.setTextColor(getResources().getColor(R.color.wenziheise));
        // API 23 and up only, so API 22 and below keep the default bars. The second
        // setSystemUiVisibility call overwrites the first flag set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Three photos per row.
        GoodsImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // With nested scrolling off, the grid moves with its parent instead of scrolling on its
        // own.
        GoodsImageRecyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Platform dimension lookup; a missing id yields 0, which means no toolbar padding.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @OnClick({R.id.iv_back_LinearLayout, R.id.ConfirmXieHuo_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_LinearLayout:
                finish();
                break;
            case R.id.ConfirmXieHuo_TextView:
                // A new dialog is built on each click. Its Bundle carries menttoken and goodsid,
                // and it is shown through the platform FragmentManager under the tag
                // ConfirmGoodsFragment.
                ConfirmGoodsFragment mConfirmDialog = new ConfirmGoodsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("menttoken", menttoken);
                bundle.putString("goodsid", goodsID);
                mConfirmDialog.setArguments(bundle);
                mConfirmDialog.show(getFragmentManager(), "ConfirmGoodsFragment");
                break;
        }
    }
}
