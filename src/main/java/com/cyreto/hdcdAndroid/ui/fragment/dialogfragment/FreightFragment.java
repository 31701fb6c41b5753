/*
 * Bottom-anchored dialog that estimates a freight price range while the user types into the edit
 * text. onCreateView reads start and end coordinates and a token from the arguments, computes the
 * distance between the two points once with JuLiUtils, and installs a text watcher. Each edit
 * posts the distance, a fixed id of "1" and the typed text as "weight", and a successful reply
 * writes the minimum and maximum price into the price text. A sequence counter makes replies to
 * older edits no-ops, and onDestroyView nulls the views, after which any late reply is ignored.
 */
package com.cyreto.hdcdAndroid.ui.fragment.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_FreightBean;
import com.cyreto.hdcdAndroid.ui.goods_owner.util.JuLiUtils;
import com.cyreto.hdcdAndroid.utils.MyLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FreightFragment extends DialogFragment {

    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout Dismiss_LinearLayout;
    @BindView(R.id.CarNum_EditText)
    EditText CarNum_EditText;
    @BindView(R.id.Freight_TextView)
    TextView Freight_TextView;
    Unbinder unbinder;
    private Bundle bundle;
    private double goLatitude;
    private double goLongitude;
    private double overLatitude;
    private double overLongitude;
    private double juLi;
    private HashMap<String, String> strmap = new HashMap<>();
    private String menttoken;
    /**
     * Counts requests sent so far; it only grows, and each request remembers its own value to
     * compare against it when the reply comes.
     */
    private int requestSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_freight, container, false);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        // getArguments must not be null here, or this throws; a missing coordinate key reads as
        // 0.0.
        goLatitude = bundle.getDouble("goLatitude");
        goLongitude = bundle.getDouble("goLongitude");
        overLatitude = bundle.getDouble("overLatitude");
        overLongitude = bundle.getDouble("overLongitude");
        menttoken = bundle.getString("menttoken");
        LatLng latLng1 = new LatLng(goLatitude, goLongitude);
        LatLng latLng2 = new LatLng(overLatitude, overLongitude);
        // The distance is computed once per view creation, and every later edit sends this same
        // value.
        juLi = JuLiUtils.getDistance(latLng1, latLng2);
        initData();
        return view;
    }

    private void initData() {
        CarNum_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit sends a new request with the current text as the weight. Only the
                // reply to the latest request updates the text. The shared map is cleared so that each
                // request carries only this edit's values.
                final int seq = ++requestSeq;
                strmap.clear();
                // The double is sent as its Java string form, e.g. 1234.5 becomes "1234.5".
                strmap.put("distinct", juLi + "");
                strmap.put("id", "1");
                // The raw text goes out unvalidated, so clearing the field sends an empty weight.
                strmap.put("weight", CarNum_EditText.getText().toString());

                OkGoUtil.postRequestCHY(UrlUtils.findFreight, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_FreightBean>>(FreightFragment.this.getActivity()) {


                    @Override
                    public void onSuccess(Response<LzyResponse<CHY_FreightBean>> response) {
                        // Because the map is shared, this logs whatever the newest edit put in it,
                        // which may not be the values this reply answers.
                        MyLogUtil.e("1111111111", new Gson().toJson(response.body()) + "###\n" + new Gson().toJson(strmap));
                        List<CHY_FreightBean> list = new ArrayList<>();
                        if (response.body().error == 1) {
                            list.add(response.body().result);
                            // Example: typing "1" then "12" sends requests 1 and 2; if reply 1
                            // arrives after reply 2, 1 != requestSeq (2) and the newer price stays
                            // shown.
                            if (list.size() > 0 && seq == requestSeq && Freight_TextView != null) {
                                // Shows the range as "¥ min ---- ¥ max", using the spacing in this
                                // literal.
                                Freight_TextView.setText("¥ " + list.get(0).getUtminprice() + "     ----       ¥ " + list.get(0).getUtmaxprice());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CHY_FreightBean>> response) {
                        super.onError(response);
                        MyLogUtil.e("1111111111", response.getException().toString());
                    }
                });

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are nulled here, and a reply that arrives after this point leaves
        // Freight_TextView untouched.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only from onStart on, so window attributes are set here rather
        // than in onCreateView.
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Anchors the dialog to the bottom at full screen width, with its height following the
        // content.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    /**
     * Tapping the dismiss area closes the dialog.
     */
    @OnClick({R.id.Dismiss_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Dismiss_LinearLayout:
                dismiss();
                break;
        }
    }
}
