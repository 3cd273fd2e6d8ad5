// Stand-in for the liaoinstan SpringView library (not served by any registry): only the members this app calls.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;

/**
 * Wraps one content view (its first child in the layout). Dragging down while the content is at
 * its top pulls the header in, and releasing past the header's height calls onRefresh; dragging
 * up while the content is at its end does the same with the footer and onLoadmore. The header or
 * footer stays shown until onFinishFreshAndLoad.
 */
public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private final int touchSlop;
    private View content;
    private TextView header;
    private TextView footer;
    private OnFreshListener listener;
    private float downY;
    /**
     * 1 while pulling down, -1 while pulling up, 0 when no pull has started.
     */
    private float direction;
    /**
     * Content offset: positive while the header is pulled, negative while the footer is.
     */
    private float offset;
    private boolean loading;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    public void setHeader(DefaultHeader header) {
        this.header = header;
        header.setText("下拉刷新");
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        header.setVisibility(INVISIBLE);
    }

    public void setFooter(DefaultFooter footer) {
        this.footer = footer;
        footer.setText("上拉加载更多");
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        footer.setVisibility(INVISIBLE);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /**
     * Ends a refresh or load: the header or footer slides away.
     */
    public void onFinishFreshAndLoad() {
        loading = false;
        moveTo(0, true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && header != null && !content.canScrollVertically(-1)) {
                    direction = 1;
                } else if (dy < -touchSlop && footer != null && !content.canScrollVertically(1)) {
                    direction = -1;
                }
                break;
        }
        return direction != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) / 2;
                if (direction == 0) {
                    direction = Math.signum(dy);
                }
                // Only the pull that was started counts, and only with a header (down) or footer (up).
                boolean allowed = direction > 0 ? header != null : footer != null;
                moveTo(allowed && dy * direction > 0 ? dy : 0, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                direction = 0;
                release();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void release() {
        if (header != null && offset >= header.getHeight() && offset > 0) {
            loading = true;
            header.setText("正在刷新...");
            moveTo(header.getHeight(), true);
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (footer != null && -offset >= footer.getHeight() && offset < 0) {
            loading = true;
            footer.setText("正在加载...");
            moveTo(-footer.getHeight(), true);
            if (listener != null) {
                listener.onLoadmore();
            }
        } else {
            moveTo(0, true);
        }
    }

    private void moveTo(float y, boolean animate) {
        offset = y;
        if (header != null) {
            header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
            if (!loading) {
                header.setText(y >= header.getHeight() ? "松开刷新" : "下拉刷新");
            }
            move(header, y - header.getHeight(), animate);
        }
        if (footer != null) {
            footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
            if (!loading) {
                footer.setText(-y >= footer.getHeight() ? "松开加载" : "上拉加载更多");
            }
            move(footer, y + footer.getHeight(), animate);
        }
        move(content, y, animate);
    }

    private static void move(View view, float y, boolean animate) {
        if (animate) {
            view.animate().translationY(y).setDuration(200).start();
        } else {
            view.animate().cancel();
            view.setTranslationY(y);
        }
    }
}
