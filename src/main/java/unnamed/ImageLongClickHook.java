/*
 * After a hooked method returns, casts its receiver to ImageView and, only when that view's id
 * equals viewId, installs a new OnLongClickAction as its long-click listener.
 */
package unnamed;

import android.widget.ImageView;

import io.github.libxposed.api.XposedInterface;

public final class ImageLongClickHook implements AfterHookAction {

    public final int viewId;

    public ImageLongClickHook(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void onAfterHook(XposedInterface.AfterHookCallback afterHookCallback) {
        // A static hooked method has no receiver, so nothing is attached.
        if (afterHookCallback.getThisObject() != null) {
            ImageView imageView = (ImageView) afterHookCallback.getThisObject();
            if (imageView.getId() == viewId) {
                imageView.setOnLongClickListener(new OnLongClickAction());
            }
        }
    }
}
