/*
 * Connects a CourseStagesTimeTableAdapter.ViewHolder to the stage label and the timetable list
 * inside its item view, and later releases both references.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseStagesTimeTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseStagesTimeTableAdapter.ViewHolder target;

  public CourseStagesTimeTableAdapter$ViewHolder_ViewBinding(
      CourseStagesTimeTableAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated item view or the view has another
    // type, so a layout mismatch fails as soon as the holder is created.
    target.tvStageNumber = Utils.findRequiredViewAsType(source, R.id.tv_stage_number, "field 'tvStageNumber'", TextView.class);
    target.revTimeTab = Utils.findRequiredViewAsType(source, R.id.rev_time_tab, "field 'revTimeTab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseStagesTimeTableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of quietly repeating the work.
    this.target = null;

    target.tvStageNumber = null;
    target.revTimeTab = null;
  }
}
