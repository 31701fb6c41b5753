/*
 * Receives JPush broadcasts and acts on them by action type: it stores the registration id, speaks
 * a notification's text aloud, and opens a screen when the user taps a notification. onReceive
 * matches the action in one if-else chain, and unmatched actions are only logged. For received
 * notifications, the extras JSON may hold speakstr, which yuyin reads out through a new
 * TextToSpeech engine that shuts itself down after speaking or on failure. For opened
 * notifications, the extras field pcurlcode picks the target activity, and pcdataid supplies the
 * id it is given.
 */
package com.cyreto.hdcdAndroid.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;

import com.cyreto.hdcdAndroid.MyApplication;
import com.cyreto.hdcdAndroid.ui.activity.VipDetailsActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_CarDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_GoodsDetailActivity;
import com.cyreto.hdcdAndroid.ui.car_owner.activity.CHY_MyCarInfoActivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_MyHuoSourceListAvtivity;
import com.cyreto.hdcdAndroid.ui.goods_owner.activity.CHY_TabGoodsSourceActivity;
import com.cyreto.hdcdAndroid.utils.SpUtils;

import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    String menttoken;
    /**
     * Holds the engine most recently created by yuyin; each spoken notification replaces it with a
     * new instance, and the init listener reads it back.
     */
    private TextToSpeech textToSpeech;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.e(TAG, "JPush用户注册成功id: " + regId);
            // Saved under key JPush_REGISTRATION_ID, overwriting any earlier value.
            SpUtils.putString(context, "JPush_REGISTRATION_ID", regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            menttoken = SpUtils.getString(context, "menttoken");
            Log.e(TAG, "接受到推送下来的自定义消息id: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            menttoken = SpUtils.getString(context, "menttoken");
            int notifactionId = bundle.getInt((JPushInterface.EXTRA_NOTIFICATION_ID));
            Log.e(TAG, "接受到推送下来的通知id: " + notifactionId + bundle.getString(JPushInterface.EXTRA_EXTRA));
            JSONObject extrasJson=null;
            // Extras that are not valid JSON leave extrasJson null, and the next step treats that
            // as having no text to speak.
            try {
                extrasJson = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // optString returns an empty string when speakstr is absent, so extras such as {"a":1}
            // produce no speech, while a non-empty speakstr is passed to yuyin.
            String speakstr = extrasJson == null ? "" : extrasJson.optString("speakstr");
            if(!TextUtils.isEmpty(speakstr)){
                //语音播报
                yuyin(speakstr);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // A malformed extras string goes straight to the catch and skips navigation, but the
            // log line after the try still runs.
            try {
                JSONObject extrasJson = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                String pcurlcode = extrasJson.optString("pcurlcode");
                extrasJson.optString("type");
                String pcdataid = extrasJson.optString("pcdataid");
                String index = extrasJson.optString("index");
                // A pcurlcode without a case here opens no screen.
                switch (pcurlcode) {
                    case "UC401"://我的车辆信息
                        Intent mucintent = new Intent(context, CHY_MyCarInfoActivity.class);
                        // NEW_TASK is needed because a receiver's context is not an Activity, and
                        // Android rejects startActivity from such a context without it.
                        mucintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mucintent);
                        break;
                    case "UC603":
                        break;
                    case "UC602":
                        break;
                    case "UC404":
                        Intent ptintent = new Intent(context, CHY_TabGoodsSourceActivity.class);
                        // UC404 and UC403 both open CHY_TabGoodsSourceActivity and differ only in
                        // the precode extra, P0010 here and P0030 below.
                        ptintent.putExtra("precode", "P0010");
                        ptintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(ptintent);
                        break;
                    case "UC406"://车详情
                        Intent vbintent = new Intent(context, CHY_CarDetailActivity.class);
                        // pcdataid is passed as the car id; optString gives an empty string when
                        // it is missing.
                        vbintent.putExtra("carid", pcdataid);
                        vbintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(vbintent);
                        break;
                    case "UC407"://货源详情
                        Intent vbintentgoodsdetail = new Intent(context, CHY_GoodsDetailActivity.class);
                        vbintentgoodsdetail.putExtra("goodsid", pcdataid);
                        // The whole push bundle is forwarded, so the detail screen receives the
                        // raw JPush extras alongside goodsid.
                        vbintentgoodsdetail.putExtras(bundle);
                        vbintentgoodsdetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(vbintentgoodsdetail);
                        break;
                    case "UC403":
                        Intent frintent = new Intent(context, CHY_TabGoodsSourceActivity.class);
                        frintent.putExtra("precode", "P0030");
                        frintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(frintent);
                        break;
                    case "UC402"://我的货源列表
                        Intent ovintent = new Intent(context, CHY_MyHuoSourceListAvtivity.class);
                        // The list screen receives the push bundle unchanged.
                        ovintent.putExtras(bundle);
                        ovintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(ovintent);
                        break;
                    case "UC405"://会员详情
                        Intent viintent = new Intent(context, VipDetailsActivity.class);
                        viintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(viintent);
                        break;
                    case "UC302":

                        switch (index) {
                            case "0":
                                break;
                            case "1":
                                break;
                            case "2":
                                break;
                            case "3":
                                break;
                            case "4":
                                break;
                        }
                        break;
                    case "UC001":

                        break;
                    case "UC003":
                        break;
                    case "UC004":
                        break;
                    case "UC006":
                        break;
                    case "UC011":
                        break;
                    case "UC012":
                        break;
                    case "UC301":
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "用户点击打开了通知跳转的Activity: ");


        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.e(TAG, "onReceive: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.e(TAG, "onReceive: " + intent.getAction() + " 连接状态变化 " + connected);
        } else {
            // Any other action is only logged.
            Log.e(TAG, "onReceive:  未处理的意图- " + intent.getAction());
        }
    }

    /**
     * Speaks speakstr through a fresh TextToSpeech engine; initialisation is asynchronous, so all
     * the work happens in onInit. On success it selects Chinese, adjusts pitch and rate, speaks
     * once, and shuts the engine down when the utterance finishes or fails. A failed init, an
     * unsupported language or a rejected speak call shuts it down at once.
     */
    private void yuyin(String speakstr) {
        // The engine keeps working after onReceive returns, so it is built on the Context from
        // MyApplication.getInstance() rather than the receiver's context.
        Context context = MyApplication.getInstance();
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                final TextToSpeech tts = textToSpeech;
                // onInit can run inside the constructor, before the field is set.
                if (i != TextToSpeech.SUCCESS && tts != null) {
                    tts.shutdown();
                }
                if (i == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.CHINA);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) { // 如果返回了非可用码
                        tts.shutdown();
                    } else {
                        // 如果初始化没有异常，则设置一些属性。
                        tts.setPitch(0.2f);
                        // Against the normal value of 1.0, this rate of 1.1 is ten percent faster,
                        // and the pitch of 0.2 set above is much lower.
                        tts.setSpeechRate(1.1f);
                        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                            }

                            @Override
                            public void onDone(String utteranceId) {
                                tts.shutdown();
                            }

                            @Override
                            public void onError(String utteranceId) {
                                tts.shutdown();
                            }
                        });
                        HashMap<String, String> params = new HashMap<>();
                        // The HashMap form of speak reports progress to the listener only when an
                        // utterance id is set, so without it onDone and onError would never shut
                        // the engine down.
                        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "speakstr");
                        // QUEUE_FLUSH drops anything else queued on this engine; an ERROR return
                        // means the utterance was not queued, so the engine is shut down here
                        // instead.
                        if (tts.speak(speakstr, TextToSpeech.QUEUE_FLUSH, params) == TextToSpeech.ERROR) {
                            tts.shutdown();
                        }
                    }
                }
            }
        });
    }

    /**
     * 接收推送
     *
     * @param context
     * @param bundle
     */
    private void receivingNotification(Context context, Bundle bundle) {
        // Logs the title, alert text and extras JSON of a push bundle at debug level; keys that
        // are absent log as null.
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        Log.d(TAG, " title : " + title);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        Log.d(TAG, "message : " + message);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.d(TAG, "extras : " + extras);
    }
}
