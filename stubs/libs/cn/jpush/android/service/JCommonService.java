/* Stand-in for JPush's service base (cn.jpush.android.service.JCommonService), host SDK not in this build: a service
   that accepts no binding. */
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
