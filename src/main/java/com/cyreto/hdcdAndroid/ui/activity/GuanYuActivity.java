package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.ui.util.ApkUtils;

/**
 * 关于我们: the installed version and copyright; the agreement row opens the user agreement page.
 */
public class GuanYuActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind fills each annotated field from the view with the given id, and bind throws
     * if one is missing.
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
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.version_number)
    TextView versionNumber;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.banquan)
    TextView banquan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guan_yu);
        // Must follow setContentView, because the views are looked up in the content it just set.
        ButterKnife.bind(this);
        title.setText("关于我们");
        title.setTextColor(Color.parseColor("#333333"));
        ivBackLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the app name, then v and the version name.
        version.setText(getString(R.string.app_name) + " v" + ApkUtils.getVersionName(this));
        // Shows v and the version name, followed by the version code in full-width parentheses.
        versionNumber.setText("v" + ApkUtils.getVersionName(this) + "（" + ApkUtils.getVersionCode(this) + "）");
        banquan.setText(R.string.account_copyright);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Both ids are wired to this method and the switch tells them apart. Any other id does
     * nothing.
     */
    @OnClick({R.id.ll_xieyi, R.id.ll_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xieyi:
                // ACTION_VIEW hands the agreement link to an app that can open it. If no installed
                // app can, startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlUtils.LoginXieyi)));
                break;
            case R.id.ll_version:
                Toast.makeText(this, "当前版本 v" + ApkUtils.getVersionName(this), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
