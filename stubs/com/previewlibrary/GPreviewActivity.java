// Stand-in for the GPreview image preview library (not served by any registry): only the members this app calls.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

/**
 * Full-screen preview: the images one per page on black, loaded with Glide, with an "n/count"
 * label. Swipe to page, tap to close; with setIsScale(true) two fingers zoom the image.
 */
public class GPreviewActivity extends Activity {

    static final String EXTRA_IMAGES = "com.previewlibrary.IMAGES";
    static final String EXTRA_INDEX = "com.previewlibrary.INDEX";
    static final String EXTRA_SCALE = "com.previewlibrary.SCALE";

    private ArrayList<Parcelable> images;
    private boolean scale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        scale = getIntent().getBooleanExtra(EXTRA_SCALE, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicatorParams.topMargin = Math.round(32 * getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);
        setContentView(root);

        pager.setAdapter(new PreviewAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        pager.setCurrentItem(index);
        indicator.setText((index + 1) + "/" + images.size());
    }

    private ImageView createPage(int position) {
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        if (scale) {
            ScaleGestureDetector detector = new ScaleGestureDetector(this,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector d) {
                            float s = Math.max(1f, Math.min(4f, image.getScaleX() * d.getScaleFactor()));
                            image.setScaleX(s);
                            image.setScaleY(s);
                            return true;
                        }
                    });
            boolean[] zooming = new boolean[1];
            image.setOnTouchListener((v, event) -> {
                detector.onTouchEvent(event);
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    zooming[0] = false;
                } else if (event.getPointerCount() > 1) {
                    // Two fingers zoom: the pager must not swipe, and the gesture is no tap.
                    zooming[0] = true;
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return zooming[0];
            });
        }
        // Pictures load here straight through Glide, whereas GPreview loads them through the
        // IZoomMediaLoader that the app registers with ZoomMediaLoader before the preview opens.
        Glide.with(this).load(((IThumbViewInfo) images.get(position)).getUrl()).into(image);
        return image;
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = createPage(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
