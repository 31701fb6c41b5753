/*
 * Lists the user's own car-source entries and fills each row in convert from a
 * CHY_MyCarInfoBean.ModelListBean. A tap on the detail area opens a detail screen. The edit button
 * opens a popup that getView builds, calculatePopWindowPos places and showPopWindow shows. The
 * refresh button posts a refresh request under one shared loading dialog. Popup actions either
 * start an edit screen for a result or post a take-down or delete request and then call
 * OnUpDataListener so the host can reload. The host must call setOnUpDataListener before any such
 * request succeeds, because mListener is invoked without a check.
 */
package com.cyreto.hdcdAndroid.ui.car_owner.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.CHYJsonCallback;
import com.cyreto.hdcdAndroid.httputils.LzyResponse;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_EditTimeCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_FaBuCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_MyCarSourceDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.bean.CHY_MyCarInfoBean;
import com.cyreto.hdcdAndroid.ui.util.ScreenUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MyCarInfoAdapter extends BaseQuickAdapter<CHY_MyCarInfoBean.ModelListBean, MyCarInfoAdapter.ViewHolder> {
    /**
     * One loading dialog shared by every row's refresh. Its hint text is changed on each use, so
     * each show displays the last text set.
     */
    private ZLoadingDialog dialog;
    private Activity activity;
    /**
     * Passed as the token to every OkGoUtil.postRequestCHY call and as the "menttoken" extra to
     * every screen started from here.
     */
    private String menttoken;
    /**
     * Replaced by each showPopWindow call. The popup's handlers dismiss through this field, so
     * they always act on the most recently created popup.
     */
    private PopupWindow popupWindow;
    private OnUpDataListener mListener;

    /**
     * Only delegates to the base class. Every row uses the single item_mycarinfo layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public MyCarInfoAdapter(Activity activity, String menttoken, @Nullable List<CHY_MyCarInfoBean.ModelListBean> data) {
        super(R.layout.item_mycarinfo, data);
        this.activity = activity;
        this.menttoken = menttoken;
        // The dialog is built once per adapter. setCanceledOnTouchOutside(false) keeps a tap
        // outside it from hiding it while a request runs.
        dialog = new ZLoadingDialog(activity);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(activity.getResources().getColor(R.color.ThemeColor))//颜色
                .setHintTextColor(activity.getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(activity.getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);  // 设置字体大小
    }

    @Override
    protected void convert(ViewHolder helper, CHY_MyCarInfoBean.ModelListBean item) {
        // One Intent per bound row, filled and reused by each tap on that row's detail area.
        Intent intent = new Intent();
        //出发地
        helper.BeginName_TextView.setText(item.getCsstartaddress());
        //目的地
        if (item.getCsendaddress().isEmpty()) {
            helper.OverName_TextView.setText("全国");
        } else {
            helper.OverName_TextView.setText(item.getCsendaddress());
        }
        //车型 / 车宽 / 对象
        String targetsText = "";
        for (CHY_MyCarInfoBean.ModelListBean.TargetsBean bean : item.getTargets()) {
            targetsText = targetsText + "/ " + bean.getCtvalue() + bean.getUtenname();
        }
        // Example: cartype "A", width 4.2 and one target with value 10 and unit "t" give "A /
        // 4.2米/ 10t". A width of exactly 0.0 shows "不限" in place of the width.
        helper.CarInfo_TextView.setText(item.getCartype() + " / " + (0.0 == item.getCarwidth() ? "不限" : item.getCarwidth() + "米") + targetsText);
        //发车时间
        if (item.getCssendtime().isEmpty()) {
            helper.GoTime_TextView.setText("不限");
        } else {
            helper.GoTime_TextView.setText(item.getCssendtime() + "前");
        }
        // A recycled holder may come from a deleted source, whose row was hidden.
        helper.item_LinearLayout.setVisibility(View.VISIBLE);
        //设置车源状态字段
        if (item.getCssupervisestatus() == -1) {
            helper.CarStatus_TextView.setText("已冻结");
        } else {
            //车源状态字段
            switch (item.getCsstatus()) {
                case -2:
                    helper.CarStatus_TextView.setText("已下架");
                    break;
                case -1:
                    helper.CarStatus_TextView.setText("已删除");
                    // Deleted entries are hidden. The unconditional VISIBLE call above brings the
                    // row back when the holder is bound to another item.
                    helper.item_LinearLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    helper.CarStatus_TextView.setText("发布中");
                    break;
                case 2:
                    helper.CarStatus_TextView.setText("已过期");
                    break;
            }
        }
        // Opens the detail screen with the token and the item id under the "carid" key.
        helper.GoodsDetail_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(activity, CHY_MyCarSourceDetailActivity.class);
                intent.putExtra("menttoken", menttoken);
                intent.putExtra("carid", item.getId());
                activity.startActivity(intent);
            }
        });
        //编辑
        helper.Edit_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup choice depends on the status text shown in the row, not on csstatus.
                // Frozen rows show "已冻结", so they fall into getView's last branch.
                showPopWindow(getView(helper.CarStatus_TextView.getText().toString(), item.getId(), item.getCssupervisestatus(), item.getCsstatus()), helper.Edit_TextView);
            }
        });
        //刷新车源
        helper.RefreshTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only csstatus 1 (being published) may be refreshed. Other statuses get a notice
                // whose confirm button only closes it.
                if (item.getCsstatus() != 1) {
                    AlertDialog alertDialog = new AlertDialog.Builder(activity)
                            .setTitle("温馨提示")
                            .setMessage("尊敬的用户:\n    该货源未上架，请上架后刷新")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create();
                    alertDialog.show();
                } else {
                    dialog.setHintText("正在刷新");
                    dialog.show();
                    Map<String, String> strmap = new HashMap<>();
                    // Refresh sends getCarid() as "sfdataid", while the popup actions send
                    // getId().
                    strmap.put("sfdataid", item.getCarid());
                    OkGoUtil.postRequestCHY(UrlUtils.addCarSourceFresh, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(activity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {
                            // An error field of 1 means success. The dialog is re-shown with the
                            // success hint and then closed 1000 ms later by a Timer on a
                            // background thread.
                            if (response.body().error == 1) {
                                dialog.dismiss();
                                dialog.setHintText("刷新成功");
                                dialog.show();
                                new Timer().schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                    }
                                }, 1000);
                            } else {
                                new Timer().schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // Looper.prepare gives the Timer's background thread a
                                        // message queue, which Toast.makeText needs when called
                                        // off the main thread. Looper.loop then runs that queue.
                                        Looper.prepare();
                                        Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                        Looper.loop();
                                    }
                                }, 1000);
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<String>> response) {
                            // Runs CHYJsonCallback's own error handling before the delayed toast
                            // below.
                            super.onError(response);
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    Looper.prepare();
                                    // 请求失败时可能没有响应体
                                    if (response.body() != null) {
                                        Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                    }
                                    dialog.dismiss();
                                    Looper.loop();
                                }
                            }, 1000);
                        }
                    });
                }
            }
        });
    }

    //显示popwindow
    private void showPopWindow(View view, TextView textView) {
        try {
            // The width wraps the content and the height is fixed to the dp_70 dimension.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, activity.getResources().getDimensionPixelSize(R.dimen.dp_70));
            int[] windowPos = calculatePopWindowPos(textView, view);
            int xOff = 40; // 可以自己调整偏移
            int yOff = 0; // 可以自己调整偏移
            // Example: with a 1080 px screen and a 300 px popup, x is 780, and the 40 px shift
            // moves it to 740.
            windowPos[0] -= xOff;
            windowPos[1] += yOff;
            popupWindow.setFocusable(true);
            //设置点击popupwindow外让其消失
            popupWindow.setOutsideTouchable(true);
            // The background is fully transparent, so only the inflated layout is seen.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
            popupWindow.setAnimationStyle(R.style.style_pop_animation);
            //设置popupwindow显示位置
            popupWindow.showAtLocation(textView, Gravity.START | Gravity.TOP, windowPos[0], windowPos[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the popup for one item. carInfoId is the item id used by every action here. "发布中"
     * offers extend-time and take-down. "已过期" offers extend-time and delete. Any other status
     * opens the full publish screen and offers delete. Text1/Text2 keep their layout text unless
     * set here.
     */
    private View getView(final String status, final String carInfoId, final int supervisestatus, final int csstatus) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_chy_mycaiinfo_1, null);
        LinearLayout Edit_LinearLayout = view.findViewById(R.id.Edit_LinearLayout);
        LinearLayout Delete_LinearLayout = view.findViewById(R.id.Delete_LinearLayout);
        TextView textView2 = view.findViewById(R.id.Text2);
        TextView textView1 = view.findViewById(R.id.Text1);

        // The status text is compared with the labels that convert writes into the row.
        if ("发布中".equals(status)) {
            textView2.setText("下架");
            textView1.setText("延长时间");
            Edit_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_EditTimeCarInfoActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("CarInfoId", carInfoId);
                    // Request code 0 for every edit screen. Handling of the result is left to the
                    // host activity.
                    activity.startActivityForResult(intent, 0);
                    popupWindow.dismiss();
                }
            });
            Delete_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> strmap = new HashMap<>();
                    strmap.put("id", carInfoId);
                    // Takes the entry down. Only an error value of 1 gives a toast, a listener
                    // callback and a closed popup. Any other reply leaves the popup open.
                    OkGoUtil.postRequestCHY(UrlUtils.LowerCarSource, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(activity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {
                            if (response.body().error == 1) {
                                Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                mListener.onUpData();
                                popupWindow.dismiss();
                            }
                        }
                    });
                }
            });
        } else if ("已过期".equals(status)) {
            textView1.setText("延长时间");
            Edit_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_EditTimeCarInfoActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("CarInfoId", carInfoId);
                    activity.startActivityForResult(intent, 0);
                    popupWindow.dismiss();
                }
            });
            Delete_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> strmap = new HashMap<>();
                    strmap.put("id", carInfoId);
                    // Expired entries are deleted through deleteCarSource, which the last branch
                    // also uses.
                    OkGoUtil.postRequestCHY(UrlUtils.deleteCarSource, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(activity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {
                            if (response.body().error == 1) {
                                Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                mListener.onUpData();
                                popupWindow.dismiss();
                            }
                        }
                    });
                }
            });
        } else {
            Edit_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_FaBuCarInfoActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("CarInfoId", carInfoId);
                    intent.putExtra("cssupervisestatus", supervisestatus);
                    // Both statuses are passed so the publish screen can tell frozen, taken-down
                    // and other entries apart.
                    intent.putExtra("csstatus", csstatus);
                    activity.startActivityForResult(intent, 0);
                    popupWindow.dismiss();
                }
            });
            Delete_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> strmap = new HashMap<>();
                    strmap.put("id", carInfoId);
                    OkGoUtil.postRequestCHY(UrlUtils.deleteCarSource, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(activity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {
                            if (response.body().error == 1) {
                                Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                mListener.onUpData();
                                popupWindow.dismiss();
                            }
                        }
                    });
                }
            });
        }
        //冻结时显示删除
        if (supervisestatus == -1) {
            textView2.setText("删除");
        }
        return view;
    }

    /**
     * 计算参照物
     *
     * @param anchorView  呼出window的view
     * @param contentView window的内容布局
     * @return window显示的左上角的xOff, yOff坐标
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // Measuring with 0 (UNSPECIFIED) specs makes the content report its natural size before
        // the popup has been laid out.
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            // In both branches x aligns the popup's right edge with the screen's right edge.
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    // 创建接口
    public interface OnUpDataListener {
        void onUpData();
    }

    // 设置接口监听
    public void setOnUpDataListener(OnUpDataListener listener) {
        mListener = listener;
    }


    /**
     * Butter Knife fills these fields through the generated binding when the constructor calls
     * bind.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Edit_TextView)
        TextView Edit_TextView;
        @BindView(R.id.BeginName_TextView)
        TextView BeginName_TextView;
        @BindView(R.id.OverName_TextView)
        TextView OverName_TextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfo_TextView;
        @BindView(R.id.GoTime_TextView)
        TextView GoTime_TextView;
        @BindView(R.id.GoodsDetail_LinearLayout)
        LinearLayout GoodsDetail_LinearLayout;
        @BindView(R.id.CarStatus_TextView)
        TextView CarStatus_TextView;
        @BindView(R.id.item_LinearLayout)
        LinearLayout item_LinearLayout;
        @BindView(R.id.Refresh_TextView)
        TextView RefreshTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
