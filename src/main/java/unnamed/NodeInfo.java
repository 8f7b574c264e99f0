package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A view's accessibility node info.
 */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /**
     * Where the view sits in its collection (an AccessibilityNodeInfo.CollectionItemInfo).
     */
    public void setCollectionItemInfo(Object itemInfo) {
        info.setCollectionItemInfo((AccessibilityNodeInfo.CollectionItemInfo) itemInfo);
    }
}
