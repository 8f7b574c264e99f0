package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Minimal version for the UI pieces (the crash developer writes the full class): the helper of a
 * progress bar, which keeps the bitmap its progress drawable tiles.
 */
public class ConnectivityHandle {
    public final ProgressBar progressBar;
    public Object bitmap;

    public ConnectivityHandle(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void init(AttributeSet attrs, int defStyleAttr) {
        Drawable drawable = progressBar.getProgressDrawable();
        if (drawable instanceof LayerDrawable) {
            drawable = ((LayerDrawable) drawable).findDrawableByLayerId(android.R.id.progress);
        }
        if (drawable instanceof ClipDrawable) {
            drawable = ((ClipDrawable) drawable).getDrawable();
        }
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
    }
}
