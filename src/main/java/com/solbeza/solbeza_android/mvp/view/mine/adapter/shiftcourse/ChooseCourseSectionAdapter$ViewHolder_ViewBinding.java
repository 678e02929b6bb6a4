/*
 * Wires the five views of one course-section row into ChooseCourseSectionAdapter.ViewHolder and
 * releases them again. The constructor looks up each required view by id in the row and casts it,
 * with the begin date and time as AlignTextView. unbind nulls all five fields and throws if called
 * a second time.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.AlignTextView;
import com.solbeza.solbeza_android.R;

public class ChooseCourseSectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCourseSectionAdapter.ViewHolder target;

  public ChooseCourseSectionAdapter$ViewHolder_ViewBinding(ChooseCourseSectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", AlignTextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", AlignTextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.tvExchangeFlag = Utils.findRequiredViewAsType(source, R.id.tv_exchange_flag, "field 'tvExchangeFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCourseSectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so a repeat call hits the check above.
    this.target = null;

    target.tvName = null;
    target.tvBeginDate = null;
    target.tvBeginTime = null;
    target.rlItem = null;
    target.tvExchangeFlag = null;
  }
}
