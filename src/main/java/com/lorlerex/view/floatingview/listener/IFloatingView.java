package com.lorlerex.view.floatingview.listener;

import android.support.annotation.DrawableRes;

import com.lorlerex.view.floatingview.FloatView;
import com.lorlerex.view.floatingview.FloatingManage;

/**
 * 悬浮窗 容器封装
 */
public interface IFloatingView {

    /**
     * 图片
     * @param iconRes
     * @return
     */
    FloatingManage icon(@DrawableRes int iconRes) ;

    /**
     * 文字
     * @param text
     * @return
     */
    FloatingManage text(String text) ;
    /**
     * 添加到当前window中
     * @return
     */
    FloatingManage add() ;
    /**
     * 获取view
     * @return
     */
    FloatView getView();

    /**
     * 显示
     * @return
     */
    FloatingManage show() ;

    /**
     * 隐藏
     * @return
     */
    FloatingManage hide() ;
    /**
     * 移除
     * @return
     */
    FloatingManage remove() ;

}
