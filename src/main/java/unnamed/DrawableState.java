package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Constant state shared by the drawables of one shape.
 */
public abstract class DrawableState extends Drawable.ConstantState {
    public final ShapeAppearanceModel shapeModel;

    public DrawableState(ShapeAppearanceModel shapeModel) {
        this.shapeModel = shapeModel;
    }

    public DrawableState(DrawableState other) {
        this.shapeModel = other.shapeModel;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
