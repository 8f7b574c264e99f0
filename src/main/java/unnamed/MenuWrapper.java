package unnamed;

import android.content.Context;

/**
 * A support menu shown as a framework Menu (appcompat's wrapper).
 */
public class MenuWrapper extends androidx.appcompat.view.menu.MenuWrapperICS {
    public MenuWrapper(Context context, CompatMenu menu) {
        super(context, menu);
    }
}
