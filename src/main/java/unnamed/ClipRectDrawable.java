package unnamed;

import android.graphics.Canvas;

/**
 * A shape drawable with a rectangle cut out of it (where an outlined field's label sits).
 */
public final class ClipRectDrawable extends ShapeFillDrawable {
    public RectDrawableState clipState;

    public ClipRectDrawable(DrawableState state) {
        super(state);
        this.clipState = (RectDrawableState) state;
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipOutRect(clipState.bounds);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
