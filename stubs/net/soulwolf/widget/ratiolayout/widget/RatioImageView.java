// Stand-in for the soulwolf RatioLayout library (not served by any registry): only the members this app calls.
package net.soulwolf.widget.ratiolayout.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height follows its width at the aspect ratio of its drawable (4:3 while it
 * has none), so the whole picture shows at the full width.
 */
public class RatioImageView extends ImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float ratio = 3f / 4f;
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            ratio = (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        }
        setMeasuredDimension(width, Math.round(width * ratio));
    }
}
