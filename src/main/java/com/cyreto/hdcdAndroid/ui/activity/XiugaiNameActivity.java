/*
 * Lets the user change their nickname. The edit box's text is posted as memnickname with the
 * stored menttoken. When a response has an error value of 1, the screen posts a success string on
 * the default EventBus and closes. Any other response leaves the screen open and shows nothing.
 * The title bar setup is like the other screens but runs from API 22 up and sets no light status
 * bar.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class XiugaiNameActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_LinearLayout)
    LinearLayout ivBackLinearLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    TextView shezhi;
    @BindView(R.id.FaBu_LinearLayout)
    LinearLayout FaBuLinearLayout;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.viewbackcolor)
    View viewbackcolor;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;
    @BindView(R.id.tv_xiugai)
    TextView tvXiugai;
    @BindView(R.id.edit_name)
    EditText editName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiugai_name);
        ButterKnife.bind(this);
        initTitleBar();
    }

    /**
     * Closes the screen; the other onViewClicked also lists this id, but its switch has no case
     * for it.
     */
    @OnClick(R.id.iv_back_LinearLayout)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.iv_back_LinearLayout, R.id.tv_xiugai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the modify text sends the request at once, with no check that the name is
            // non-empty.
            case R.id.tv_xiugai:
                modifyMemberbasic();
                break;
        }
    }


    private void initTitleBar() {
        title.setText("修改昵称");
        // LOLLIPOP is API 21, so this branch runs on API 22 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View
                    .SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View
                    .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        title.setTextColor(Color.parseColor("#333333"));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            toolbarTitle.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Returns the pixel size of the platform status_bar_height dimen, or 0 when that resource is
     * missing.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void modifyMemberbasic() {
        // The token stored under menttoken is passed as the request's token argument.
        String menttoken = SpUtils.getString(this, "menttoken");
        HashMap<String, String> strmap = new HashMap<>();
        // The text is sent exactly as typed, without trimming, so an empty box sends an empty
        // nickname.
        strmap.put("memnickname", editName.getText().toString());
        Gson gson = new Gson();
        String conditionParam = gson.toJson(strmap);
        HashMap<String, String> map = new HashMap<>();
        map.put("conditionParam", conditionParam);
        OkGoUtil.postRequestCHY(UrlUtils.modifyMemberbasic, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>
                (this) {
            @Override
            public void onSuccess(Response<LzyResponse<String>> response) {
                // Only an error value of 1 counts as success; any other value is ignored without a
                // message and the screen stays open.
                if (response.body().error == 1) {
                    // The event is posted before finish so listeners on the default bus learn of
                    // the change; the event is a plain String.
                    EventBus.getDefault().post("修改成功");
                    finish();
                }
            }
        });
    }
}
