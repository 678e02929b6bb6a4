/* Stand-in for the one-click login SDK's log switch (com.mobile.auth.gatewayauth.PnsReporter). */
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    /**
     * Does nothing here; in the real SDK this turns its logging on or off.
     */
    public void setLoggerEnable(boolean enable) {
    }
}
