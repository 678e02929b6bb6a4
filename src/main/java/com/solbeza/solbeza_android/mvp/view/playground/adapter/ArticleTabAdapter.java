/*
 * Draws a row of tabs whose titles come from integer type codes and highlights the tab at
 * selectId. onBindViewHolder turns each code into text with ArticleEnum.findInfoByType. On the row
 * whose position equals selectId it shows viewTitle and the selected color, and each row's click
 * hands its position to the listener. Clicking does not move the highlight itself; the highlight
 * changes only when setSelectId is called, which redraws all tabs.
 */
package com.solbeza.solbeza_android.mvp.view.playground.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.enumData.ArticleEnum;

import java.util.ArrayList;

public class ArticleTabAdapter extends RecyclerView.Adapter<ArticleTabAdapter.ViewHolder> {
    private ArrayList<Integer> titleList = new ArrayList<>();
    /**
     * Position of the highlighted tab, 0 by default; it is compared with row positions, not with
     * the codes in titleList.
     */
    private int selectId = 0;
    private Context mContext;
    private TabSelectListener tabSelectListener;

    public ArticleTabAdapter(Context mContext, ArrayList<Integer> titleList) {
        this.mContext = mContext;
        this.titleList = titleList;
    }

    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public interface TabSelectListener {
        void onTabSelected(int position);
    }

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTabTitle.setText(ArticleEnum.findInfoByType(titleList.get(holder.getAdapterPosition())));
        // Example: with selectId 1, row 1 shows viewTitle in the selected color, while rows 0 and
        // 2 hide it with INVISIBLE, which keeps its space.
        if (position == selectId) {
            holder.viewTitle.setVisibility(View.VISIBLE);
            holder.tvTabTitle.setTextColor(mContext.getResources().getColor(R.color.textSelectColor));
        } else {
            holder.viewTitle.setVisibility(View.INVISIBLE);
            holder.tvTabTitle.setTextColor(mContext.getResources().getColor(R.color.textColor));
        }
        // The listener captures the position from this bind and is not null-checked, so
        // setTabSelectListener must be called before a tab is clicked.
        holder.llTabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position>=0){
                    tabSelectListener.onTabSelected(position);
                }
            }
        });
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
        @BindView(R.id.ll_tab_item)
        LinearLayout llTabItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
