/*
 * Shows a horizontal tab strip in which every tab gets an equal share of the screen width. The tab
 * at selectId is drawn bold at size 16 with its indicator image visible; the others are drawn
 * plain at size 14 with the indicator hidden. A tap only reports the position to
 * TabSelectListener, so the highlight moves only when setSelectId is called, usually from that
 * listener.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.ScreenUtils;
import com.solbeza.solbeza_android.R;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSize;

public class CommonTabAdapter extends RecyclerView.Adapter<CommonTabAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Replaced by the caller's list in the constructor and held by reference; the tab count and
     * widths follow that list's size at bind time.
     */
    private ArrayList<String> titleList = new ArrayList<>();

    /**
     * Defaults to 0, so the first tab is highlighted until setSelectId is called.
     */
    private int selectId = 0;

    private TabSelectListener tabSelectListener;

    public CommonTabAdapter(Context mContext, ArrayList<String> titleList) {
        this.mContext = mContext;
        this.titleList = titleList;
    }

    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
        // Rebinds every tab, so the old tab loses its highlight and the new one gains it in one
        // pass.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Casts the context to Activity, so the adapter must be built with an Activity.
        AutoSize.autoConvertDensity((Activity)mContext, 360.0F, true);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.llTabItem.getLayoutParams();
        // Uses the full screen width, not the parent's width, and integer division drops the
        // remainder: with 1080 px and 7 tabs each gets 154 px, 1078 px in total. The list is never
        // empty here, because a bind happens only when getItemCount is above zero.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / titleList.size();
        holder.llTabItem.setLayoutParams(layoutParams);

        holder.tvTabTitle.setText(titleList.get(holder.getAdapterPosition()));
        // Every styled attribute is set in both branches because holders are reused and would
        // otherwise keep another tab's look.
        if (holder.getAdapterPosition() == selectId) {
            holder.viewTitle.setVisibility(View.VISIBLE);
            holder.tvTabTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.tvTabTitle.setTextSize(16);
            holder.tvTabTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.viewTitle.setVisibility(View.INVISIBLE);
            holder.tvTabTitle.setTextColor(mContext.getResources().getColor(R.color.color_8c8c8c));
            holder.tvTabTitle.setTextSize(14);
            holder.tvTabTitle.setTypeface(Typeface.DEFAULT);
        }

        holder.llTabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it is still right if items have moved since then. A listener must be set before
                // the first tap.
                tabSelectListener.onTabSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_tab_item)
        LinearLayout llTabItem;
        @BindView(R.id.tv_tab_title)
        TextView tvTabTitle;
        @BindView(R.id.view_title)
        ImageView viewTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the tapped tab's position; the adapter does not change its own selection when a tab
     * is tapped.
     */
    public interface TabSelectListener {
        void onTabSelected(int selectId);
    }
}
