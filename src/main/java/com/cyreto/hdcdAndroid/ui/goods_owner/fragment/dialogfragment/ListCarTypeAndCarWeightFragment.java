/*
 * Shows a bottom-anchored dialog that fetches a list of ListCarTypeAndCarWeightBean options from a
 * URL given in the arguments and lets the user pick one. onCreateView binds the views, reads the
 * arguments and starts initData. The request callback builds a MyAdapter and installs a row click
 * handler, which reports the chosen value and id through the listener from setOnClickListener and
 * then dismisses the dialog. onStart sizes the window, and onDestroyView releases the bindings
 * made in onCreateView.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.fragment.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.ListCarTypeAndCarWeightBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆车长和车型列表
 */

public class ListCarTypeAndCarWeightFragment extends DialogFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.Dismiss_LinearLayout)
    LinearLayout Dismiss_LinearLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Arguments read in onCreateView; they must hold "URL" (the endpoint posted to) and "title"
     * (the header text), and initData also reads "menttoken" from them.
     */
    private Bundle bundle;
    /**
     * Receives the picked row; the row click handler calls it directly, so setOnClickListener must
     * be called before the user taps a row.
     */
    private OnClickListener mListener;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_transporttype, container, false);
        unbinder = ButterKnife.bind(this, view);
        bundle = getArguments();
        assert bundle != null;
        String url = bundle.getString("URL");
        title.setText(bundle.getString("title"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initData(url);
        return view;
    }

    private void initData(String url) {
        // Posts to url with the token from the arguments and no extra parameters. The list is
        // filled only when the body's error field is 1, the result holds at least one item and the
        // fragment is still visible, so a late reply never touches unbound views. An empty result
        // leaves the list blank.
        OkGoUtil.postRequestCHY(url, bundle.getString("menttoken"), null,
                new CHYJsonCallback<LzyResponse<List<ListCarTypeAndCarWeightBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<ListCarTypeAndCarWeightBean>>> response) {
                        List<ListCarTypeAndCarWeightBean> listBeans = new ArrayList<>();
                        if (response.body().error == 1) {
                            listBeans.addAll(response.body().result);
                            if (listBeans.size() > 0 && isVisible()) {
                                MyAdapter adapter = new MyAdapter(ListCarTypeAndCarWeightFragment.this, listBeans);
                                recyclerView.setAdapter(adapter);
                                // position indexes listBeans, the list the adapter was built from,
                                // so the bean matches the tapped row. A csvalue of "0" is reported
                                // as the same label convert shows for it, and the id is passed
                                // unchanged.
                                adapter.setOnItemClickListener((adapter1, view, position) -> {
                                    String csvalue = listBeans.get(position).getCsvalue();
                                    if ("0".equals(csvalue)) {
                                        csvalue = "不限";
                                    }
                                    mListener.onClick(csvalue, listBeans.get(position).getId());
                                    dismiss();
                                });
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; after this, isVisible() is false, so the request callback will
        // not reach recyclerView.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(dm);
        // 设置Dialog的属性
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Half the default display's height, e.g. 1920 px gives 960 px. The width fills the
        // screen, and this is reapplied each time the dialog starts.
        params.height = (int) (defaultDisplay.getHeight() * .5);
        params.gravity = Gravity.BOTTOM;//可以灵活设置弹出的位置
        win.setAttributes(params);
    }

    @OnClick({R.id.Dismiss_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Dismiss_LinearLayout:
                dismiss();
                break;
        }
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.mListener = clickListener;
    }

    public interface OnClickListener {
        void onClick(String name, String id);
    }

    /**
     * Renders each bean as one line of text in R.layout.item_transporttype.
     */
    class MyAdapter extends BaseQuickAdapter<ListCarTypeAndCarWeightBean, MyAdapter.ViewHolder> {
        private DialogFragment fragment;

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public MyAdapter(DialogFragment fragment, @Nullable List<ListCarTypeAndCarWeightBean> data) {
            super(R.layout.item_transporttype, data);
            this.fragment = fragment;
        }

        @Override
        protected void convert(ViewHolder helper, ListCarTypeAndCarWeightBean item) {
            // A csvalue of "0" is shown as a fixed label instead of the digit, and any other value
            // is shown as it is.
            if ("0".equals(item.getCsvalue())) {
                helper.TransportType_TextView.setText("不限");
            } else {
                helper.TransportType_TextView.setText(item.getCsvalue());
            }
        }

        class ViewHolder extends BaseViewHolder {
            @BindView(R.id.TransportType_TextView)
            TextView TransportType_TextView;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
