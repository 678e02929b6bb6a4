/* Stand-in for the one-click login SDK's pre-login callback (com.mobile.auth.gatewayauth.PreLoginResultListener). */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
