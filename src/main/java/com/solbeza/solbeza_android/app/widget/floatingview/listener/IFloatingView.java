package com.solbeza.solbeza_android.app.widget.floatingview.listener;

import com.solbeza.solbeza_android.app.widget.floatingview.FloatView;
import com.solbeza.solbeza_android.app.widget.floatingview.FloatingManage;

/**
 * des:浮窗
 */
public interface IFloatingView {

    /**
     * floatingview view
     */
    FloatView getView();


    /**
     * 显示
     */
    FloatingManage show();

    /**
     * 隐藏
     */
    FloatingManage hide();

    /**
     * 移除
     */
    FloatingManage remove();

    /**
     * 添加浮窗
     */
    FloatingManage add();


    /**
     * 设置文本
     */
    FloatingManage text(String text);

    /**
     * 设置图标
     */
    FloatingManage icon(int icon);
}
