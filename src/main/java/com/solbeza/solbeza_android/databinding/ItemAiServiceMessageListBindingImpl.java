/*
 * Binds the AI service message list item layout to typed view fields, with no data variables to
 * hold. The static table gives 38 view ids the slots 1 to 38 in the array that mapBindings fills;
 * slot 0 is the root. The constructor passes those views to the superclass and then schedules a
 * first bind. Since there are no expressions to evaluate, each rebind only clears the dirty flags.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeza.solbeza_android.R;

public class ItemAiServiceMessageListBindingImpl extends ItemAiServiceMessageListBinding  {

    /**
     * No other layouts are included, so mapBindings has nothing to resolve through this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Every slot here must be
        // below the array size of 39 passed to mapBindings, and each id must appear once, or the
        // view would land in the wrong slot or be left out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_user_message, 1);
        sViewsWithIds.put(R.id.ll_ai_think_content, 2);
        sViewsWithIds.put(R.id.ll_ai_thinking, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.txt_ai_think_tip, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.iv_is_pack_up, 7);
        sViewsWithIds.put(R.id.txt_ai_think_process, 8);
        sViewsWithIds.put(R.id.const_ai_ordinary_message, 9);
        sViewsWithIds.put(R.id.ll_ai_ordinary_message, 10);
        sViewsWithIds.put(R.id.txt_ai_ordinary_message, 11);
        sViewsWithIds.put(R.id.rv_ai_college_video_list, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.ll_more_ordinary_message, 14);
        sViewsWithIds.put(R.id.txt_more_ordinary, 15);
        sViewsWithIds.put(R.id.btn_select_profession, 16);
        sViewsWithIds.put(R.id.iv_select_profession, 17);
        sViewsWithIds.put(R.id.txt_select_profession, 18);
        sViewsWithIds.put(R.id.btn_query_application, 19);
        sViewsWithIds.put(R.id.iv_query_application, 20);
        sViewsWithIds.put(R.id.txt_query_application, 21);
        sViewsWithIds.put(R.id.const_ai_person, 22);
        sViewsWithIds.put(R.id.txt_ai_person, 23);
        sViewsWithIds.put(R.id.view_line_ai_person, 24);
        sViewsWithIds.put(R.id.ll_more_ai_person, 25);
        sViewsWithIds.put(R.id.ll_update_studentinfo, 26);
        sViewsWithIds.put(R.id.const_ai_fixed_major, 27);
        sViewsWithIds.put(R.id.txt_fixed_major, 28);
        sViewsWithIds.put(R.id.img_major, 29);
        sViewsWithIds.put(R.id.img_college, 30);
        sViewsWithIds.put(R.id.view_line_fixed_major, 31);
        sViewsWithIds.put(R.id.ll_more_fixed_major, 32);
        sViewsWithIds.put(R.id.const_ai_college_wish, 33);
        sViewsWithIds.put(R.id.txt_college_recommend, 34);
        sViewsWithIds.put(R.id.rv_ai_college_list, 35);
        sViewsWithIds.put(R.id.view_line_college, 36);
        sViewsWithIds.put(R.id.ll_more_college_wish, 37);
        sViewsWithIds.put(R.id.txt_more_tip, 38);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because none of the superclass view fields
     * takes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 39-slot array: the root plus the 38
     * views listed in sViewsWithIds. That array is then handed to the private constructor.
     */
    public ItemAiServiceMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ItemAiServiceMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first is slot 19 (btn_query_application) and the second is slot 16
        // (btn_select_profession). The local field count of 0 means no observable fields are
        // watched. A mismatched cast here fails at construction time with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag. setRootTag then stores this binding on the root view so a
        // later lookup on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for the first rebind, so a new binding starts with
        // pending work until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets 0x1, the only dirty bit this binding uses, and then schedules executeBindings through
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The lock keeps the read consistent with writes made
     * in invalidateAll and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id without storing the value, because this binding has no
     * variable fields to hold it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        {
            return variableSet;
        }
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written. Clearing the flags under the lock is all a rebind does, and
     * hasPendingBindings then reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
