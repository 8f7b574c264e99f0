package unnamed;

/**
 * A menu item of the core library's support menu item type.
 */
public interface CompatMenuItem extends androidx.core.internal.view.SupportMenuItem {
}
