// Stand-in for the unserved JPush SDK: the push service the app's PushService extends. No push
// connection is made; the service binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
