/*
 * Turns a CompoundButton check change into a call on Listener tagged with a fixed source id, so
 * one Listener can serve several buttons and tell them apart by that id.
 */
package com.solbeza.solbeza_android.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener1 implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The button and new checked state are passed through unchanged, together with the id
        // given at construction.
        mListener._internalCallbackOnCheckedChanged1(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged1(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
