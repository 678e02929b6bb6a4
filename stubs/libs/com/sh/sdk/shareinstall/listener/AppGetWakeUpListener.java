/* Stand-in for the share-install SDK's wake-up-parameter callback (com.sh.sdk.shareinstall.listener). */
package com.sh.sdk.shareinstall.listener;

public interface AppGetWakeUpListener {
    void onGetWakeUpFinish(String info);
}
