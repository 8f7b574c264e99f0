package unnamed;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The action bar's state that its show and hide animations finish with.
 */
public class ActionModeHost {
    public boolean hasSplitBar;
    public View splitView;
    public ActionBarContainer actionBarContainer;
    public ActionBarOverlayLayout overlayLayout;
    public AnimationGroup currentAnimation;
    public ActionMode.Callback actionModeCallback;
    public ActionMode callbackData;
}
