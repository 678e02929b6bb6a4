/*
 * Provides a checkable tab that inflates a title TextView and a flag ImageView into itself. A
 * check change through setChecked, toggle or a debounced performClick refreshes the checked
 * drawable state, may rotate the flag, notifies one listener and redraws an underline along the
 * bottom edge. Tabs that share a SingleSelectedHelper keep at most one of them checked, because
 * the helper unchecks the previously checked tab when another is checked. Titles are cut to a
 * configured maximum length and can end in a narrowed, lowered ellipsis.
 */
package com.solbeza.solbeza_android.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;
import android.text.style.SubscriptSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbeza.solbeza_android.R;

import java.lang.ref.WeakReference;

/**
 * 下拉tab 组件
 */

public final class PullDownTabView extends LinearLayout implements Checkable {

    private static final String APPEND_OMIT = "…";

    /**
     * Merged into the drawable state while checked, so state_checked selectors in the tab's
     * drawables and colours match.
     */
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private final TextView tvTitle;

    private final ImageView ivFlag;

    private int mTitleMaxLength;

    /**
     * Underline height in pixels; at zero or below, onDraw draws no underline and setChecked skips
     * the invalidate.
     */
    private int mIndicatedHeight;

    private boolean mAnimateSrc;

    private boolean mChecked;

    private final Paint mPaint = new Paint();

    private IOnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * Stops re-entry: if the listener itself changes the check state, the nested callOnCheckChange
     * does not call the listener again.
     */
    private boolean mBroadcasting;

    /**
     * Set on every real check change, programmatic ones included, and read by performClick to
     * ignore a click within 300 ms of it.
     */
    private long mLastClickTime;

    private static final long PERFORM_CLICK_LIMIT_TIME = 300;

    private SingleSelectedHelper mSingleHelper;

