/*
 * Looks up the stage-number TextView and the nested RecyclerView inside one stage item view,
 * stores them on the holder, and nulls them again on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CrouseStagesTimeTableAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CrouseStagesTimeTableAdapter.ViewHolder target;

    @UiThread
    public CrouseStagesTimeTableAdapter$ViewHolder_ViewBinding(CrouseStagesTimeTableAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description if the inflated layout lacks the id
        // or holds a view of another type, so the item layout and the holder fields must stay in
        // step.
        target.tvStageNumber = Utils.findRequiredViewAsType(source, R.id.tv_stage_number, "field 'tvStageNumber'", TextView.class);
        target.revTimeTab = Utils.findRequiredViewAsType(source, R.id.rev_time_tab, "field 'revTimeTab'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CrouseStagesTimeTableAdapter.ViewHolder target = this.target;
        // The target reference is cleared on the first call, so a second unbind finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStageNumber = null;
        target.revTimeTab = null;
    }
}
