/*
 * Handles one global-layout callback for one of six target types, chosen by kind, casting target
 * to the type that kind expects. Kinds 0 and 4 always unregister the listener, and kind 1 does so
 * when the observer is non-null, so these act once. Kinds 2, 3 and the default stay registered and
 * re-check a popup on every layout pass. They dismiss it when its anchor is gone or hidden and
 * otherwise show it again. Any kind outside 0 to 4 falls through to the single-popup case at the
 * end.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.preference.ColorPickerPreferenceManager;

import java.util.ArrayList;
import java.util.Iterator;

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
                // Removed before onLaidOut, so later layout passes, including any that onLaidOut
                // triggers, no longer reach this listener.
                layoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutView.onLaidOut();
                return;
            }
            case 1: {
                AppCompatSpinner spinner = (AppCompatSpinner) this.target;
                // Shows the popup only when it is not already showing, passing the spinner's text
                // direction and alignment.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.popup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            }
            case 2: {
                DropDownPopup popup = (DropDownPopup) this.target;
                View anchor = popup.getAnchorView();
                popup.getClass();
                // Dismisses when the anchor is detached or has no visible area; the check also
                // fills popup.visibleRect. Otherwise the popup is resized and shown again to
                // follow the anchor.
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
                    // Does nothing when no menu is open or when the first menu's popup is modal.
                    if (menus.size() <= 0 || ((MessageEntry) menus.get(0)).popup.isModal()) {
                        return;
                    }
                    View anchor = holder.anchor;
                    if (anchor == null || !anchor.isShown()) {
                        holder.dismiss();
                        return;
                    }
                    // Shows each open menu's popup again so it follows the anchor after layout.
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
                // Clearing the parent's child clipping lets the picker draw past its own bounds.
                if (!(view.getParent() == null) && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).setClipChildren(false);
                }
                if (view.getPreferenceName() != null) {
                    ColorPickerPreferenceManager manager = ColorPickerPreferenceManager.getInstance(view.getContext());
                    manager.getClass();
                    String preferenceName = view.getPreferenceName();
                    if (preferenceName != null) {
                        // The saved colour, selector point and slider positions.
                        manager.restoreColorPickerData(view);
                    }
                    // -1 is the fallback when nothing is saved. Only a hue palette with a saved
                    // colour posts an update, which runs after the current message.
                    int savedColor = manager.getColor(view.getPreferenceName(), -1);
                    if (view.isHuePalette()) {
                        if (savedColor != -1) {
                            view.post(new ColorPickerUpdater(view, savedColor, 1));
                        }
                    }
                } else {
                    // Without a preference name, the selector starts from the center point.
                    view.selectCenter();
                }
                return;
            }
        }
        // Any other kind ends up here. This works like kind 3, but for the single popup held by
        // menuPopup.
        SingleMenuPopup menuPopup = (SingleMenuPopup) this.target;
        if (!menuPopup.isShowing()) {
            return;
        }
        ListPopup popup = menuPopup.popup;
        if (popup.isModal()) {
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
