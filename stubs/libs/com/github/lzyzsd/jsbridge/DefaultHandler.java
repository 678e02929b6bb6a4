/* Stand-in for JsBridge's DefaultHandler (com.github.lzyzsd.jsbridge): answers calls that name no registered handler
   with an empty reply. */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        // Unlike this empty reply, the library's DefaultHandler answers with a fixed non-empty
        // message.
        if (function != null) function.onCallBack("");
    }
}
