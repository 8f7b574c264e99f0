/*
 * Drawable constant state that adds a RectF to the shape state. newDrawable builds a
 * ClipRectDrawable pointing back at this state and invalidates it; the copy constructor shares the
 * same RectF object rather than copying it.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawableState extends DrawableState {

    @Override
    public Drawable newDrawable() {
        ClipRectDrawable clipRectDrawable = new ClipRectDrawable(this);
        clipRectDrawable.clipState = this;
        clipRectDrawable.invalidateSelf();
        return clipRectDrawable;
    }
    public final RectF bounds;

    public RectDrawableState(ShapeModel shapeModel, RectF rectF) {
        super(shapeModel);
        this.bounds = rectF;
    }

    public RectDrawableState(RectDrawableState other) {
        super(other);
        this.bounds = other.bounds;
    }
}
