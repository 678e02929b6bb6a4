/*
 * Reuses the whole shift-class record page from ShiftClassRecordActivity and changes only how the
 * component injects it before the presenter attaches.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

/**
 * 转班记录列表：与 ShiftClassRecordActivity 同一页面，由自己的注入入口注入
 */
public class ShiftClassRecordListActivity extends ShiftClassRecordActivity {

    @Override
    protected void initComponent() {
        // Injection must come first. getShiftClassRecordPresenter is filled in by injection, so
        // calling attachView before it would dereference a null field.
        getActivityComponent().appDataComponent().inject(this);
        getShiftClassRecordPresenter.attachView(this);
    }
}
