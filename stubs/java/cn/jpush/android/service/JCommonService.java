package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for JPush JCommonService: the service the app subclasses (PushService) and declares so
 * the push SDK can run in it. The in-process push service needs nothing of it: a plain Service.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
