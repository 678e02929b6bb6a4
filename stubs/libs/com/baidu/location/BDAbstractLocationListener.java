/* Stand-in for the Baidu location SDK's callback (com.baidu.location.BDAbstractLocationListener); the stand-in client
   only ever calls onReceiveLocation. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    public void onConnectHotSpotMessage(String connectWifiInfo, int status) {
    }

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
