// Stand-in for the wuhenzhizao CommonTitleBar library (not served by any registry): only the members this app calls.
package com.wuhenzhizao.titlebar.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A title bar with a left, a centre and a right part.
 * <p>
 * The layout may give any part as a child view of the bar, placed by its android:layout_gravity:
 * start/left is the left view, center or center_horizontal the centre text view (a TextView),
 * end/right the right view (a TextView is the right text view; any other view, e.g. a layout
 * holding an @id/ll_setting, is just shown there). A part the layout does not give is built here:
 * the left one is a back arrow that finishes the activity, the centre and right ones are empty
 * TextViews.
 */
public class CommonTitleBar extends FrameLayout {

    private View leftView;
    private TextView centerTextView;
    private TextView rightTextView;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View rightView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT) {
                leftView = child;
            } else if (horizontal == Gravity.RIGHT) {
                rightView = child;
            } else if (horizontal == Gravity.CENTER_HORIZONTAL && child instanceof TextView) {
                centerTextView = (TextView) child;
            }
        }
        if (leftView == null) {
            ImageView back = new ImageView(getContext());
            back.setImageDrawable(new BackArrow(dp(2)));
            back.setPadding(dp(14), dp(14), dp(14), dp(14));
            back.setOnClickListener(v -> {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            });
            addView(back, new LayoutParams(dp(48), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));
            leftView = back;
        }
        if (centerTextView == null) {
            centerTextView = newText(18);
            addView(centerTextView, new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (rightView instanceof TextView) {
            rightTextView = (TextView) rightView;
        } else if (rightView == null) {
            rightTextView = newText(15);
            rightTextView.setPadding(dp(12), dp(8), dp(12), dp(8));
            addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }

    private TextView newText(int sp) {
        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(Color.parseColor("#333333"));
        text.setSingleLine();
        return text;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * The left view: the layout's own one, or the back arrow.
     */
    public View getLeftCustomView() {
        return leftView;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    /**
     * The right text view, or null when the layout put a non-TextView on the right.
     */
    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * A "&lt;" chevron drawn with a stroke.
     */
    private static class BackArrow extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BackArrow(float strokeWidth) {
            paint.setColor(Color.parseColor("#333333"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            Path path = new Path();
            path.moveTo(w * 0.65f, h * 0.15f);
            path.lineTo(w * 0.3f, h * 0.5f);
            path.lineTo(w * 0.65f, h * 0.85f);
            canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            canvas.drawPath(path, paint);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
