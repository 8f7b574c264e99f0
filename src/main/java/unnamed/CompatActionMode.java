package unnamed;

/**
 * An action mode of the appcompat library.
 */
public abstract class CompatActionMode extends androidx.appcompat.view.ActionMode {
}
