/*
 * Lists grade names as RecyclerView rows from item_grade_list, each row showing one string from
 * datas. A click goes to an OnItemClickLitener with the row's current adapter position. The chosen
 * index can be stored with setSelection, which triggers a full rebind, and read back through
 * getSelected.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;

import java.util.List;

/**
 * Description 选择年级:RecyclerView高仿ListView点击item效果
 **/

public class SelectGradesAdapter extends RecyclerView.Adapter {
    private List<String> datas;
    /**
     * A value of -1 means no grade has been chosen yet. The field is public, so outside code can
     * also write it without a refresh.
     */
    public int selected = -1;
    private OnItemClickLitener mOnItemClickLitener;
    private View mHeaderView;
    Activity activity;


    public SelectGradesAdapter(List<String> datas, Activity activity) {
        this.datas = datas;
        this.activity = activity;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelection(int position) {
        this.selected = position;//接受用户选择position
        // This rebinds every row once the index has changed.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_list,
                parent, false);
        SingleViewHolder holder = new SingleViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SingleViewHolder) {
            final SingleViewHolder singleHolder = (SingleViewHolder) holder;
            singleHolder.itemName.setText(datas.get(position));//年级名称
            // The listener is attached only at bind time. It must be set before rows are bound, or
            // they stay unclickable until the next rebind.
            if (mOnItemClickLitener != null) {
                // getAdapterPosition is read at click time, so the reported index stays correct
                // after items move. It can be NO_POSITION (-1) while a layout is pending.
                singleHolder.itemView.setOnClickListener(view -> mOnItemClickLitener.onItemClick(singleHolder.itemView, singleHolder.getAdapterPosition()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /***
     * item初始化函数
     */
    class SingleViewHolder extends RecyclerView.ViewHolder {
        TextView itemName;
        View view;

        public SingleViewHolder(View view) {
            super(view);
            itemName = (TextView) view.findViewById(R.id.tv_grade_text);
            this.view = view.findViewById(R.id.view_line);
        }
    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
