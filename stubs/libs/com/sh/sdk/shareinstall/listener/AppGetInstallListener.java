/* Stand-in for the share-install SDK's install-parameter callback (com.sh.sdk.shareinstall.listener). */
package com.sh.sdk.shareinstall.listener;

public interface AppGetInstallListener {
    void onGetInstallFinish(String info);
}
