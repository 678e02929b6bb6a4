/* Stand-in for the ShareTrace SDK's wake-up callback (cn.net.shoot.sharetracesdk.ShareTraceWakeUpListener). */
package cn.net.shoot.sharetracesdk;

public interface ShareTraceWakeUpListener {
    void onWakeUp(AppData appData);
}
