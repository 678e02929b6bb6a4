/*
 * Lists items of any type as text rows and highlights the rows whose text matches a chosen type
 * string. Row text comes from an optional ITransition converter, or else from the item's toString.
 * The string set through setChooseTypeString is compared on each bind, so a change shows once rows
 * are bound again.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.content.Context;

import com.lorlerex.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;

public class ClassTermChooseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private String chooseTypeString = "";
    private final Context context;
    private ITransition<T> mTransition;

    public ClassTermChooseAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    public void setTransition(ITransition<T> transition) {
        mTransition = transition;
    }

    public void setChooseTypeString(String typeString) {
        chooseTypeString = typeString;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        String s = null;
        if(mTransition == null){
            s = StringUtils.nonNull(item.toString());
        }else{
            s = StringUtils.nonNull(mTransition.transition(item));
        }
        boolean useDefaultColour = true;
        // A null choice skips matching, so every row keeps the normal colour.
        if (chooseTypeString != null) {
            // Texts longer than 6 characters are matched on their first two characters only: with
            // chooseTypeString "Sp", the text "Spring term" is highlighted. Shorter texts must
            // match in full after trimming.
            if (s.length() > 6) {
                if (s.substring(0, 2).trim().equals(chooseTypeString.trim())) {
                    helper.setTextColor(R.id.tv_class_kind_name, context.getResources().getColor(R.color.textSelectColor));
                    useDefaultColour = false;
                }
            } else {
                if (s.trim().equals(chooseTypeString.trim())) {
                    helper.setTextColor(R.id.tv_class_kind_name, context.getResources().getColor(R.color.textSelectColor));
                    useDefaultColour = false;
                }
            }
        }
        // Set whenever no match was found, so a recycled row does not keep an earlier highlight.
        if (useDefaultColour) {
            helper.setTextColor(R.id.tv_class_kind_name, context.getResources().getColor(R.color.textColor));
        }
        helper.setText(R.id.tv_class_kind_name, s);
    }

    /**
     * Turns an item into its display text, so callers can show something other than toString.
     */
    public interface ITransition<T>{
        String transition(T item);
    }
}
