/*
 * Draws the home page course category tabs, each with a name and a description badge. It tracks
 * which tab is chosen and whether the tabs use the collapsed style. Blank names or descriptions
 * fall back to the default entry that ConstantValue returns for the entity's dictCode. A click
 * notifies the HomeCourseTabListener and then moves the highlight; setChoosePosition and
 * setCollapsedStyle also rebind every row.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.HomePageCourseSortEntity;
import com.solbeza.solbeza_android.mvp.model.global.ConstantValue;

import java.util.List;

/**
 * 首页课程分类tabAdapter
 */
public class HomeCourseTabAdapter extends RecyclerView.Adapter<HomeCourseTabAdapter.ViewHolder> {
    private List<HomePageCourseSortEntity> list;
    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    private int choosePosition = 0;
    private boolean collapsed = false;
    private HomeCourseTabListener listener;
    private Context context;
    protected Animator animatorExpand;
    protected Animator animatorCollapsed;

    public HomeCourseTabAdapter(HomeCourseTabListener listener, List<HomePageCourseSortEntity> list) {
        this.listener = listener;
        this.list = list;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        notifyDataSetChanged();
    }

    public void setCollapsedStyle(boolean collapsed) {
        this.collapsed = collapsed;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and read in onBindViewHolder for colors and sizes;
        // RecyclerView creates a holder before binding it, so the context is set by then.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_course_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An exception while binding one row is printed and swallowed, leaving that row partly
        // bound while the rest of the list still draws.
        try {
            // The divider shows only on the first tab, only when there are at least two tabs and
            // only in the expanded style; INVISIBLE keeps its space in the other rows.
            if (position == 0 && getItemCount() > 1 && !collapsed) {
                holder.viewDivider.setVisibility(View.VISIBLE);
            } else {
                holder.viewDivider.setVisibility(View.INVISIBLE);
            }
            HomePageCourseSortEntity homePageCourseSortEntity = list.get(position);
            // Fetched once because both fallbacks below may need it.
            HomePageCourseSortEntity constantSortEntity = ConstantValue.getDefaultCourseSortEntity(homePageCourseSortEntity.getDictCode());
            if (StringUtils.isNotEmpty(homePageCourseSortEntity.getDictName(), true)) {
                holder.tvTabName.setText(homePageCourseSortEntity.getDictName());
            } else {
                holder.tvTabName.setText(constantSortEntity.getDictName());
            }
            // Colors and badge background are set in both branches because recycled holders may
            // carry the other state.
            if (position == choosePosition) {
                holder.tvTabDescribe.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvTabDescribe.setBackgroundResource(R.drawable.bg_rectangle_round_corner_7dp_1a93cb);
                holder.tvTabName.setTextColor(context.getResources().getColor(R.color.color_1a93cb));
            } else {
                holder.tvTabName.setTextColor(context.getResources().getColor(R.color.color_182129));
                holder.tvTabDescribe.setTextColor(context.getResources().getColor(R.color.colorCCCCCC));
                holder.tvTabDescribe.setBackgroundResource(R.drawable.bg_rectangle_round_corner_7dp_ffffff);
            }
            if (collapsed) {
                // Collapsed: the text is cleared and the badge is resized to dip2px 23 by 4, so
                // only its background bar remains.
                holder.tvTabDescribe.setText("");
                ViewGroup.LayoutParams layoutParams = holder.tvTabDescribe.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(context, 4f);
                layoutParams.width = ScreenUtils.dip2px(context, 23f);
                holder.tvTabDescribe.setLayoutParams(layoutParams);
            } else {
                // Expanded: the badge returns to dip2px 74 by 14; both branches set the size
                // because holders move between styles.
                ViewGroup.LayoutParams layoutParams = holder.tvTabDescribe.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(context, 14f);
                layoutParams.width = ScreenUtils.dip2px(context, 74f);
                holder.tvTabDescribe.setLayoutParams(layoutParams);
                if (StringUtils.isNotEmpty(homePageCourseSortEntity.getContent(), true)) {
                    holder.tvTabDescribe.setText(homePageCourseSortEntity.getContent());
                } else {
                    holder.tvTabDescribe.setText(constantSortEntity.getContent());
                }
            }
            // The listener hears the click before setChoosePosition rebinds all rows; the position
            // is the one captured at bind time.
            holder.itemView.setOnClickListener(v -> {
                listener.onCourseTabSelect(position);
                setChoosePosition(position);
            });


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab_name)
        TextView tvTabName;
        @BindView(R.id.tv_tab_describe)
        TextView tvTabDescribe;
        @BindView(R.id.view_divider)
        View viewDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface HomeCourseTabListener {
        /**
         * Receives the clicked tab's position.
         */
        void onCourseTabSelect(int position);
    }
}
