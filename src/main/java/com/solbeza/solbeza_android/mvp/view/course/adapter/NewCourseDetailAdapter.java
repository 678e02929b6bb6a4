/*
 * Empty binder-based list adapter that adds load-more paging through LoadMoreModule and inherits
 * all its behavior.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class NewCourseDetailAdapter extends BaseBinderAdapter implements LoadMoreModule {

}
