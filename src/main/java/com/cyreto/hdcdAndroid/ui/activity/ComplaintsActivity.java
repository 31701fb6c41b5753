/*
 * Collects a complaint or suggestion. On creation it fetches the list of types and turns each one
 * into a radio button. On submit it checks that a type is chosen and text is entered, then posts
 * the type id, the text and the phone number. Both requests carry the stored token menttoken. A
 * reply whose error field is 1 counts as success: a successful submit closes the screen, and any
 * other reply shows its msg.
 */
package com.cyreto.hdcdAndroid.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.SuggestionTypeBean;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.utils.SpUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

/**
 * 投诉建议: the types from findZnzSuggestionType as choices, the text and an optional phone
 * number; addZnzSuggestion sends them and the screen closes.
 */
public class ComplaintsActivity extends AppCompatActivity {

    /**
     * Holds one RadioButton per fetched type. It stays empty until the type request succeeds, so
     * submit cannot pass its type check before then.
     */
    RadioGroup rgType;
    EditText editContent;
    EditText editPhone;
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints);
        TextView title = findViewById(R.id.title);
        title.setText("投诉建议");
        title.setTextColor(Color.parseColor("#333333"));
        findViewById(R.id.iv_back_LinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rgType = findViewById(R.id.rg_complaint_type);
        editContent = findViewById(R.id.edit_complaint_content);
        editPhone = findViewById(R.id.edit_complaint_phone);
        btnSubmit = findViewById(R.id.btn_complaint_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Runs once per creation. The buttons are built only when the reply arrives.
        findZnzSuggestionType();
    }

    private void findZnzSuggestionType() {
        OkGoUtil.postRequestCHY(UrlUtils.findZnzSuggestionType, SpUtils.getString(this, "menttoken"), null,
                new CHYJsonCallback<LzyResponse<List<SuggestionTypeBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<SuggestionTypeBean>>> response) {
                        // Any error value other than 1 leaves the current buttons as they are.
                        if (response.body().error != 1) {
                            return;
                        }
                        // Cleared first, so a repeated reply does not add duplicate buttons.
                        rgType.removeAllViews();
                        for (SuggestionTypeBean type : response.body().result) {
                            RadioButton button = new RadioButton(ComplaintsActivity.this);
                            button.setText(type.getStname());
                            // The type id travels in the tag and is read back in submit as the
                            // stid parameter.
                            button.setTag(type.getId());
                            // RadioGroup gives an id to a RadioButton added without one. That id
                            // is what lets getCheckedRadioButtonId and findViewById find the
                            // button later.
                            rgType.addView(button);
                        }
                    }
                });
    }

    private void submit() {
        // With nothing checked, the id is -1, no child matches it, and checked is null.
        View checked = rgType.findViewById(rgType.getCheckedRadioButtonId());
        String content = editContent.getText().toString().trim();
        if (checked == null) {
            Toast.makeText(this, "请选择问题类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("stid", (String) checked.getTag());
        map.put("sccontent", content);
        // The phone is sent even when empty; it is not checked against a pattern here.
        map.put("scphone", editPhone.getText().toString().trim());
        // Disabled while the request is in flight, so repeated taps do not send duplicates. Both
        // the success and the error callback turn it back on.
        btnSubmit.setEnabled(false);
        OkGoUtil.postRequestCHY(UrlUtils.addZnzSuggestion, SpUtils.getString(this, "menttoken"), map,
                new CHYJsonCallback<LzyResponse<Object>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        btnSubmit.setEnabled(true);
                        if (response.body().error == 1) {
                            Toast.makeText(ComplaintsActivity.this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(ComplaintsActivity.this, response.body().msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        // The base callback's error handling runs first, then the button is
                        // enabled again for a retry.
                        super.onError(response);
                        btnSubmit.setEnabled(true);
                    }
                });
    }
}
