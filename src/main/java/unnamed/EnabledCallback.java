package unnamed;

/** A back-press handler that takes the back press only while it is enabled. */
public abstract class EnabledCallback {
    public boolean enabled;

    public EnabledCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