    public PullDownTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context)
                .inflate(R.layout.view_pull_down_tab, this, true);

        tvTitle = findViewById(R.id.tv_title);
        ivFlag = findViewById(R.id.iv_flag);
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.PullDownTabView);
        initStyle(typedArray);
        typedArray.recycle();

        // A LinearLayout skips onDraw by default, and the underline is drawn in onDraw.
        setWillNotDraw(false);
    }

    public PullDownTabView(Context context) {
        this(context, null);
    }

    public PullDownTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullDownTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.PullDownTabViewDefStyle);
    }

    /**
     * Detaches this tab from its old helper, which forgets it only if it is that helper's current
     * tab.
     */
    public void setSingleSelectedHelper(SingleSelectedHelper helper) {
        if (mSingleHelper != null) {
            mSingleHelper.clear(this);
        }

        mSingleHelper = helper;
    }

    public void setOnCheckedChangeListener(IOnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Repeating the same state returns early, so the listener, the animation and the click
        // timestamp are not touched.
        if (mChecked == checked) {
            return;
        }

        mLastClickTime = SystemClock.elapsedRealtime();

        mChecked = checked;
        if (mSingleHelper != null) {
            if (checked) {
                // Only checking registers with the helper, which unchecks the previous tab through
                // that tab's own setChecked; unchecking leaves the helper's reference in place.
                mSingleHelper.setCurrent(this);
            }
        }

        // Rebuilds the drawable state through onCreateDrawableState, which reads mChecked, so
        // mChecked must already be updated.
        refreshDrawableState();

        if (mAnimateSrc) {
            changeViewState();
        }

        callOnCheckChange();

        if (mIndicatedHeight > 0) {
            invalidate();
        }
    }

    public void callOnCheckChange() {
        if (mOnCheckedChangeListener != null && !mBroadcasting) {
            mBroadcasting = true;
            try {
                mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
            } finally {
                mBroadcasting = false;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isChecked() && mIndicatedHeight > 0) {
            int height = getHeight();
            canvas.drawRect(0, height - mIndicatedHeight, getWidth(), height, mPaint);
        }
    }

    @Override
    protected int[] onCreateDrawableState(final int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public boolean performClick() {
        // If the last change was 200 ms ago, 200 is not above 300, so nothing toggles, but
        // super.performClick still runs and fires any click listener.
        long now = SystemClock.elapsedRealtime();
        long last = now - mLastClickTime;
        if (last > PERFORM_CLICK_LIMIT_TIME) {
            toggle();
        }

        return super.performClick();
    }

    public void setText(String text) {
        // The ellipsis is added only when the text really exceeds the limit: with a limit of 4,
        // "ABCDEF" shows as "ABCD…" and "ABC" stays as it is.
        setText(text, text != null && text.length() > mTitleMaxLength);
    }

    /**
     * The text is cut first, so the ellipsis lands at index length, the single character that the
     * ScaleXSpan covers, narrowed to 60% width.
     */
    public void setText(CharSequence text, boolean appendOmit) {
        if (text != null) {
            int length = text.length();
            if (length > mTitleMaxLength) {
                text = text.subSequence(0, mTitleMaxLength);
            }
        }
        if (text != null && appendOmit) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.append(APPEND_OMIT, new SubSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int length = text.length();
            ssb.setSpan(new ScaleXSpan(0.6f), length, length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = ssb;
        }

        tvTitle.setText(text);
        // Marks the tab selected only when it shows text, so selectors can tell a set value from
        // the hint.
        setSelected(!TextUtils.isEmpty(text));
    }

    public String getText() {
        // The trimmed text still includes the ellipsis character when one was appended.
        return tvTitle.getText().toString().trim();
    }

    private void changeViewState() {
        // The final rotation() gives the end angle, 180 degrees when checked and 0 when unchecked,
        // over 300 ms.
        ivFlag.animate()
                .rotationBy(isChecked() ? 0 : 180)
                .rotation(isChecked() ? 180 : 0)
                .setDuration(300)
                .start();
    }

    private void initStyle(TypedArray typedArray) {
        final TextView tv = tvTitle;

        tv.setHint(typedArray.getText(R.styleable.PullDownTabView_title_hint));
        // Defaults to 4 characters when the attribute is absent.
        mTitleMaxLength = typedArray.getInt(R.styleable.PullDownTabView_title_max_length, 4);

        ColorStateList colors;

        colors = typedArray.getColorStateList(R.styleable.PullDownTabView_title_text_hint_color);
        tv.setHintTextColor(colors);

        colors = typedArray.getColorStateList(R.styleable.PullDownTabView_title_text_color);
        // The text colour is replaced only when the attribute is set, so the layout's own colour
        // stays otherwise.
        if (colors != null) {
            tv.setTextColor(colors);
        }

        Resources resources = getResources();
        mAnimateSrc = typedArray.getBoolean(R.styleable.PullDownTabView_flag_animate, true);

        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(R.styleable.PullDownTabView_title_text_size,
                        resources.getDimension(R.dimen.my_sp_12)));

        mPaint.setColor(typedArray.getColor(R.styleable.PullDownTabView_line_color, Color.BLACK));
        // Falls back to the my_dp_2 dimension when line_height is absent.
        mIndicatedHeight = typedArray
                .getDimensionPixelSize(R.styleable.PullDownTabView_line_height,
                        resources.getDimensionPixelSize(R.dimen.my_dp_2));

        // The flag icon is replaced only when the attribute is present.
        if (typedArray.hasValue(R.styleable.PullDownTabView_flag_icon)) {
            ivFlag.setImageResource(typedArray
                    .getResourceId(R.styleable.PullDownTabView_flag_icon,
                            R.drawable.ic_draw_pull_down_state));
        }

        // With adaptive width the title takes the remaining row width through weight 1 and width
        // 0, and title_min_width is then ignored.
        if (typedArray.getBoolean(R.styleable.PullDownTabView_enable_adapter_width, false)) {
            LayoutParams params = (LayoutParams) tv.getLayoutParams();
            params.weight = 1;
            params.width = 0;
        } else if (typedArray.hasValue(R.styleable.PullDownTabView_title_min_width)) {
            tv.setMinWidth(typedArray.getDimensionPixelSize(
                    R.styleable.PullDownTabView_title_min_width, 0));
        }
    }

    /**
     * Lowers the ellipsis by a quarter of the ascent: ascent is negative, so an ascent of -40px
     * adds 10 to baselineShift and moves the glyph 10px down.
     */
    private static final class SubSpan extends SubscriptSpan {

        public SubSpan() {
        }

        public SubSpan(Parcel src) {
            super(src);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.baselineShift -= (int) (ds.ascent() / 4);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.baselineShift -= (int) (paint.ascent() / 4);
        }
    }

    public interface IOnCheckedChangeListener {
        void onCheckedChanged(PullDownTabView view, boolean isChecked);
    }

    public static final class SingleSelectedHelper {
        /**
         * Held weakly so the helper does not keep a detached tab alive.
         */
        private WeakReference<PullDownTabView> current;

        /**
         * Unchecks the current tab; the stale reference is harmless because a later
         * setChecked(false) on it returns early.
         */
        public void reset() {
            PullDownTabView view = getCurrent();
            if (view != null) {
                view.setChecked(false);
            }
        }

        /**
         * Unchecking the old tab does not call back here, since setCurrent runs only on checks.
         */
        private void setCurrent(PullDownTabView current) {
            PullDownTabView old = getCurrent();
            if (old != current) {
                if (old != null) {
                    old.setChecked(false);
                }
                this.current = new WeakReference<>(current);
            }
        }

        private void clear(PullDownTabView current) {
            PullDownTabView old = getCurrent();
            // Forgets the reference only when the leaving tab is the current one, so other tabs'
            // checked state is untouched.
            if (old == current) {
                this.current = null;
            }
        }

        private PullDownTabView getCurrent() {
            return current != null ? current.get() : null;
        }
    }
}
