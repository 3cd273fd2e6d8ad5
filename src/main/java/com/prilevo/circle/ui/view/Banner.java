/*
 * Builds a carousel from a list of image sources. start() asks the ImageLoader for one ImageView
 * per entry, hands those views to a pager adapter that reads the same list, and rebuilds the dot
 * and number indicators. A page-change listener keeps the indicators on the selected page.
 * Auto-play is one Runnable on a main-thread Handler that reposts itself, and every path that
 * starts it first removes any pending post. Most setters only store a value that start() reads,
 * and all of them return this for chaining.
 */
package com.prilevo.circle.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel over a ViewPager, with the youth banner 1.4 API the screens use: set the
 * images, the image loader and the options, then call start(). Each page's view comes from the
 * loader's createImageView and its image from displayImage. The style picks the indicator: none,
 * dots, or "n/count" text. Auto-play, when asked, moves to the next page every delay and wraps
 * from the last page to the first; a touch pauses it.
 */
public class Banner extends FrameLayout {

    private final BannerViewPager viewPager;
    private final TextView numIndicator;
    private final LinearLayout circleIndicator;
    private final List<Object> images = new ArrayList<>();
    private final List<ImageView> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Moves one page on and wraps with the modulo: with 3 pages, page 2 goes to (2 + 1) % 3 = 0.
     * It then reposts itself, so it runs until removed, and it reads delayTime on each step, so a
     * new delay applies from the next one.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
            handler.postDelayed(this, delayTime);
        }
    };

    private ImageLoader imageLoader;
    private OnBannerListener onBannerListener;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    /**
     * start() only compares this with BannerConfig.CENTER; the starting -1 and any other value put
     * the number indicator at the bottom end.
     */
    private int indicatorGravity = -1;
    private boolean autoPlay;
    private int delayTime = 2000;

    public Banner(Context context) {
        this(context, null);
    }

    /**
     * Children draw in the order they are added, so the pager comes first and both indicators draw
     * over the pages.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        numIndicator.setTextSize(12);
        numIndicator.setPadding(dp(8), dp(2), dp(8), dp(2));
        GradientDrawable numBackground = new GradientDrawable();
        numBackground.setColor(0x66000000);
        numBackground.setCornerRadius(dp(10));
        numIndicator.setBackground(numBackground);
        addView(numIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        circleIndicator = new LinearLayout(context);
        addView(circleIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /**
     * Converts dp to pixels with rounding; at density 2.75, dp(6) = round(16.5) = 17 px.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        // The entries are copied into the banner's own list, so later changes to the caller's list
        // only show after another setImages or update.
        images.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * BannerConfig.NOT_INDICATOR, CIRCLE_INDICATOR or NUM_INDICATOR.
     */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        // The transformer is created by reflection, so its class needs an accessible no-argument
        // constructor; the two checked failures are rethrown as IllegalArgumentException.
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * BannerConfig.CENTER centres the number indicator; otherwise it sits at the bottom right.
     * The dots are always centred.
     */
    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.onBannerListener = listener;
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        viewPager.addOnPageChangeListener(onPageChangeListener);
        return this;
    }

    /**
     * Whether the user can swipe between pages.
     */
    public Banner setViewPagerIsScroll(boolean isScroll) {
        viewPager.scrollable = isScroll;
        return this;
    }

    /**
     * Replaces the images and shows the new ones from the first page.
     */
    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        start();
    }

    /**
     * Builds the pages and the indicator from the current settings; call it after the setters.
     */
    public Banner start() {
        // The pages are rebuilt from scratch on each call, and the loader is called once per
        // entry, so start() needs setImageLoader to have run whenever there are images.
        pages.clear();
        for (int i = 0; i < images.size(); i++) {
            // Each page keeps its own index, so a click reports that image's position in the list
            // given to setImages.
            final int position = i;
            ImageView imageView = imageLoader.createImageView(getContext());
            imageView.setOnClickListener(v -> {
                if (onBannerListener != null) {
                    onBannerListener.OnBannerClick(position);
                }
            });
            imageLoader.displayImage(getContext(), images.get(i), imageView);
            pages.add(imageView);
        }
        viewPager.setAdapter(new BannerAdapter());

        ((LayoutParams) numIndicator.getLayoutParams()).gravity = Gravity.BOTTOM
                | (indicatorGravity == BannerConfig.CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.END);
        ((LayoutParams) numIndicator.getLayoutParams()).setMargins(dp(10), dp(10), dp(10), dp(10));
        ((LayoutParams) circleIndicator.getLayoutParams()).bottomMargin = dp(10);
        circleIndicator.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            circleIndicator.addView(dot, params);
        }
        // The number shows for any non-empty list and the dots only for two or more pages;
        // whichever indicator bannerStyle does not pick stays hidden.
        numIndicator.setVisibility(bannerStyle == BannerConfig.NUM_INDICATOR && !pages.isEmpty() ? VISIBLE : GONE);
        circleIndicator.setVisibility(bannerStyle == BannerConfig.CIRCLE_INDICATOR && pages.size() > 1 ? VISIBLE : GONE);
        // Starts the indicators at the first page of the rebuilt list, for example "1/3" with the
        // first of three dots white.
        showIndicator(0);
        startAutoPlay();
        return this;
    }

    /**
     * Updates both indicators whatever the style, hidden ones included. Each dot gets a new oval
     * drawable: white for the selected position, translucent white for the rest.
     */
    private void showIndicator(int position) {
        numIndicator.setText((position + 1) + "/" + pages.size());
        for (int i = 0; i < circleIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            circleIndicator.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * Removing first keeps at most one step queued when this runs again from start, a touch or an
     * attach. Nothing is posted with fewer than two pages or when auto-play is off.
     */
    private void startAutoPlay() {
        handler.removeCallbacks(nextPage);
        if (autoPlay && pages.size() > 1) {
            handler.postDelayed(nextPage, delayTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The banner sees the touch before the pager and the pages do, so a press anywhere pauses
        // auto-play. Lifting or cancelling starts a full delay again.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(nextPage);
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
        // Stops the steps while detached; without this the runnable would keep reposting itself to
        // the main Handler.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    /**
     * Hands out the views held in pages and never creates any; the same ImageView goes back into
     * the container each time its position is shown again after destroyItem removed it.
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * A ViewPager whose swiping can be turned off.
     */
    private static class BannerViewPager extends ViewPager {

        boolean scrollable = true;

        BannerViewPager(Context context) {
            super(context);
        }

        /**
         * With scrolling off both methods return false, so the pager neither takes touches from
         * its pages nor moves; taps still reach each page's click listener.
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return scrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);
        }
    }
}
