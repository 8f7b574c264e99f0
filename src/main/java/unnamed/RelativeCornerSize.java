package unnamed;

import android.graphics.RectF;

/**
 * A corner size given as a fraction of the shorter side of the shape's bounds: 0.5 rounds a square
 * into a circle.
 */
public final class RelativeCornerSize {
    public final float fraction;

    public RelativeCornerSize(float fraction) {
        this.fraction = fraction;
    }

    public float getCornerSize(RectF bounds) {
        return this.fraction * Math.min(bounds.width(), bounds.height());
    }
}
