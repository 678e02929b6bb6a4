/* Stand-in for JsBridge's reply callback (com.github.lzyzsd.jsbridge.CallBackFunction). */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
