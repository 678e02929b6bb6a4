/*
 * Builds the content of the floating widget. It inflates a layout into itself, finds the cover
 * image and the count text, and gives the wrapping layout a white, circular, shadowed background.
 * Callers then set the icon and the count. Touches are handed to FloatRootView first and are then
 * reported as consumed.
 */
package com.lorlerex.view.floatingview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlerex.R;
import com.lorlerex.view.ShadowDrawable;

/**
 * 悬浮窗view定义
 */
public class FloatView extends FloatRootView {
    private Context context ;
    private ImageView ivCover ;
    private TextView tvText ;

    private RelativeLayout rlGoToBuyCourseList;
    public FloatView(@NonNull Context context) {
        super(context,null);
        this.context = context ;

        inflate(context, R.layout.view_floating, this);
        ivCover = findViewById(R.id.iv_cover);
        tvText = findViewById(R.id.tv_buy_list_count);

        rlGoToBuyCourseList = findViewById(R.id.rl_goto_buy_course_list);
        // The 4dp value is converted to pixels before it is passed. The other two numeric
        // arguments are passed as zero.
        ShadowDrawable.setShadowDrawable(rlGoToBuyCourseList,ShadowDrawable.SHAPE_CIRCLE,
                Color.parseColor("#ffffff"), 0, Color.parseColor("#44000000"),
                ShadowDrawable.dpToPx(4), 0, 0);

    }

    public void setIconImage(@DrawableRes int iconRes) {
        ivCover.setImageResource(iconRes);
    }

    public void setText(String text) {
        // Null, empty, or any text starting with "0" hides the count. For example, "0" and "05"
        // hide it and "12" shows it. INVISIBLE rather than GONE keeps its space in the layout.
        if (text ==null || text.length() ==0 || text.startsWith("0")) {
            tvText.setVisibility(View.INVISIBLE);
        } else {
            tvText.setVisibility(View.VISIBLE);
            tvText.setText(text);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // The parent's handling runs first for its side effects. Its return value is ignored.
        super.onTouchEvent(event);
        // A null event maps to -1 and falls through to the default branch.
        switch (event == null ? -1 : event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        // True is always returned, so this view consumes every touch sequence that reaches it.
        return true;
    }
}
