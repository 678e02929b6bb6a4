/* Stand-in for RxTool's RxFeature scanner callback (com.tamsiree.rxfeature.scaner.OnRxScanerListener). */
package com.tamsiree.rxfeature.scaner;

import com.google.zxing.Result;

public interface OnRxScanerListener {
    void onSuccess(String type, Result result);

    void onFail(String type, String message);
}
