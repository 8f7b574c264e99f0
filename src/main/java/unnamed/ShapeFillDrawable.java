/*
 * Fills the rounded rectangle described by its state's ShapeModel with the colour that its
 * ColorStateList gives for the current drawable state. The setters write into the DrawableState
 * and invalidate. draw resolves the colour and alpha, measures each corner against the current
 * bounds and redraws one path. getConstantState hands out that same state object.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Drawable that fills its shape (the state's ShapeModel, laid over the bounds) with the fill colour
 * for the current drawable state.
 */
public class ShapeFillDrawable extends Drawable {
    public DrawableState drawableState;
    /**
     * The paint, path and rectangle are reused on every draw and reset each time.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * The alpha from setAlpha, 0 to 255, applied on top of the colour's own alpha.
     */
    private int alpha = 255;

    public ShapeFillDrawable() {
        this(new DrawableState(new ShapeModel()));
    }

    public ShapeFillDrawable(DrawableState state) {
        this.drawableState = state;
    }

    public void setShapeAppearanceModel(ShapeModel shapeModel) {
        this.drawableState.shapeModel = shapeModel;
        invalidateSelf();
    }

    /** Sets the fill colour. */
    public void setFillColor(ColorStateList fillColor) {
        this.drawableState.fillColor = fillColor;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        ColorStateList fill = this.drawableState.fillColor;
        // Without a fill colour, nothing is drawn.
        if (fill == null) {
            return;
        }
        int color = fill.getColorForState(getState(), fill.getDefaultColor());
        this.paint.setColor(color);
        // Scales the colour's own alpha by the drawable's. A colour alpha of 128 with
        // setAlpha(128) gives round(128 * 128 / 255.0) = round(64.25) = 64.
        this.paint.setAlpha(Math.round((color >>> 24) * this.alpha / 255.0F));
        this.rect.set(getBounds());
        ShapeModel shape = this.drawableState.shapeModel;
        // Each corner size is worked out against the current bounds, so the shape follows size
        // changes.
        float topLeft = shape.topLeft.getCornerSize(this.rect);
        float topRight = shape.topRight.getCornerSize(this.rect);
        float bottomRight = shape.bottomRight.getCornerSize(this.rect);
        float bottomLeft = shape.bottomLeft.getCornerSize(this.rect);
        this.path.reset();
        // addRoundRect takes an x and a y radius for each corner, clockwise from top-left, so each
        // corner's size is given twice.
        this.path.addRoundRect(this.rect, new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public boolean isStateful() {
        // Only a stateful colour list makes the drawable react to state changes.
        return this.drawableState.fillColor != null && this.drawableState.fillColor.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Returning true reports a changed appearance, so the drawable is redrawn and draw picks
        // the colour for the new state.
        return isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent in every case, because rounded corners and alpha can leave
        // pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return this.drawableState;
    }
}
