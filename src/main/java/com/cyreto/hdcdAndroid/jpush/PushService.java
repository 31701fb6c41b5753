package com.cyreto.hdcdAndroid.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 推送服务
 */
public class PushService extends JCommonService {

}
