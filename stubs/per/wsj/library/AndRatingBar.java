// Stand-in for the AndRatingBar library (not served by any registry): only the members this app calls.
package per.wsj.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars drawn in a row, filled (also in part) up to the rating.
 */
public class AndRatingBar extends View {

    /**
     * In this stub the star count and colours are fixed and the layout attributes are ignored,
     * unlike the library's AndRatingBar, which is a RatingBar that takes its number of stars and
     * its colours from attributes.
     */
    private static final int NUM_STARS = 5;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
        fillPaint.setColor(Color.parseColor("#FFB400"));
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(14 * getResources().getDisplayMetrics().density);
        int height = resolveSize(size, heightMeasureSpec);
        int width = resolveSize(height * NUM_STARS + height / 4 * (NUM_STARS - 1), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        float gap = size / 4;
        buildStar(size);
        for (int i = 0; i < NUM_STARS; i++) {
            canvas.save();
            canvas.translate(i * (size + gap), 0);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.min(1, rating - i);
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                canvas.drawPath(star, fillPaint);
            }
            canvas.restore();
        }
    }

    private void buildStar(float size) {
        star.reset();
        float c = size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = c + (float) (r * Math.cos(angle));
            float y = c + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
