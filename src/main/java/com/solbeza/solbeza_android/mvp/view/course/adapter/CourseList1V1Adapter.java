/*
 * Binds each one-to-one course record to a data-bound list row and supports BaseQuickAdapter's
 * load-more paging through LoadMoreModule.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.databinding.ItemCourseListHome1v1Binding;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1ListBean;

public final class CourseList1V1Adapter extends BaseQuickAdapter<Course1V1ListBean.RecordsBean, BaseDataBindingHolder<ItemCourseListHome1v1Binding>> implements LoadMoreModule {

    public CourseList1V1Adapter() {
        super(R.layout.item_course_list_home_1v1);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCourseListHome1v1Binding> helper, Course1V1ListBean.RecordsBean item) {
        ItemCourseListHome1v1Binding dataBinding = helper.getDataBinding();
        // If the holder carries no binding, one is attached to the row view here.
        // executePendingBindings then applies the record at once, so the row is drawn with its
        // data rather than waiting for the next frame.
        if (dataBinding == null) {
            dataBinding = DataBindingUtil.bind(helper.itemView);
        }
        if (dataBinding != null) {
            dataBinding.setData(item);
            dataBinding.executePendingBindings();
        }
    }
}
