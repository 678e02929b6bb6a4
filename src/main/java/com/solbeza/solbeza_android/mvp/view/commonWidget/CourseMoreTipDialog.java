/*
 * Shows a bubble popup placed with Position.BOTTOM that holds two text entries and reports taps to
 * a single listener. The constructor inflates the layout and registers the dialog itself as click
 * handler for both entries. onClick then forwards the id of the tapped view. The listener is read
 * on every tap, so setClickListener may be called at any time, and taps made while no listener is
 * set are dropped.
 */
package com.solbeza.solbeza_android.mvp.view.commonWidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbeza.solbeza_android.R;
import com.xujiaji.happybubble.BubbleDialog;

/**
 * 课程界面更多的弹出框
 * 查看课程详情，查看课程学习记录
 */
public class CourseMoreTipDialog extends BubbleDialog implements View.OnClickListener {

    private CourseMoreTipDialog.OnClickCustomButtonListener mListener;

    private CourseMoreTipDialog.ViewHolder mViewHolder;

    public CourseMoreTipDialog(Context context) {
        super(context);
        calBar(true);
        setPosition(Position.BOTTOM);

        // The layout is inflated without a parent and then handed to addContentView, which
        // attaches it to the dialog.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_view, null);
        mViewHolder = new ViewHolder(contentView);
        addContentView(contentView);

        mViewHolder.tvViewCourseDetail.setOnClickListener(this);
        mViewHolder.tvViewCourseRecord.setOnClickListener(this);

        // Applies the dialogWindowAnim style to the window's show and hide animations.
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            // The listener gets a resource id, so callers compare it with
            // R.id.tv_view_course_detail or R.id.tv_view_course_record.
            mListener.onClick(view.getId());
        }
    }

    public void setClickListener(CourseMoreTipDialog.OnClickCustomButtonListener listener) {
        mListener = listener;
    }

    public interface OnClickCustomButtonListener {
        void onClick(int viewId);
    }

    private static class ViewHolder {
        TextView tvViewCourseDetail;
        TextView tvViewCourseRecord;

        ViewHolder(View view) {
            tvViewCourseDetail = view.findViewById(R.id.tv_view_course_detail);
            tvViewCourseRecord = view.findViewById(R.id.tv_view_course_record);
        }
    }

}
