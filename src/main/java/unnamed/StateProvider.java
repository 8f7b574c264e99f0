package unnamed;

import android.os.Bundle;

/** Saves the activity's result registry with the activity's state. */
public final class StateProvider {
    public final BaseActivity activity;

    public StateProvider(BaseActivity activity) {
        this.activity = activity;
    }

    public Bundle saveState() {
        return this.activity.resultRegistry.saveState();
    }
}
