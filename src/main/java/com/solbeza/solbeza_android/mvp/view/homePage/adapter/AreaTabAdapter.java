/*
 * Shows a horizontal row of string tab titles and highlights one selected position. setSelectId
 * stores the index and rebinds every row. On bind, the selected row shows its title indicator,
 * slides it 180 dp over 250 ms and hides the bottom line, while other rows show only the bottom
 * line. Clicks report the row's current adapter position to a TabSelectListener.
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

public class AreaTabAdapter extends RecyclerView.Adapter<AreaTabAdapter.ViewHolder> {

    private Context mContext;
    private List<String> titleList = new ArrayList<>();
    /**
     * -1 means no tab is selected, since adapter positions start at 0.
     */
    private int selectId = -1;
    private TabSelectListener tabSelectListener;

    public AreaTabAdapter(Context context, List<String> list) {
        this.mContext = context;
        // The caller's list is kept by reference, so later changes to it appear after a notify
        // call.
        this.titleList = list;
    }

    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    /**
     * select tab
     *
     * @param selectId tab id
     */
    public void setSelectId(int selectId) {
        this.selectId = selectId;
        // A full rebind is used so the row that was selected before is reset as well.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_top_tab, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // mContext must be an Activity or this cast throws; density is adapted to a 360-wide
        // design.
        AutoSize.autoConvertDensity((Activity) mContext, 360, true);
        viewHolder.tvTabTitle.setText(titleList.get(viewHolder.getAdapterPosition()));

        // Both views are reset first because holders are recycled and may still carry a selected
        // look.
        viewHolder.viewTitle.setVisibility(View.GONE);
        viewHolder.viewTitleBottom.setVisibility(View.VISIBLE);
        // Compares the bind index with selectId; with selectId 2, only the third row gets the
        // indicator and animation.
        if (i == selectId) {
            viewHolder.viewTitle.setVisibility(View.VISIBLE);
            // Slides from 0 to 180 dp converted to pixels for the current screen.
            ObjectAnimator animator = ObjectAnimator.ofFloat(viewHolder.viewTitle, "translationX", 0, ScreenUtils.dip2px(mContext, 180));
            animator.setDuration(250);
            animator.setRepeatCount(0);
            animator.start();

            viewHolder.viewTitleBottom.setVisibility(View.GONE);
        }

        // The position is read when the click happens. The listener is called without a null
        // check, so setTabSelectListener must come first.
        viewHolder.llTabItem.setOnClickListener(v -> tabSelectListener.onTabSelected(viewHolder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }

    /**
     * Tab select listener
     */
    public interface TabSelectListener {
        public void onTabSelected(int position);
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
