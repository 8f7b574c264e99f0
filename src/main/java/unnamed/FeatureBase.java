package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A feature: a stored on/off switch with a title, an optional description and the hook tasks it
 * installs when enabled. Subclasses read and store their switch in isEnabled/setEnabled and call
 * this class's setEnabled first, while the stored value is still the old one.
 */
public abstract class FeatureBase {
    /** True while the switch differs from the state it had when the module loaded. */
    public boolean enabled;

    public abstract boolean isEnabled();

    /** Marks the switch changed, or unchanged again when it goes back to where it was. */
    public void setEnabled(boolean value) {
        if (value != isEnabled()) {
            this.enabled = !this.enabled;
        }
    }

    public int getTitleResId() {
        return 0;
    }

    public int getDescriptionRes() {
        return 0;
    }

    /** The hook tasks (NativeLoadTask) this feature installs. */
    public List getDependencies() {
        return Collections.emptyList();
    }

    public String getTitle() {
        return AppGlobals.context.getString(getTitleResId());
    }

    /** The description, or an empty text when there is none. */
    public CharSequence getSummary() {
        return getDescriptionRes() == 0 ? "" : AppGlobals.context.getText(getDescriptionRes());
    }
}
