package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout's layout params, with the solver widget of a helper view that carries them.
 */
public class ConstraintLayoutParams extends ConstraintLayout.LayoutParams {
    public HelperWidget widget;

    public ConstraintLayoutParams(int width, int height) {
        super(width, height);
    }
}
