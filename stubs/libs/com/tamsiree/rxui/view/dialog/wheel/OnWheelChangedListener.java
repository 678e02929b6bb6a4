/* Stand-in for RxTool's RxUI wheel callback (com.tamsiree.rxui.view.dialog.wheel.OnWheelChangedListener). */
package com.tamsiree.rxui.view.dialog.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
