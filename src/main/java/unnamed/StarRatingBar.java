package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

/**
 * A RatingBar whose measured width can follow a star bitmap instead of the default drawable size.
 */
public final class StarRatingBar extends RatingBar {
    public final ConnectivityHandle starDrawable;

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, ThemeAttrs.ratingBarStyle);

        TintManager.checkTheme(this, getContext());
        this.starDrawable = new ConnectivityHandle(this);
        this.starDrawable.init(attrs, ThemeAttrs.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super must run first so getMeasuredHeight() holds a value to keep.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Bitmap bitmap = (Bitmap) this.starDrawable.bitmap;
        // With a bitmap, the wanted width is one bitmap width per star. For example, 24 px and 5
        // stars give 120, then the width spec clamps it. Height stays as super measured it.
        if (bitmap != null) {
            int starCount = getNumStars();
            int width = bitmap.getWidth() * starCount;
            int height = getMeasuredHeight();
            int widthIntState = View.resolveSizeAndState(width, widthMeasureSpec, 0);
            setMeasuredDimension(widthIntState, height);
        }
    }
}
