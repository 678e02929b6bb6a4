/*
 * Draws a row of grade tabs from a list of titles and marks the tab whose position equals
 * selectId. Clicking a tab only reports its position to the TabSelectListener. The highlight moves
 * when the caller passes that position back through setSelectId, which rebinds every row.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ScreenUtils;
import com.solbeza.solbeza_android.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * 课程年级tabAdapter
 */
public class GradeTabAdapter extends RecyclerView.Adapter<GradeTabAdapter.ViewHolder> {
    private List<String> titleList = new ArrayList<>();
    private Context mContext;
    /**
     * -1 matches no position, so no tab is highlighted until setSelectId is called.
     */
    private int selectId = -1;
    private TabSelectListener tabSelectListener;

    public GradeTabAdapter(Context mContext, List<String> titleList) {
        this.mContext = mContext;
        this.titleList = titleList;
    }

    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grade_top_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // mContext is cast to Activity, so the adapter must be built with an Activity; density is
        // recalculated for a 360-wide design before the row is drawn.
        AutoSize.autoConvertDensity((Activity) mContext, 360, true);
        holder.tvTabTitle.setText(titleList.get(position));
        // Every bind first resets the row to the unselected look, because a recycled holder may
        // still show the selected one.
        holder.viewTitle.setVisibility(View.GONE);
        holder.viewTitleBottom.setVisibility(View.VISIBLE);
        if (position == selectId) {
            holder.viewTitle.setVisibility(View.VISIBLE);
            // The selected tab's indicator slides horizontally from 0 to
            // ScreenUtils.dip2px(mContext, 180) over 250ms, and it plays again each time the rows
            // are rebound, such as after every setSelectId.
            ObjectAnimator animatorTrans = ObjectAnimator.ofFloat(holder.viewTitle, "translationX",
                    0, ScreenUtils.dip2px(mContext, 60 * 3));
            animatorTrans.setDuration(250);
            animatorTrans.setRepeatCount(0);
            animatorTrans.start();
            holder.viewTitleBottom.setVisibility(View.GONE);

        }
        // A listener must be set before any tab is clicked; the reported position is the one
        // captured at bind time.
        holder.llTabItem.setOnClickListener(view -> tabSelectListener.onTabSelected(position));
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab_title)
        TextView tvTabTitle;
        @BindView(R.id.view_title)
        View viewTitle;
        @BindView(R.id.view_title_bottom)
        View viewTitleBottom;
        @BindView(R.id.ll_tab_item)
        LinearLayout llTabItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface TabSelectListener {
        /**
         * Receives the clicked tab's position.
         */
        void onTabSelected(int Pos);
    }
}
