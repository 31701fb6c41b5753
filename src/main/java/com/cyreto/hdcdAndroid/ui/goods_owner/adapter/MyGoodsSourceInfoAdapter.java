/*
 * Shows a goods owner's goods sources as list rows, one row per CHY_HuoListBean.ModelListBean, and
 * wires each row's buttons to server requests and other screens. convert fills a recycled
 * ViewHolder from an item and attaches the click listeners. The edit button builds a menu with
 * getView, and showPopWindow and calculatePopWindowPos place it. Menu entries either start
 * activities for a result or post a status change. Every request carries the menttoken given at
 * construction, and successful delete, open and menu-delete calls notify the listener set through
 * setOnUpDataListener so that the owner can reload. The popupWindow field holds the last shown
 * menu, and one loading dialog is shared by all rows.
 */
package com.cyreto.hdcdAndroid.ui.goods_owner.adapter;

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
import com.cyreto.hdcdAndroid.httputils.MyException;
import com.cyreto.hdcdAndroid.httputils.OkGoUtil;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_AddHuoSourceActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_EditGoodsTimeActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_MyGoodsDetailActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.bean.CHY_HuoListBean;
import com.cyreto.hdcdAndroid.ui.util.ScreenUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MyGoodsSourceInfoAdapter extends BaseQuickAdapter<CHY_HuoListBean.ModelListBean, MyGoodsSourceInfoAdapter.ViewHolder> {
    /**
     * The menu that was shown last. Menu click handlers read this field when they are clicked, so
     * they dismiss whichever popup is stored at that moment.
     */
    private PopupWindow popupWindow;
    /**
     * Sent with every request and put into the extras of each editing screen started from the
     * menu.
     */
    private String menttoken;
    private Activity activity;
    /**
     * Called after a successful delete, open or menu delete. It must be set before any of those
     * can succeed, because the callbacks call it with no null check.
     */
    private OnUpDataListener mListener;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Builds the single loading dialog from the activity's theme color and strings. The refresh
     * handler later replaces the hint text set here.
     */
    public MyGoodsSourceInfoAdapter(Activity activity, String menttoken, @Nullable List<CHY_HuoListBean.ModelListBean> data) {
        super(R.layout.item_mygoodsinfo, data);
        this.activity = activity;
        this.menttoken = menttoken;
        dialog = new ZLoadingDialog(activity);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
                .setLoadingColor(activity.getResources().getColor(R.color.ThemeColor))
                .setHintTextColor(activity.getResources().getColor(R.color.ThemeColor))
                .setCanceledOnTouchOutside(false)
                .setHintText(activity.getResources().getString(R.string.LoadingDialog))
                .setHintTextSize(14);
    }

    /**
     * Shared by every row. The refresh handler changes its hint text, so each refresh sets the
     * text again before showing it.
     */
    private ZLoadingDialog dialog;

    @Override
    protected void convert(ViewHolder helper, CHY_HuoListBean.ModelListBean item) {
        // Province, city and county names are joined with no separator, and the same holds for the
        // destination below.
        helper.BeginName_TextView.setText(item.getGsstartprovname() + item.getGsstartcityname() + item.getGsstartcountryname());
        helper.OverName_TextView.setText(item.getGsendprovname() + item.getGsendcityname() + item.getGsendcountryname());
        // A width of 0 means no limit and shows 不限. Any other value, such as 9.6, shows as 9.6米.
        helper.Width_TextView.setText((item.getGscarwidth() == 0 ? "不限" : item.getGscarwidth() + "米"));

        helper.CarInfo_TextView.setText(item.getGscartype() + "/" + (item.getGscarwidth() == 0 ? "不限" : item.getGscarwidth() + "米"));
        // Reads as the goods name, a slash, then the amount directly followed by the unit name.
        helper.MaxNum_TextView.setText(item.getGsname() + "/" + item.getGsunitvalue() + item.getUtname());
        helper.CarNum_TextView.setText(item.getModename());
        // A recycled holder may come from a deleted source, whose row was hidden.
        helper.item_LinearLayout.setVisibility(View.VISIBLE);
        // Privacy 1 rows get the edit menu and status labels. Privacy 2 rows instead get the open
        // and delete buttons and no status labels.
        if (item.getGsisprivacy() == 1) {
            helper.Edit_TextView.setVisibility(View.VISIBLE);
            helper.Open_TextView.setVisibility(View.GONE);
            helper.Deletet_TextView.setVisibility(View.GONE);
            helper.CarStatus_TextView.setVisibility(View.VISIBLE);
            helper.JieDanStatus_TextView.setVisibility(View.VISIBLE);
            // A supervise status of -1 (frozen) takes precedence over the listing status, so the
            // status switch is skipped for it.
            if (item.getGssupervisestatus() == -1) {
                helper.CarStatus_TextView.setText("已冻结");
            } else {
                switch (item.getGsstatus()) {
                    case -2:
                        helper.CarStatus_TextView.setText("已下架");
                        break;
                    case -1:
                        helper.CarStatus_TextView.setText("已删除");
                        // The row is hidden, but the item stays in the adapter's data.
                        helper.item_LinearLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        helper.CarStatus_TextView.setText("发布中");
                        break;
                    case 2:
                        helper.CarStatus_TextView.setText("已过期");
                        break;
                }
                // Order status is only shown for published multi-vehicle sources
                if (item.getGsstatus() == 1 && "多车".equals(item.getModename())) {
                    helper.JieDanStatus_TextView.setVisibility(View.VISIBLE);
                    switch (item.getGsreceiptstatus()) {
                        case 1:
                            helper.JieDanStatus_TextView.setText("(未接单)");
                            break;
                        case 2:
                            helper.JieDanStatus_TextView.setText("(已接单)");
                            break;
                        case 3:
                            helper.JieDanStatus_TextView.setText("(已完成)");
                            break;
                    }
                } else {
                    helper.JieDanStatus_TextView.setVisibility(View.GONE);
                }
            }
        } else if (item.getGsisprivacy() == 2) {
            helper.Edit_TextView.setVisibility(View.GONE);
            helper.Open_TextView.setVisibility(View.VISIBLE);
            helper.Deletet_TextView.setVisibility(View.VISIBLE);
            helper.CarStatus_TextView.setVisibility(View.GONE);
            helper.JieDanStatus_TextView.setVisibility(View.GONE);
        }
        // An empty send time shows 不限. Otherwise the time is shown with 前 appended. The getter
        // must not return null here.
        if (item.getGssendtime().isEmpty()) {
            helper.GoTime_TextView.setText("不限");
        } else {
            helper.GoTime_TextView.setText(item.getGssendtime() + "前");

        }
        // Shows the per-vehicle fee followed by /车.
        helper.Freight_TextView.setText(item.getGsonecarfee() + "/车");
        switch (item.getGspaytype()) {
            case 1:
                helper.PayType_TextView.setText("在线支付");
                break;
            case 2:
                helper.PayType_TextView.setText("货到付款");
                break;
        }


        // Frozen, expired or delisted sources get a wrap-content menu, which is passed as height
        // 0. All other sources get a menu whose height is the dp_80 dimension.
        helper.Edit_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getGssupervisestatus() == -1
                        || item.getGsstatus() == 2
                        || item.getGsstatus() == -2) {
                    // getView is evaluated before showPopWindow runs, so the menu's views exist
                    // first, and the new PopupWindow is stored in the field before any menu click
                    // can read it.
                    showPopWindow(getView(item.getId(),
                            item.getGssupervisestatus(),
                            item.getGsstatus(),
                            item.getGsreceiptstatus()),
                            helper.Edit_TextView,
                            0);
                } else {
                    if (item.getGsstatus() == 1 && item.getGsreceiptstatus() == 2) {
                        showPopWindow(getView(item.getId(),
                                item.getGssupervisestatus(),
                                item.getGsstatus(),
                                item.getGsreceiptstatus()),
                                helper.Edit_TextView,
                                R.dimen.dp_80);
                    } else {
                        showPopWindow(getView(item.getId(),
                                item.getGssupervisestatus(),
                                item.getGsstatus(),
                                item.getGsreceiptstatus()),
                                helper.Edit_TextView,
                                R.dimen.dp_80);
                    }
                }
            }
        });
        // Deletes a privacy 2 source by posting status -1 to the delete endpoint. Only a body
        // error of 1 counts as success, and any other reply leaves the list as it is.
        helper.Deletet_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> strmap = new HashMap<>();
                strmap.put("id", item.getId());
                strmap.put("gsstatus", "-1");
                OkGoUtil.postRequestCHY(UrlUtils.deleteLogisGoodsSource, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if (response.body().error == 1) {
                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                            mListener.onUpData();
                        }
                    }
                });
            }
        });
        // Posts only the item id to the conceal endpoint. On an error value of 1 it shows the
        // server message and asks the owner to reload, which redraws the row from fresh data.
        helper.Open_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> strmap = new HashMap<>();
                strmap.put("id", item.getId());
                OkGoUtil.postRequestCHY(UrlUtils.updateLogisGoodsSourceConceal, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<String>> response) {
                        if (response.body().error == 1) {
                            Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                            mListener.onUpData();
                        }
                    }
                });
            }
        });
        // Opens the detail screen, passing the item id under the key goodsid.
        helper.GoodsDetail_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, CHY_MyGoodsDetailActivity.class);
                intent.putExtra("goodsid", item.getId());
                activity.startActivity(intent);
            }
        });
        helper.RefreshTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a published source (status 1) is refreshed. Any other status gets a notice
                // dialog whose single button just closes it.
                if (item.getGsstatus() != 1) {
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
                    // The hint is set again here because an earlier successful refresh left 刷新成功
                    // on the shared dialog.
                    dialog.setHintText("正在刷新");
                    dialog.show();
                    Map<String, String> strmap = new HashMap<>();
                    strmap.put("sfdataid", item.getId());
                    OkGoUtil.postRequestCHY(UrlUtils.addGoodsSourceFresh, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(activity) {
                        @Override
                        public void onSuccess(final Response<LzyResponse<String>> response) {
                            // On success the dialog shows 刷新成功 for one second and then closes.
                            if (response.body().error == 1) {
                                dialog.setHintText("刷新成功");
                                // TimerTask runs on the Timer's own background thread, not on the
                                // UI thread.
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                    }
                                }, 1000);
                            } else {
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // Toast needs a Looper on the calling thread, so the timer
                                        // thread prepares one before showing the server message.
                                        Looper.prepare();
                                        Toast.makeText(activity, response.body().msg, Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                        Looper.loop();
                                    }
                                }, 1000);
                            }
                        }

                        @Override
                        public void onError(final Response<LzyResponse<String>> response) {
                            // Runs CHYJsonCallback's own error handling first. The dialog still
                            // has to be closed here after one second.
                            super.onError(response);
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    Looper.prepare();
                                    // A failed request has no body. A refusal carries the server's
                                    // message in its exception.
                                    if (response.getException() instanceof MyException) {
                                        Toast.makeText(activity, ((MyException) response.getException()).getErrorBean().msg, Toast.LENGTH_SHORT).show();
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

    /**
     * 展示popWindow
     */
    private void showPopWindow(View view, TextView textView, int Height) {
        try {
            if (Height != 0) {
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, activity.getResources().getDimensionPixelSize(Height));
            } else {
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }


            // The computed position is shifted 40 pixels to the left. yOff is 0, so the vertical
            // position is unchanged.
            int[] windowPos = calculatePopWindowPos(textView, view);
            int xOff = 40; // 可以自己调整偏移
            int yOff = 0; // 可以自己调整偏移
            windowPos[0] -= xOff;
            windowPos[1] += yOff;
            // Focusable plus outside-touchable, with a background set, lets a tap outside the
            // popup close it.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // 0xffffff has a zero alpha byte, so the background is fully transparent.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));

            popupWindow.setAnimationStyle(R.style.style_pop_animation);
            // With TOP|START gravity the offsets are absolute screen coordinates from the
            // top-left. The anchor view only provides the window to attach to.
            popupWindow.showAtLocation(textView, Gravity.TOP | Gravity.START, windowPos[0], windowPos[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 找出合适位置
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
        // The content view is not attached yet, so it is measured with UNSPECIFIED to get its
        // natural size. A fixed popup height given to showPopWindow is not reflected in this
        // measurement.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * 弹窗选择布局
     */
    private View getView(String goodsId, final int gssupervisestatus, final int gsstatus, final int gsreceiptstatus) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_chy_mycaiinfo_1, null);
        if (gsstatus == 2 || gsstatus == -2 || (gsstatus == 1 && gsreceiptstatus == 2)) {
            LinearLayout Edit_LinearLayout = view.findViewById(R.id.Edit_LinearLayout);
            if (gsstatus == 1 && gsreceiptstatus == 2) {
                Edit_LinearLayout.setVisibility(View.GONE);
                TextView Text2 = view.findViewById(R.id.Text2);
                Text2.setText("下架");
            }

            LinearLayout CopyFaBu_LinearLayout = view.findViewById(R.id.CopyFaBu_LinearLayout);
            CopyFaBu_LinearLayout.setVisibility(View.VISIBLE);
            CopyFaBu_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_AddHuoSourceActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("id", goodsId);
                    intent.putExtra("Gssupervisestatus", gssupervisestatus);
                    intent.putExtra("Gsstatus", gsstatus);
                    intent.putExtra("Gsreceiptstatus", gsreceiptstatus);
                    // Copytype 1 is the only extra that differs from the edit entry below, and it
                    // is how the add screen is opened for a copy.
                    intent.putExtra("Copytype", 1);
                    // Every screen started from this menu uses request code 0, so all of their
                    // results come back to the activity under the same code.
                    activity.startActivityForResult(intent, 0);
                    popupWindow.dismiss();
                }
            });
            Edit_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_AddHuoSourceActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("id", goodsId);
                    intent.putExtra("Gssupervisestatus", gssupervisestatus);
                    intent.putExtra("Gsstatus", gsstatus);
                    intent.putExtra("Gsreceiptstatus", gsreceiptstatus);
                    activity.startActivityForResult(intent, 0);
                    popupWindow.dismiss();
                }
            });
        } else if (gsstatus == 1 && gsreceiptstatus == 1) {
            LinearLayout Edit_LinearLayout = view.findViewById(R.id.Edit_LinearLayout);
            ((TextView) view.findViewById(R.id.Text1)).setText("延长时间");
            ((TextView) view.findViewById(R.id.Text2)).setText("下架");
            Edit_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_EditGoodsTimeActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("id", goodsId);
                    activity.startActivityForResult(intent, 0);
                    popupWindow.dismiss();
                }
            });
        }
        // Runs after the branches above. setOnClickListener replaces any edit listener they set,
        // so the frozen state takes precedence over the listing status.
        if (gssupervisestatus == -1) {
            ((TextView) view.findViewById(R.id.Text2)).setText("删除");
            ((LinearLayout) view.findViewById(R.id.CopyFaBu_LinearLayout)).setVisibility(View.GONE);
            LinearLayout Edit_LinearLayout = view.findViewById(R.id.Edit_LinearLayout);
            Edit_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CHY_AddHuoSourceActivity.class);
                    intent.putExtra("menttoken", menttoken);
                    intent.putExtra("id", goodsId);
                    intent.putExtra("Gssupervisestatus", gssupervisestatus);
                    intent.putExtra("Gsstatus", gsstatus);
                    intent.putExtra("Gsreceiptstatus", gsreceiptstatus);
                    activity.startActivityForResult(intent, 0);
                    popupWindow.dismiss();
                }
            });
        }
        // The delete entry is wired for every combination of statuses. Its label comes from Text2
        // as set above.
        LinearLayout Delete_LinearLayout = view.findViewById(R.id.Delete_LinearLayout);
        Delete_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> strmap = new HashMap<>();
                // Published sources are taken down, all others are deleted, and so is a frozen
                // source, whose entry reads delete
                if (gssupervisestatus != -1 && gsstatus == 1) {
                    strmap.put("id", goodsId);
                    strmap.put("gsstatus", "-2");
                } else {
                    strmap.put("id", goodsId);
                    strmap.put("gsstatus", "-1");
                }
                // On success the menu is dismissed as well. On any other reply it stays open and
                // the list is not reloaded.
                OkGoUtil.postRequestCHY(UrlUtils.deleteLogisGoodsSource, menttoken, strmap, new CHYJsonCallback<LzyResponse<String>>(activity) {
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
        return view;
    }

    /**
     * 刷新接口
     */
    public void setOnUpDataListener(OnUpDataListener listener) {
        mListener = listener;
    }

    /**
     * Implemented by the list's owner to reload data after a row action changes a source on the
     * server.
     */
    public interface OnUpDataListener {
        public void onUpData();
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Edit_TextView)
        TextView Edit_TextView;
        @BindView(R.id.BeginName_TextView)
        TextView BeginName_TextView;
        @BindView(R.id.OverName_TextView)
        TextView OverName_TextView;
        @BindView(R.id.CarInfo_TextView)
        TextView CarInfo_TextView;
        @BindView(R.id.Width_TextView)
        TextView Width_TextView;
        @BindView(R.id.CarNum_TextView)
        TextView CarNum_TextView;
        @BindView(R.id.MaxNum_TextView)
        TextView MaxNum_TextView;
        @BindView(R.id.GoTime_TextView)
        TextView GoTime_TextView;
        @BindView(R.id.GoodsDetail_LinearLayout)
        LinearLayout GoodsDetail_LinearLayout;
        @BindView(R.id.CarStatus_TextView)
        TextView CarStatus_TextView;
        @BindView(R.id.Freight_TextView)
        TextView Freight_TextView;
        @BindView(R.id.PayType_TextView)
        TextView PayType_TextView;
        @BindView(R.id.item_LinearLayout)
        LinearLayout item_LinearLayout;
        @BindView(R.id.JieDanStatus_TextView)
        TextView JieDanStatus_TextView;
        @BindView(R.id.Open_TextView)
        TextView Open_TextView;
        @BindView(R.id.Deletet_TextView)
        TextView Deletet_TextView;
        /**
         * The field name and its id differ here: the view is bound from Refresh_TextView.
         */
        @BindView(R.id.Refresh_TextView)
        TextView RefreshTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
