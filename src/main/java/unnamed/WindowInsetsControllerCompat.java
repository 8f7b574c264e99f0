package unnamed;

import android.view.WindowInsetsController;

/**
 * The window's insets controller and the compat wrapper that hands calls to it.
 */
public class WindowInsetsControllerCompat {
    public final WindowInsetsController controller;
    public final InsetsControllerWrapper wrapper;

    public WindowInsetsControllerCompat(WindowInsetsController controller, InsetsControllerWrapper wrapper) {
        this.controller = controller;
        this.wrapper = wrapper;
    }
}
