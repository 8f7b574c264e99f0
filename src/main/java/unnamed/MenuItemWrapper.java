package unnamed;

import android.content.Context;

/**
 * A support menu item shown as a framework MenuItem (appcompat's wrapper).
 */
public class MenuItemWrapper extends androidx.appcompat.view.menu.MenuItemWrapperICS {
    public MenuItemWrapper(Context context, CompatMenuItem item) {
        super(context, item);
    }
}
