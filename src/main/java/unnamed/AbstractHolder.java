package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class AbstractHolder {
    // The drawable of the resource id, styled by the context's theme.
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
