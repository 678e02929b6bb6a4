/* Stand-in for the Easemob customer-service SDK's result callback (com.hyphenate.helpdesk.callback.Callback). */
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);
}
