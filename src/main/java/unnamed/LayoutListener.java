package unnamed;

/**
 * Told about a layout pass.
 */
public interface LayoutListener {
}
