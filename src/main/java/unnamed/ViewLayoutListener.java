package unnamed;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.skydoves.colorpickerview.ColorPickerView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One listener serves five target kinds. Kinds 0, 1 and 4 unregister themselves and run once. Kind
 * 2, kind 3 and the rest stay registered and run on every layout.
 */
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public ViewLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                LayoutAwareView layoutView = (LayoutAwareView) this.target;
                // Removed before the callback so a layout triggered by onLaidOut does not call it
                // again.
                layoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutView.onLaidOut();
                return;
            }
            case 1: {
                AppCompatSpinner s = (AppCompatSpinner) this.target;
                if (!s.getInternalPopup().isShowing()) {
                    int textDirection = s.getTextDirection();
                    int textAlignment = s.getTextAlignment();
                    s.popup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = s.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            }
            case 2: {
                DropDownPopup popup = (DropDownPopup) this.target;
                View anchor = popup.anchorView;
                popup.getClass();
                // getGlobalVisibleRect is false when the anchor is fully clipped. A detached or
                // hidden anchor dismisses the popup, otherwise it follows the anchor.
                if (!anchor.isAttachedToWindow() || !anchor.getGlobalVisibleRect(popup.visibleRect)) {
                    popup.dismiss();
                    return;
                }
                popup.resize();
                popup.show();
                return;
            }
            case 3: {
                HandlerHolder holder = (HandlerHolder) this.target;
                if (holder.isShowing()) {
                    ArrayList menus = holder.menus;
                    // Nothing is done with no menus or when the first popup is modal.
                    if (menus.size() <= 0 || ((MessageEntry) menus.get(0)).popup.modal) {
                        return;
                    }
                    View anchor = holder.anchor;
                    if (anchor == null || !anchor.isShown()) {
                        holder.dismiss();
                        return;
                    }
                    Iterator it = menus.iterator();
                    while (it.hasNext()) {
                        ((MessageEntry) it.next()).popup.show();
                    }
                    return;
                }
                return;
            }
            case 4: {
                ColorPickerView view = ((ColorPickerView) this.target);
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int ignored = ColorPickerView.u;
                // With clipping off in the parent, the picker may draw outside its own bounds.
                if (!(view.getParent() == null) && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).setClipChildren(false);
                }
                if (view.getPreferenceName() != null) {
                    ValueWrapper wrapper = view.t;
                    wrapper.getClass();
                    String preferenceName = view.getPreferenceName();
                    SharedPreferences preferences = (SharedPreferences) wrapper.value;
                    if (preferenceName != null) {
                        String preferenceName1 = view.getPreferenceName();
                        String colorKey = JsonUtils2.builderOf(preferenceName1).append(StringCipher.decode(-2308064900384470916L)).toString();
                        int savedColor = preferences.getInt(colorKey, -1);
                        view.setPureColor(savedColor);
                        // The default is the center: a 400×300 view gives (200, 150).
                        Point point = new Point(view.getWidth() / 2, view.getMeasuredHeight() / 2);
                        Point savedPoint = new Point(
                                preferences.getInt(JsonUtils2.appendDecoded(-2308064930449241988L, JsonUtils2.builderOf(preferenceName1)), point.x),
                                preferences.getInt(JsonUtils2.appendDecoded(-2308064981988849540L, JsonUtils2.builderOf(preferenceName1)), point.y));
                        int x = savedPoint.x;
                        int y2 = savedPoint.y;
                        view.b = view.a = preferences.getInt(JsonUtils2.builderOf(preferenceName1).append(StringCipher.decode(-2308064900384470916L)).toString(), -1);
                        view.c = new Point(x, y2);
                        view.g(x, y2);
                        view.c(view.getColor());
                        view.e(view.c);
                    }
                    String storedKey = JsonUtils2.builderOf(view.getPreferenceName()).append(StringCipher.decode(-2308064900384470916L)).toString();
                    int i = preferences.getInt(storedKey, -1);
                    if (view.d.getDrawable() instanceof PaletteDrawable) {
                        // -1 means nothing was saved, so a saved color of -1 (opaque white) is not
                        // reapplied here.
                        if (i != -1) {
                            // Posted so it runs after the current layout pass finishes.
                            view.post(new ColorPickerUpdater(view, i, 1));
                        }
                    }
                } else {
                    int v = view.getWidth() / 2;
                    int h2 = view.getMeasuredHeight() / 2;
                    // Without a preference name, the selector starts from the center point as
                    // resolved by Checks.
                    Point point = Checks.resolvePoint(view, new Point(v, h2));
                    view.b = view.a = view.d(point.x, point.y);
                    view.c = new Point(point.x, point.y);
                    view.g(point.x, point.y);
                    view.c(view.getColor());
                    view.e(view.c);
                }
                return;
            }
        }
        // All remaining kinds reach here, doing for a single popup what kind 3 does for a list.
        SingleMenuPopup menuPopup = (SingleMenuPopup) this.target;
        if (!menuPopup.isShowing()) {
            return;
        }
        ListPopup popup = menuPopup.popup;
        if (popup.modal) {
            return;
        }
        View anchor = menuPopup.anchor;
        if (anchor == null || !anchor.isShown()) {
            menuPopup.dismiss();
            return;
        }
        popup.show();
    }
}
