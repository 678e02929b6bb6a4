/* Stand-in for the share-install SDK's WebGL probe callback (com.sh.sdk.shareinstall.listener): GL vendor and renderer. */
package com.sh.sdk.shareinstall.listener;

public interface WebGListener {
    void onGetWebFinish(String vendor, String renderer);
}
