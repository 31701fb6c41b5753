/*
 * Shows a freight estimate in a full-width dialog anchored to the bottom of the screen.
 * onCreateView reads start and end coordinates and a token from the arguments and computes the
 * distance between them once with JuLiUtils. initData then watches the text field. Each edit posts
 * that distance, a fixed id of "1" and the current text as "weight" to the freight endpoint. A
 * response with error 1 that still matches the field's text writes the minimum-to-maximum price
 * range into Freight_TextView. onStart restyles the window on every start, and onDestroyView
 * releases the bindings.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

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
    private Bundle bundle;
    Unbinder unbinder;
    /**
     * Filled from the arguments in onCreateView. Bundle.getDouble yields 0.0 for any missing key.
     */
    private double goLatitude;
    private double goLongitude;
    private double overLatitude;
    private double overLongitude;
    /**
     * Sent as the "distinct" parameter through string concatenation, so a distance of 1234.5 is
     * sent as "1234.5".
     */
    private double juLi;
    private String menttoken;
    /**
     * One map is shared by all requests and rebuilt on every edit. The log line in onSuccess
     * therefore prints the latest request's parameters, not necessarily the ones that produced
     * that response.
     */
    private  HashMap<String, String> strmap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_freight, container, false);
        unbinder = ButterKnife.bind(this, view);
        bundle=getArguments();
        // The arguments are required here, since a null bundle fails on this first read.
        goLatitude=bundle.getDouble("goLatitude");
        goLongitude=bundle.getDouble("goLongitude");
        overLatitude=bundle.getDouble("overLatitude");
        overLongitude=bundle.getDouble("overLongitude");
        menttoken=bundle.getString("menttoken");
        LatLng start = new LatLng(goLatitude,goLongitude);
        LatLng end = new LatLng(overLatitude,overLongitude);
        // The distance is computed once per view creation, because the coordinates do not change
        // while the dialog is open.
        juLi = JuLiUtils.getDistance(start, end);
        initData();
        return view;
    }

    private void initData() {
        CarNum_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a new request with the current text as weight. Responses can
                // return out of order; only one matching the current text sets the price.
                final String weight = CarNum_EditText.getText().toString();
                // Clearing first drops the previous request's entries before the same three keys
                // are set again.
                strmap.clear();;
                strmap.put("distinct",juLi+"");
                strmap.put("id","1");
                // The raw text is sent as typed, including an empty string after the field is
                // cleared.
                strmap.put("weight",weight);
                OkGoUtil.postRequestCHY(UrlUtils.findFreight, menttoken, strmap, new CHYJsonCallback<LzyResponse<CHY_FreightBean>>(getActivity()) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LzyResponse<CHY_FreightBean>> response) {
                        MyLogUtil.e("1111111111",new Gson().toJson(response.body())+"###\n"+new Gson().toJson(strmap));
                        // unbind nulls both views together, so the Freight_TextView check also
                        // covers the CarNum_EditText read after it. For example, typing "1" and
                        // then "12" sends two requests. If the reply for "1" comes last, the field
                        // holds "12" and that reply is ignored.
                        if (Freight_TextView == null || !weight.equals(CarNum_EditText.getText().toString())) {
                            return;
                        }
                            List<CHY_FreightBean> list = new ArrayList<>();
                            if (response.body().error == 1) {
                                // The single result object is wrapped in a list, so the size check
                                // below passes whenever error is 1.
                                list.add(response.body().result);
                                if (list.size() > 0){
                                    // With a minimum of 100 and a maximum of 200, the text reads
                                    // "¥ 100     ----       ¥ 200".
                                    Freight_TextView.setText("\u00a5 "+list.get(0).getUtminprice()+"     ----       \u00a5 "+list.get(0).getUtmaxprice());
                                }
                            }
                        }
                    @Override
                    public void onError(com.lzy.okgo.model.Response<LzyResponse<CHY_FreightBean>> response) {
                        super.onError(response);
                        // A failure is only logged, so the price text keeps whatever value it
                        // showed before.
                        MyLogUtil.e("1111111111",response.getException().toString());
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this point the bound fields are null, which is what the check in onSuccess relies
        // on.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        // 一定要设置Background，如果不设置，window属性设置无效
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        // Anchors the dialog to the bottom edge of the screen.
        params.gravity = Gravity.BOTTOM;
        //让 Dialog 宽度充满整个屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height follows the layout's content, while the width set above spans the screen.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        win.setAttributes(params);
    }

    /**
     * The dismiss area is the only bound click target, and tapping it closes the dialog.
     */
    @OnClick(R.id.Dismiss_LinearLayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Dismiss_LinearLayout:
                dismiss();
                break;
        }
    }
}
