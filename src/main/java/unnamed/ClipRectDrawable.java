package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds except the state's cut-out rectangle.
 */
public final class ClipRectDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectDrawableState clipState;

    public ClipRectDrawable(DrawableState state) {
        this.clipState = (RectDrawableState) state;
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipOutRect(clipState.bounds);
        canvas.drawRect(getBounds(), paint);
        canvas.restoreToCount(save);
    }

    @Override
    public ConstantState getConstantState() {
        return clipState;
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
