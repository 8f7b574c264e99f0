package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Minimal version for the UI pieces (the settings developer writes the full class).
 */
public class ValueWrapper {

    /**
     * A collection item's place: row and column with their spans, and whether it is selected.
     */
    public static Object obtainCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new AccessibilityNodeInfo.CollectionItemInfo(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    }
}
