package unnamed;

/**
 * The activity's back dispatcher: a back press goes to the last enabled callback, or to the
 * activity's default when none is enabled.
 */
public final class BackDispatcher implements Function {
    public final BaseActivity activity;
    /** The callbacks in the order they were added. */
    public final DequeList callbacks = new DequeList();
    /** The callback a back gesture in progress goes to. */
    public EnabledCallback inProgressCallback;

    public BackDispatcher(BaseActivity activity) {
        this.activity = activity;
    }

    /** Added for the owner's lifetime: the dispatcher goes with the activity that owns it. */
    public void addCallback(BaseActivity owner, EnabledCallback callback) {
        this.callbacks.add(callback);
    }

    public EnabledCallback lastEnabled() {
        for (int i = this.callbacks.getSize() - 1; i >= 0; i--) {
            EnabledCallback callback = (EnabledCallback) this.callbacks.get(i);
            if (callback.enabled) return callback;
        }
        return null;
    }

    /** A back gesture started or moved: it goes to the last enabled callback. */
    @Override
    public Object invoke(Object backEvent) {
        if (this.inProgressCallback == null) this.inProgressCallback = lastEnabled();
        return CollectionKind.KIND_16;
    }

    /** Back pressed. */
    public void onBackPressed() {
        EnabledCallback callback = this.inProgressCallback != null ? this.inProgressCallback : lastEnabled();
        this.inProgressCallback = null;
        if (callback != null) {
            callback.handleOnBackPressed();
        } else {
            this.activity.onBackPressedDefault();
        }
    }
}
