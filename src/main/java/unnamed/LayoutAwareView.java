package unnamed;

import android.content.Context;
import android.view.View;

/** A view told once, by ViewLayoutListener kind 0, when it has been laid out. */
public abstract class LayoutAwareView extends View {
    public LayoutAwareView(Context context) {
        super(context);
    }

    public abstract void onLaidOut();
}
