/* Stand-in for XBanner (com.stx.xhb.xbanner.XBanner): an endless ViewPager of pages inflated from one layout per data
   item (filled by an XBannerAdapter), auto-playing every autoPalyTime ms, with position dots and item clicks. */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    private static final int LOOPS = 1000;
    private final ViewPager pager;
    private final LinearLayout points;
    private final List<Object> data = new ArrayList<>();
    private int layoutId;
    private XBannerAdapter adapter;
    private OnItemClickListener itemClickListener;
    private boolean autoPlayAble = true;
    private int autoPalyTime = 5000;
    private boolean playing;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (!playing || getRealCount() < 2) return;
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            postDelayed(this, autoPalyTime);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(points, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints();
            }
        });
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                int n = getRealCount();
                return n < 2 ? n : n * LOOPS;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                final int real = position % getRealCount();
                View item = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
                if (adapter != null) adapter.loadBanner(XBanner.this, data.get(real), item, real);
                item.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onItemClick(XBanner.this, data.get(real), v, real);
                });
                container.addView(item);
                return item;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * The tips list is ignored, so no titles are ever shown, unlike XBanner, which can show a tip
     * text for each page.
     */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        layoutId = layoutResId;
        data.clear();
        if (models != null) data.addAll(models);
        points.removeAllViews();
        for (int i = 0; i < data.size() && data.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            lp.gravity = Gravity.CENTER_VERTICAL;
            points.addView(dot, lp);
        }
        pager.getAdapter().notifyDataSetChanged();
        int n = getRealCount();
        pager.setCurrentItem(n < 2 ? 0 : n * LOOPS / 2, false);
        updatePoints();
        if (autoPlayAble) startAutoPlay();
    }

    private void updatePoints() {
        int n = getRealCount();
        for (int i = 0; i < points.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(n > 0 && i == pager.getCurrentItem() % n ? Color.WHITE : 0x80FFFFFF);
            points.getChildAt(i).setBackground(d);
        }
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setPageTransformer(Transformer transformer) {
        // Ignores the given transformer and clears any page transformer, so pages always slide
        // plainly; XBanner itself applies the chosen transition.
        pager.setPageTransformer(true, null);
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (autoPlayAble) startAutoPlay();
        else stopAutoPlay();
    }

    public void setPointsIsVisible(boolean visible) {
        points.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getRealCount() {
        return data.size();
    }

    public int getAutoPalyTime() {
        return autoPalyTime;
    }

    public void setAutoPalyTime(int autoPalyTime) {
        this.autoPalyTime = autoPalyTime;
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (!autoPlayAble || getRealCount() < 2) return;
        playing = true;
        postDelayed(autoPlay, autoPalyTime);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(autoPlay);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) stopAutoPlay();
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) startAutoPlay();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
