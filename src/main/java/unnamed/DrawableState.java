package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * The shared state of a shape drawable (ShapeFillDrawable): its shape (shapeModel) and its fill
 * colour.
 */
public class DrawableState extends Drawable.ConstantState {
    public ShapeModel shapeModel;
    public ColorStateList fillColor;

    public DrawableState(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
    }

    public DrawableState(DrawableState other) {
        this.shapeModel = other.shapeModel;
        this.fillColor = other.fillColor;
    }

    @Override
    public Drawable newDrawable() {
        return new ShapeFillDrawable(new DrawableState(this));
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
