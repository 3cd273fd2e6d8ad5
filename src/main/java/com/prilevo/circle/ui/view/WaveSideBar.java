/*
 * Draws a column of index strings spread evenly over the view's height and turns touches into
 * selections reported through OnSelectIndexItemListener. onTouchEvent maps the finger's y to a
 * slot and stores it in current. A drag therefore reports only when it enters a new slot, and the
 * gesture's end resets the slot. With lazy response on, nothing is reported while dragging, and
 * only the slot under the finger at release is passed on. setIndexItems swaps the strings and
 * redraws.
 */
package com.prilevo.circle.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index of letters: touching one reports it, at once or, when lazy, on release.
 */
public class WaveSideBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexItems = new String[0];
    private boolean lazyRespond;
    /**
     * Slot under the finger during a gesture, or -1 between gestures. It is compared on each move
     * so staying inside one slot reports nothing new.
     */
    private int current = -1;
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexItems(String... items) {
        // The caller's array is kept as given, so later changes to it show at the next draw or
        // touch.
        indexItems = items;
        invalidate();
    }

    public void setLazyRespond(boolean lazyRespond) {
        this.lazyRespond = lazyRespond;
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexItems.length == 0) {
            return;
        }
        // Each item gets an equal slot, and its baseline sits 70% of the way down. With height 260
        // and 26 items the slots are 10px, and item 3's baseline is at 10 * 3.7 = 37.
        float itemHeight = (float) getHeight() / indexItems.length;
        for (int i = 0; i < indexItems.length; i++) {
            canvas.drawText(indexItems[i], getWidth() / 2f, itemHeight * (i + 0.7f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) {
            return false;
        }
        // The y position maps to a slot by proportion and is then clamped, so dragging past either
        // end picks the first or last item. With 26 items on a 260px bar, y 135 gives 13.5,
        // truncated to 13. Any y beyond the bottom clamps to 25.
        int index = (int) (event.getY() / getHeight() * indexItems.length);
        index = Math.max(0, Math.min(indexItems.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != current) {
                    current = index;
                    if (!lazyRespond && listener != null) {
                        listener.onSelectIndexItem(indexItems[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL takes part in the reset but never reports, so in lazy mode a cancelled
                // gesture selects nothing.
                if (lazyRespond && listener != null && event.getAction() == MotionEvent.ACTION_UP) {
                    listener.onSelectIndexItem(indexItems[index]);
                }
                current = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The listener receives the item's string itself, not its position.
     */
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
