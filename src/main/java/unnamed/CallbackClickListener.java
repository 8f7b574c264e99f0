package unnamed;

import android.view.View;

/**
 * Click listener that runs a callback; kind tells the download (0) and copy (1) buttons apart.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final Callback callback;
    public final int kind;

    public CallbackClickListener(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        callback.get();
    }
}
