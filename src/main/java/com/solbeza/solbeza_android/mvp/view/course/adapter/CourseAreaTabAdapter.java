/*
 * Lists course-area tab titles in a RecyclerView and highlights one selected tab. The selection
 * lives only in selectId. setSelectId stores it and rebinds every row, and each bind resets the
 * row before highlighting the match. A tap does not change the selection; it only reports the
 * position to the TabSelectListener, so the highlight moves only when setSelectId is called.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ScreenUtils;
import com.solbeza.solbeza_android.R;

import java.util.ArrayList;
import java.util.List;

public class CourseAreaTabAdapter extends RecyclerView.Adapter<CourseAreaTabAdapter.ViewHolder>{
    private List<String> titleList = new ArrayList<>();
    private Context mContext;
    private TabSelectListener tabSelectListener;
    public interface TabSelectListener{
        void onTabSelected(int pos);
    }

    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    /**
     * -1 matches no adapter position, so no tab is highlighted until setSelectId runs.
     */
    private int selectId = -1;

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    public CourseAreaTabAdapter(Context context, List<String> titleList) {
        this.mContext = context;
        // The caller's list is stored as is rather than copied, so later changes to it appear only
        // after a notify call, and a null list makes getItemCount throw.
        this.titleList = titleList;
    }


    @NonNull
    @Override
    public CourseAreaTabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.course_area_top_tab_item, parent, false);
        return new CourseAreaTabAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseAreaTabAdapter.ViewHolder holder, int position) {
        holder.tvTabTitle.setText(titleList.get(holder.getAdapterPosition()));
        // Rows are recycled, so every bind first restores the unselected look; otherwise a view
        // last used for the selected tab would keep its indicator.
        holder.viewTitle.setVisibility(View.GONE);
        holder.viewTitleBottom.setVisibility(View.VISIBLE);
        if (holder.getAdapterPosition() == selectId){
            holder.viewTitle.setVisibility(View.VISIBLE);
            // Slides the indicator 120 dp, converted by ScreenUtils.dip2px, from zero offset over
            // 250 ms, once. This runs each time the selected row is bound, so every setSelectId
            // call replays it.
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.viewTitle, "translationX", 0.0F, ScreenUtils.dip2px(mContext,120));
            animator.setDuration(250);
            animator.setRepeatCount(0);
            animator.start();
            holder.viewTitleBottom.setVisibility(View.GONE);
        }
        holder.llTabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects moves since binding. A listener
                // must be set before any tap.
                tabSelectListener.onTabSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_tab_title)
        TextView tvTabTitle;
        @BindView(R.id.view_title)
        View viewTitle;
        @BindView(R.id.view_title_bottom)
        View viewTitleBottom;
        @BindView(R.id.ll_tab_item)
        LinearLayout llTabItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
