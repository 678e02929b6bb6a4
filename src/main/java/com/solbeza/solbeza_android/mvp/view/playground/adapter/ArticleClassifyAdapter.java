/*
 * Shows a list of text labels as selectable items and reports clicks to a listener. The keys of
 * the map are the adapter positions drawn as selected. onBindViewHolder styles each row from that
 * map and stores the row's state as the tag "1" or "0" on its container. A click on any row except
 * the first passes that tag and the position to the listener, which can push a new map through
 * setMap. The first row always uses a fixed style, is tagged chosen and ignores clicks.
 */
package com.solbeza.solbeza_android.mvp.view.playground.adapter;

import android.app.Activity;
import android.content.Context;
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

import com.lorlerex.view.RoundShadowLayout;
import com.solbeza.solbeza_android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;

public class ArticleClassifyAdapter extends RecyclerView.Adapter<ArticleClassifyAdapter.ViewHolder> {
    private List<String> list = new ArrayList<>();

    /**
     * Only the keys are read here, each marking an adapter position as selected; this adapter
     * never reads the values.
     */
    private Map<Integer, Integer> map = new HashMap<>();

    private Context context;

    public final String CHOOSE_STATE = "1";
    public final String UN_CHOOSE_STATE = "0";

    private ItemSelectedListener itemSelectedListener;

    /**
     * Returns the live map, so changes made through it show only after the adapter is notified.
     */
    public Map<Integer, Integer> getMap() {
        return map;
    }

    /**
     * Replaces the whole selection and redraws every row.
     */
    public void setMap(Map<Integer, Integer> map) {
        this.map = map;
        notifyDataSetChanged();
    }

    public ArticleClassifyAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemSelectedListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_article_classify, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The context must be an Activity here, or this cast throws ClassCastException.
        AutoSize.autoConvertDensity((Activity) context, 360, true);

        holder.tvArticleChoose.setText(list.get(holder.getAdapterPosition()));

        if (holder.getAdapterPosition() == 0) {
            holder.llItem.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_f5faff_6dp));
            holder.roundShadowLayout.setVisibility(View.INVISIBLE);
            holder.tvArticleChoose.setTextColor(context.getResources().getColor(R.color.color_4BA7E8));
            holder.llItem.setTag(CHOOSE_STATE);

        } else {
            // For example, with map keys {2}, row 2 gets the 4ba7e8 background, a visible shadow
            // and white text, and is tagged "1". Row 3 gets the dde5f9 style and the tag "0".
            if (map.containsKey(holder.getAdapterPosition())) {
                holder.llItem.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_4ba7e8_6dp));
                holder.roundShadowLayout.setVisibility(View.VISIBLE);
                holder.tvArticleChoose.setTextColor(context.getResources().getColor(R.color.white));
                holder.llItem.setTag(CHOOSE_STATE);

            } else {
                holder.roundShadowLayout.setVisibility(View.INVISIBLE);
                holder.llItem.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_corner_dde5f9_15dp));
                holder.tvArticleChoose.setTextColor(context.getResources().getColor(R.color.tab_indicator_selected));
                holder.llItem.setTag(UN_CHOOSE_STATE);

            }
        }

        // The tag passed is the state from the last bind, that is, before the click. The listener
        // is not null-checked, so it must be set before a row other than the first is clicked.
        holder.llItem.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != 0) {
                itemSelectedListener.onSelected(holder.llItem.getTag().toString(), holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_article_choose)
        TextView tvArticleChoose;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_article_un_choose)
        ImageView ivArticleUnChoose;
        @BindView(R.id.iv_article_choose)
        ImageView ivArticleChoose;
        @BindView(R.id.rsl_shadow)
        RoundShadowLayout roundShadowLayout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the clicked row's tag ("1" if drawn as selected, "0" otherwise) and its adapter
     * position.
     */
    public interface ItemSelectedListener {
        void onSelected(String type, int position);
    }
}
