package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View group whose background is a shape drawable with the same corner on all four sides. Children
 * are given ids for constraint layout.
 */
public abstract class RadialViewGroup extends ConstraintLayout {
    public final ShapeFillDrawable shapeDrawable;
    public int radius;
    public final TaskRunnable updateTask;

    public RadialViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutIds.material_radial_view_group, this);

        this.shapeDrawable = new ShapeFillDrawable();
        // One corner object is shared by all four corners.
        RelativeCornerSize corner = new RelativeCornerSize(0.5f);
        ShapeAppearanceBuilder shapeAppearanceModelBuilder = this.shapeDrawable.drawableState.shapeModel.toBuilder();
        shapeAppearanceModelBuilder.topLeft = corner;
        shapeAppearanceModelBuilder.topRight = corner;
        shapeAppearanceModelBuilder.bottomRight = corner;
        shapeAppearanceModelBuilder.bottomLeft = corner;
        this.shapeDrawable.setShapeAppearanceModel(shapeAppearanceModelBuilder.build());
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        setBackground(this.shapeDrawable);

        TypedArray radialViewArray = context.obtainStyledAttributes(attrs, StyleableAttrs.RadialViewGroup, defStyleAttr, 0);
        this.radius = radialViewArray.getDimensionPixelSize(StyleableAttrs.RadialViewGroup_materialCircleRadius, 0);

        this.updateTask = new TaskRunnable(11, this);

        // The styled attributes are recycled only after the radius has been read.
        radialViewArray.recycle();
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Constraints refer to children by id, so a child without one gets a generated id.
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }
        // The handler is null until the view is attached. Removing before posting leaves at most
        // one pending update however many children change.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.updateTask);
            handler.post(this.updateTask);
        }
    }

    public abstract void updateLayout();

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        updateLayout();
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.updateTask);
            handler.post(this.updateTask);
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(color));
    }
}
