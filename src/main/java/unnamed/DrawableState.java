package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * The shared state of a shape drawable (d30): its shape (a) and its fill colour.
 */
public class DrawableState extends Drawable.ConstantState {
    public ShapeModel a;
    public ColorStateList fillColor;

    public DrawableState(ShapeModel shapeModel) {
        this.a = shapeModel;
    }

    public DrawableState(DrawableState other) {
        this.a = other.a;
        this.fillColor = other.fillColor;
    }

    @Override
    public Drawable newDrawable() {
        return new d30(new DrawableState(this));
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
