package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
    public static final BackCallbackFactory instance = new BackCallbackFactory();

    /**
     * Each call builds a new callback over the four handlers. The shared instance holds no state.
     * OnBackInvokedCallback exists only from API 33.
     */
    public final OnBackInvokedCallback createCallback(Function onStart, Function onProgress, Callback onInvoke, Callback onCancel) {
        return new BackCallback(onStart, onProgress, onInvoke, onCancel);
    }
}
