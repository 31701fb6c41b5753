/*
 * Checks the server for a newer app version and shows the update prompt. checkVersion fetches
 * version data over HTTP, compares version codes with the installed app and reports a result code
 * through the UpdateListener it is given. localCheckedVersion does the same from a VersionInfo
 * already in hand, comparing version names instead. The caller then passes the VersionInfo to
 * showDialog, whose confirm button either installs an APK already on storage or hands the
 * VersionInfo to a DialogListener.
 */
package com.cyreto.hdcdAndroid.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyreto.hdcdAndroid.R;
import com.cyreto.hdcdAndroid.bean.VersionInfo;
import com.cyreto.hdcdAndroid.ui.util.ApkUtils;
import com.cyreto.hdcdAndroid.ui.util.JsonUtil;
import com.cyreto.hdcdAndroid.ui.util.NetworkUtil;
import com.cyreto.hdcdAndroid.ui.util.PDVersionNameUtils;
import com.cyreto.hdcdAndroid.ui.util.SDCardUtils;

import java.io.File;

/**
 * 版本更新服务
 */
public class UpdateVersionUtil{

    /**
     * Instance listener set through getDialogListener; the static showDialog takes its
     * DialogListener as a parameter instead.
     */
    protected DialogListener mDialogListener;
    public interface DialogListener {
        /**
         * Receives the server version info when the user confirms the update and no matching APK
         * file exists on storage.
         */
        void getListener(VersionInfo info);
    }
    /**
     * 版本更新回调接口
     */
    public interface UpdateListener {
        /**
         * 场景1:版本无需更新时回调
         * 场景2:联网不成功等
         *
         *
         * @param i   返回值
         * @param mVersionInfo 当i==2或i==4时，本对象为服务器版本信息；其余情况为null
         */
        void onUpdateReturned(int i, VersionInfo mVersionInfo);
    }

    /**
     * checkVersion and localCheckedVersion report to the listener passed as their argument, not to
     * this field.
     */
    public UpdateListener updateListener;

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    } /**
     * 关闭回调接口
     */
    public interface DismissListener {
        void onDismiss();
    }

    public DismissListener dismissListener;

    /**
     * Overload chosen by argument type; it stores a DismissListener, not an UpdateListener.
     */
    public void setUpdateListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    /**
     * 检查版本更新
     */
    public static void checkVersion(final Context context, final UpdateListener updateListener) {

        HttpRequest.get("版本更新地址", new HttpRequest.RequestCallBackListener() {

            @Override
            public void onSuccess(String resultData) {
                final VersionInfo mVersionInfo;
                try {
                    // Takes the first object of the "data" array in the response JSON as the
                    // version info; a missing key, an empty array or bad JSON throws and is
                    // reported as -1 below.
                    mVersionInfo = JsonUtil.jsonToBean(JsonUtil.stringToJson(resultData).getJSONArray("data")
                            .getJSONObject(0).toString(), VersionInfo.class);
                    int clientVersionCode = ApkUtils.getVersionCode(context);
                    int serverVersionCode = mVersionInfo.getVersionCode();
                    // Codes are compared as integers: installed 5 and server 6 means an update,
                    // while installed 6 and server 6 reports 1 with no version info.
                    if (clientVersionCode < serverVersionCode) { // 本地versionCode小于服务器端上来的 说明需要升级
                        // Only network type 2 (reported as 4) and type 1 (reported as 2) produce a
                        // callback; any other value returns without calling the listener.
                        int netWorkType = NetworkUtil.checkedNetWorkType(context);
                        if(netWorkType == 2){//WiFi
                            // 去更新
                            updateListener.onUpdateReturned(4,mVersionInfo);
                        }else if (netWorkType == 1){//流量
                            updateListener.onUpdateReturned(2,mVersionInfo);
                        }
                    } else { // 本地versionCode不小于服务器端上来的 直接跳过进入App
                        updateListener.onUpdateReturned(1, null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while parsing or comparing, including one from getVersionCode,
                    // reports -1 with no version info.
                    updateListener.onUpdateReturned(-1, null);
                }
            }

            @Override
            public void onFailure(String error) {
                updateListener.onUpdateReturned(3, null);
            }
        });
    }

    /**
     * 本地检查版本更新
     */
    public static void localCheckedVersion(final Context context,
                                           final VersionInfo mVersionInfo, final UpdateListener updateListener) {
        try {
            String clientVersionName = ApkUtils.getVersionName(context);
            String serverVersionName = mVersionInfo.getVersionName();
            // Reports 2 with the server info when getPDVersion(server, client) returns true,
            // otherwise 1; a null mVersionInfo throws and is reported as -1.
            if (PDVersionNameUtils.getPDVersion(serverVersionName, clientVersionName)) {
                NetworkUtil.checkedNetWorkType(context);
                updateListener.onUpdateReturned(2,mVersionInfo);
            } else {
                updateListener.onUpdateReturned(1, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            updateListener.onUpdateReturned(-1, null);
        }
    }

    public void getDialogListener(DialogListener mDialogListener){
        this.mDialogListener = mDialogListener;
    }

    /**
     * 弹出更新对话框
     */
    public static void showDialog(final Context context,final VersionInfo versionInfo,final DialogListener mDialogListener) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Fixed path of a previously downloaded APK under the storage root; whether it exists
        // decides what the confirm button does.
        File file = new File(SDCardUtils.getRootDirectory() + "/ZNZdownload/ZnzHdcdAndroid.apk");
        final View view = LayoutInflater.from(context).inflate(R.layout.version_update_dialog, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Touching outside never closes the dialog; the back key closes it unless the update is
        // forced, which turns cancelling off below.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final   Button btnOk = view.findViewById(R.id.btn_update_id_ok);
        Button btnCancel = view.findViewById(R.id.btn_update_id_cancel);
        TextView tvContent = view.findViewById(R.id.tv_update_content);
        TextView tvUpdateTile = view.findViewById(R.id.tv_update_title);
        tvContent.setText("更新内容:\n" + "    "+ versionInfo.getVersionDesc());
        tvUpdateTile.setText("最新版本：" + versionInfo.getVersionName());
        // With the cancel button gone and cancelling disabled, a forced update dialog closes only
        // through the confirm button.
        if (versionInfo.getIsQiangZhi() == 1) { // 强制更新
            btnCancel.setVisibility(View.GONE); // 隐藏取消按钮
            dialog.setCancelable(false);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                    if (v.getId() == R.id.btn_update_id_ok){
                        // Installs directly only if the file exists and its name equals the
                        // AppPackageName string resource; otherwise the version info goes to the
                        // DialogListener.
                        if (file.exists()&&file.getName().equals(context.getResources().getString(R.string.AppPackageName))){
                            Intent intent = ApkUtils.getInstallIntent(file);
                            context.startActivity(intent);
                        }else {
                            mDialogListener.getListener(versionInfo);
                        }
                    }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * 收起通知栏
     */
    public static void collapseStatusBar(Context context){
        // Broadcasts the system CLOSE_SYSTEM_DIALOGS action, which asks the system to close open
        // system windows such as the expanded notification shade.
        context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }
}
