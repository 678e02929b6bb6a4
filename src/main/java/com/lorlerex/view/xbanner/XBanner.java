/*
 * Shows a paged banner with dots and optional auto play. setData copies the models, builds one dot
 * per model and installs a pager adapter; that adapter inflates layoutResId for each page and
 * hands the page to the XBannerAdapter set by loadImage. Selecting a page recolors the dots. The
 * auto play task moves forward one page at a time and reschedules itself through startAutoPlay. A
 * touch pauses auto play, and so does detaching from the window. Clicking a page passes its model
 * and position to the item click listener.
 */
package com.lorlerex.view.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorlerex.view.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: pages inflated from one layout and filled by an XBannerAdapter, a row of dots
 * for the current page, and optional auto play that pauses while touched.
 */
public class XBanner extends FrameLayout {
    /**
     * Delay in milliseconds between automatic page turns, so 3 seconds per page.
     */
    private static final long AUTO_PLAY_INTERVAL = 3000;
    private final ViewPager viewPager;
    private final LinearLayout pointsLayout;
    /**
     * Own copy of the models given to setData. The adapter count, the dot count and the auto play
     * check all read this one list.
     */
    private final List<Object> models = new ArrayList<>();
    private int layoutResId;
    private boolean autoPlayAble;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;
    /**
     * Each run moves to the next page and wraps around: with 3 models, page 2 goes to page 0. The
     * run then calls startAutoPlay, which posts the task again only while auto play is on, there
     * are at least two models and the view is attached, so the loop ends by itself when any of
     * these stops holding.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % models.size());
            }
            startAutoPlay();
        }
    };

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointsLayout = new LinearLayout(context);
        // Margin between the dot row and the bottom edge of the banner, converted from dp to
        // pixels.
        int margin = dp(8);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(pointsLayout, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
            }
        });
    }

    private int dp(float value) {
        // Truncates toward zero, so at density 2.75 a 6 dp dot is 16 px (from 16.5).
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setData(int layoutResId, List<?> models, List<String> tips) {
        this.layoutResId = layoutResId;
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        // Rebuilds the dot row with exactly one dot per model. An empty or null list leaves no
        // dots.
        pointsLayout.removeAllViews();
        for (int i = 0; i < this.models.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            pointsLayout.addView(point, params);
        }
        // A new adapter each time makes the pager drop the pages it already has. The dots start
        // with the first one lit, and the auto play timer restarts for the new data.
        viewPager.setAdapter(new BannerPagerAdapter());
        updatePoints(0);
        startAutoPlay();
    }

    /**
     * Can be called before or after setData. If an adapter is already set, notifyDataSetChanged
     * recreates every page, because getItemPosition returns POSITION_NONE, so the pages that
     * already exist get loaded too.
     */
    public void loadImage(XBannerAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPageTransformer(Transformer transformer) {
        // Default holds a null transformer, which leaves the plain ViewPager slide.
        viewPager.setPageTransformer(true, transformer.getPageTransformer());
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        startAutoPlay();
    }

    public void setPointsIsVisible(boolean visible) {
        pointsLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Gives each dot a new oval drawable: solid white for the selected position and
     * half-transparent white (alpha 0x80) for the rest. A position with no dot leaves every dot
     * dim.
     */
    private void updatePoints(int position) {
        for (int i = 0; i < pointsLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            pointsLayout.getChildAt(i).setBackground(dot);
        }
    }

    private void startAutoPlay() {
        // Removing the pending task first keeps at most one task queued, however many times this
        // is called.
        removeCallbacks(autoPlayTask);
        if (autoPlayAble && models.size() > 1 && isAttachedToWindow()) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Down cancels the pending turn. Up or cancel restarts the timer, so the next turn comes a
        // full interval after the finger lifts. The event is always passed on, so the pager can
        // still be swiped.
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(autoPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the task before the view detaches, so it does not run for a banner that is off
        // screen.
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes every page count as changed, so each notifyDataSetChanged destroys the pages
            // and builds them again.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with the container's layout params but not attached; it is added explicitly
            // below.
            View view = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            Object model = models.get(position);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, view, position);
            }
            // The listener field is read at click time, so a listener set after the page was built
            // still gets the click. The model and position are fixed when the page is created.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object here is the page view returned by instantiateItem, which is why the cast
            // holds.
            container.removeView((View) object);
        }
    }
}
