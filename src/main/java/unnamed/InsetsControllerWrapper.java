package unnamed;

/**
 * The compat face of a window's insets controller.
 */
public class InsetsControllerWrapper {
}
