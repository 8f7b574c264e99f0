package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

/**
 * One class in several roles. As an HTTP request: url (ParsedUrl), method (String), headers
 * (Headers), body (RequestBody or null) and the cache directives parsed from the headers once.
 * As the colour-picker dialog's views (named as in the colour-picker library's own dialog binding):
 * a scroll view (scrollView) around the picker's container (colorPickerViewFrame), the alpha
 * slider's (alphaSlideBarFrame), a spacer (spaceBottom) and the brightness slider's
 * (brightnessSlideBarFrame).
 */
public final class TintResources {
    public final Object url;
    public final Object method;
    public final Object headers;
    public final Object body;
    public Object cacheControl;
    public Object scrollView;
    public Object colorPickerViewFrame;
    public Object alphaSlideBarFrame;
    public Object spaceBottom;
    public Object brightnessSlideBarFrame;

    public TintResources(ParsedUrl url, String method, Headers headers, RequestBody body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    public TintResources(Context context) {
        this(null, null, null, null);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = AppGlobals.dpToPx(16);
        column.setPadding(padding, padding, padding, padding);
        FrameLayout picker = new FrameLayout(context);
        column.addView(picker, new LinearLayout.LayoutParams(-1, AppGlobals.dpToPx(280)));
        FrameLayout alpha = new FrameLayout(context);
        column.addView(alpha, new LinearLayout.LayoutParams(-1, AppGlobals.dpToPx(36)));
        Space space = new Space(context);
        column.addView(space, new LinearLayout.LayoutParams(-1, 0));
        FrameLayout brightness = new FrameLayout(context);
        column.addView(brightness, new LinearLayout.LayoutParams(-1, AppGlobals.dpToPx(36)));
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        this.scrollView = scroll;
        this.colorPickerViewFrame = picker;
        this.alphaSlideBarFrame = alpha;
        this.spaceBottom = space;
        this.brightnessSlideBarFrame = brightness;
    }
}
