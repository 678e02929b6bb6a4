/*
 * Inflates a floating badge layout into itself, then fills a cover image and a count label,
 * showing the label only for non-empty text that does not start with zero, and claims every touch
 * after passing it to the parent class.
 */
package com.solbeza.solbeza_android.app.widget.floatingview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;

public class FloatView extends FloatRootView {

    private Context mContext;

    private ImageView                    ivCover;
    private TextView                    tvText;
    private RelativeLayout                 rlGoToBuyCourseList;

    public FloatView(Context context) {
        super(context, null);
        mContext =context;
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_floating, this);
        ivCover = (ImageView) view.findViewById(R.id.iv_cover);
        tvText = (TextView) view.findViewById(R.id.tv_buy_list_count);
        rlGoToBuyCourseList = (RelativeLayout) view.findViewById(R.id.rl_goto_buy_course_list);
        ShadowDrawable.setShadowDrawable(rlGoToBuyCourseList, 2, Color.parseColor("#ffffff"), 0, Color.parseColor("#44000000"), ShadowDrawable.dpToPx(4), 0, 0);
    }

    public void setIconImage(int resId) {
        ivCover.setImageResource(resId);
    }

    public void setText(String text) {
        // Text beginning with "0", such as "0" or "05", hides the count just as null or empty text
        // does.
        if (text != null && text.length() > 0 && !text.startsWith("0")) {
            tvText.setVisibility(VISIBLE);
            tvText.setText(text);
        } else {
            // INVISIBLE keeps the label's space, so the layout does not shift when the count
            // disappears.
            tvText.setVisibility(INVISIBLE);
        }
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (event != null) {
            event.getAction();
        }
        // Returning true whatever the superclass result keeps later events of the gesture coming
        // to this view.
        return true;
    }
}
