package unnamed;

/**
 * A menu of the core library's support menu type.
 */
public interface CompatMenu extends androidx.core.internal.view.SupportMenu {
}
