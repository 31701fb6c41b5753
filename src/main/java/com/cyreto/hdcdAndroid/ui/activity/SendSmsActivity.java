/*
 * Lets the user fill in an SMS template and send it to a member. initView reads the intent extras
 * and sets up the loading dialog and the list, then initData fetches the recipient's nickname for
 * the toolbar and the template segments. Each segment shows as fixed text or, for a "{$var}"
 * placeholder, as an input box; arrString mirrors the segments by position, holding typed text in
 * place of placeholders, and num tracks their total length against the 70-character limit. Tapping
 * send posts the joined text from showSms with the template and type ids, and closes the screen
 * when the server reports success.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.base.BaseActivityZQ;
import com.cyreto.hdcdAndroid.bean.PersonMsg;
import com.cyreto.hdcdAndroid.bean.SendSmsBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简述:发送自定义短信
 */
public class SendSmsActivity extends BaseActivityZQ {

    /**
     * These view fields are filled in by the generated binding when ButterKnife.bind runs in
     * initView; reading them before that gives null.
     */
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.yes_textnum)
    TextView yesTextnum;
    @BindView(R.id.textnum)
    TextView textnum;
    @BindView(R.id.show_sms)
    TextView showSms;
    @BindView(R.id.toolbar_title)
    Toolbar toolbarTitle;

    /**
     * Shown while a send request is in flight and dismissed in its success callback.
     */
    private ZLoadingDialog dialog;
    /**
     * Intent extras read in initView; senddataid and revicememid go into the send request, and
     * type selects which template endpoint initData calls.
     */
    private String senddataid;
    private String type;
    private String revicememid;
    /**
     * Template returned by initData; it stays null until that request succeeds, and onViewClicked
     * uses that as its guard.
     */
    private SendSmsBean sendSmsBean;

    /**
     * One entry per template segment, in the same order as the adapter's list, so an adapter
     * position indexes straight into it; placeholders start as empty strings and are replaced by
     * what the user types.
     */
    List<String> arrString = new ArrayList<>();
    /**
     * Running character count of all entries in arrString, fixed text included, compared against
     * total to show how many characters remain.
     */
    int num = 0;
    int total = 70;        //总共可以输入的字数

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sendsms;
    }


    @OnClick({R.id.send_sms})
    public void onViewClicked() {
        //模板未加载时无法发送
        if (sendSmsBean == null) {
            return;
        }
        dialog.show();
        // The request body nests the message fields under "send" beside the recipient id;
        // sendcontent is the already-joined preview text, so what is sent is exactly what showSms
        // displays.
        Map<String, Object> map = new HashMap<>();
        Map<String, String> sendMap = new HashMap<>();
        sendMap.put("sendcontent", showSms.getText().toString());
        sendMap.put("modelid", sendSmsBean.getTempid());  //模板ID
        sendMap.put("typeid", sendSmsBean.getTypeid());  //类型ID
        sendMap.put("senddataid", senddataid);
        map.put("send", sendMap);
        map.put("revicememid", revicememid);

        // Token is read via SpUtils under "menttoken", with an empty string as the default.
        String menttoken = SpUtils.getString(SendSmsActivity.this, "menttoken", "");
        OkGoUtil.postRequestCHY(UrlUtils.sendSms, menttoken, map, new CHYJsonCallback<LzyResponse<Object>>(SendSmsActivity.this) {

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                dialog.dismiss();
                // error == 1 counts as success: the server message is shown and the screen closes;
                // any other value only shows the message and keeps the entered text.
                if (response.body().error == 1) {
                    toast(response.body().msg);
                    finish();
                } else {
                    toast(response.body().msg);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Binding has to happen before any view field is used below.
        ButterKnife.bind(this);
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(getResources().getColor(R.color.ThemeColor))  // 设置字体颜色
                .setCanceledOnTouchOutside(false)
                .setHintText(getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);  // 设置字体大小 dp

        Intent intent = getIntent();
        senddataid = intent.getStringExtra("senddataid");
        type = intent.getStringExtra("Type");
        revicememid = intent.getStringExtra("revicememid");

        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setNestedScrollingEnabled(false);
        yesTextnum.setText("可输入" + total + "字/");
    }

    @Override
    public void initData() {
        super.initData();
        String url;
        // Any type other than "car", including a missing extra (null), takes the second endpoint.
        if ("car".equals(type)) {
            url = UrlUtils.findSmsTemplateByGoods;
        } else {
            url = UrlUtils.findSmsTemplateByCar;
        }

        String menttoken = SpUtils.getString(SendSmsActivity.this, "menttoken", "");

        //获取用户信息
        OkGoUtil.postRequestCHYWith(UrlUtils.findMemberBasicNoToken, "", revicememid, new CHYJsonCallback<LzyResponse<PersonMsg>>(SendSmsActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<PersonMsg>> response) {
                if (response.body().error == 1) {
                    PersonMsg result = response.body().result;
                    initToolBar(toolbarTitle, true, result.getMemnickname());
                } else {
                    toast(response.body().msg);
                }
            }
        });

        // Loads the template with no request body.
        OkGoUtil.postRequestCHY(url, menttoken, null, new CHYJsonCallback<LzyResponse<SendSmsBean>>(SendSmsActivity.this) {
            @Override
            public void onSuccess(Response<LzyResponse<SendSmsBean>> response) {
                if (response.body().error == 1) {
                    sendSmsBean = response.body().result;
                    List<String> sendcontent = response.body().result.getMtcontent();
                    for (int i = 0; i < sendcontent.size(); i++) {
                        if ("{$var}".equals(sendcontent.get(i))) {
                            arrString.add("");
                        } else {
                            arrString.add(sendcontent.get(i));
                        }
                    }
                    // Preview, adapter and counter are set up only after arrString is filled,
                    // because the adapter's watchers index into it and the counter sums it; with
                    // segments "Hi ", "{$var}", "!" arrString becomes "Hi ", "", "!", num is 4 and
                    // the counter shows 66.
                    setString();
                    MyAdapter adapter = new MyAdapter(sendcontent);
                    myRecycler.setAdapter(adapter);
                    getListNum();
                    textnum.setText("可输入" + (total - num) + "字");
                } else {
                    toast(response.body().msg);
                }
            }
        });
    }

    /**
     * Recomputes num from scratch as the sum of all entry lengths and returns it.
     */
    private int getListNum() {
        num = 0;
        for (String str : arrString) {
            num = num + str.length();
        }
        return num;
    }

    /**
     * Concatenates arrString in order into showSms, which is also the text onViewClicked sends.
     */
    private void setString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < arrString.size(); i++) {
            stringBuilder.append(arrString.get(i));
        }
        showSms.setText(stringBuilder.toString());
    }

    /**
     * Renders each template segment as one row; row positions match arrString indexes.
     */
    class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter(@Nullable List<String> data) {
            super(R.layout.item_sendsms_activity, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            final EditText et_context = helper.getView(R.id.et_context);
            //占位符显示输入框，其余显示模板文字
            if ("{$var}".equals(item)) {
                helper.getView(R.id.et_context).setVisibility(View.VISIBLE);
            } else {
                helper.setText(R.id.show_context, item);
                helper.getView(R.id.show_context).setVisibility(View.VISIBLE);
            }


            // The watcher is attached to every row's input box and writes into the arrString entry
            // at that row's position.
            et_context.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    //获取原来老的数据
                    String old_String = arrString.get(helper.getPosition());
                    // This row's old text is subtracted first, so num then counts every other
                    // entry and total - num is the room left for this row.
                    num = num - old_String.length();
                    //剩余长度
                    int residueNum = total - num;

                    String s_et = s.toString();
                    // Example: other entries total 10, so 60 remain; pasting 65 characters keeps
                    // the first 60, num becomes 70 and the counter shows 0. The setText below
                    // fires this watcher again, and that pass takes the else branch because 60 now
                    // fits exactly.
                    if (s_et.length() > residueNum) {
                        //切割字符串
                        String substring = s_et.substring(0, residueNum);
                        //输入少一些，所以应该加上实际输入的长度。
                        num = num + substring.length();
                        //替换老的数据
                        arrString.set(helper.getPosition(), substring);
                        et_context.setText(substring);
                        // Focus and caret move to the end so typing continues after the truncated
                        // text.
                        et_context.requestFocus();
                        et_context.setSelection(et_context.getText().length());
                        textnum.setText("可输入" + (total - num) + "字");

                        //拼接成短信内容
                        setString();
                        toast("字数超出限制");
                    } else {
                        // Text fits: num gains its new length, and the entry, preview and counter
                        // are updated together.
                        num = num + s_et.length();
                        textnum.setText("可输入" + (total - num) + "字");
                        arrString.set(helper.getPosition(), s_et);
                        setString();
                    }

                }
            });
        }
    }


}
