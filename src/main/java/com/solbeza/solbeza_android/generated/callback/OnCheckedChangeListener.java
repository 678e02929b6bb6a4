/*
 * Adapts a RadioGroup check-change callback into a call on a shared Listener. It tags each call
 * with the sourceId fixed at construction, so one Listener can serve many groups and tell them
 * apart by that id.
 */
package com.solbeza.solbeza_android.generated.callback;

import android.widget.RadioGroup;

public final class OnCheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        this.mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    // Listener to implement
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.RadioGroup callbackArg_0, int callbackArg_1);
    }
}
