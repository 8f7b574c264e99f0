package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Base of the module's accessibility delegates: by default it leaves events and node info to the
 * platform's delegate (a). Set bridge on a view to use it.
 */
public class c0 {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            c(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            d(host, new NodeInfo(info));
        }
    };

    /**
     * Fills in an accessibility event about the view.
     */
    public void c(View view, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(view, event);
    }

    /**
     * Fills in the view's accessibility node info.
     */
    public void d(View view, NodeInfo nodeInfo) {
        a.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
    }
}
