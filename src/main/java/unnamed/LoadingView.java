/*
 * Builds in code a horizontal row, with a spinner followed by a text label. The row is centred
 * vertically with 24 dp padding on every side, and callers set the message through getLoadingText.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/** A spinner with a line of text beside it, for work in progress. */
public final class LoadingView extends LinearLayout {
    public final ProgressBar progressBar;
    public final LabelTextView loadingText;

    public LoadingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = AppGlobals.dpToPx(24);
        setPadding(padding, padding, padding, padding);
        this.progressBar = new ProgressBar(context);
        addView(this.progressBar);
        this.loadingText = new LabelTextView(context, null);
        // Left padding only, 16 dp, separates the text from the spinner before it.
        this.loadingText.setPadding(AppGlobals.dpToPx(16), 0, 0, 0);
        addView(this.loadingText);
    }

    public LabelTextView getLoadingText() {
        return this.loadingText;
    }
}
