package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

/**
 * One delegate class serves several widgets. switchable 0 means CheckableImageButton, 1
 * MaterialButtonToggleGroup, 2 PickerCalendar, and any other value NavigationMenuItemView. A
 * mismatched delegate fails with ClassCastException.
 */
public final class SwitchableAccessibilityDelegate extends AccessibilityDelegateBase {
    // Selects which kind of view {@code delegate} holds.
    public final int switchable;
    public final Object delegate;

    public SwitchableAccessibilityDelegate(int switchable, Object delegate) {
        this.switchable = switchable;
        this.delegate = delegate;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.switchable) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // Events report the same checked state as the node info built in case 0 of
                // onInitializeAccessibilityNodeInfo.
                accessibilityEvent.setChecked(((CheckableImageButton) this.delegate).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo nodeInfo) {
        Object target = this.delegate;
        // The wrapped platform delegate fills in the defaults before the widget-specific fields
        // are added.
        switch (this.switchable) {
            case 0:
                this.platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                nodeInfo.info.setCheckable(checkableImageButton.isCheckable());
                nodeInfo.info.setChecked(checkableImageButton.isChecked());
                return;
            case 1:
                this.platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) target;
                int index;
                // index is the position among preceding MaterialButton children that pass
                // being visible. Other children are not counted.
                if (view instanceof MaterialButton) {
                    index = 0;
                    for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                        if (materialButtonToggleGroup.getChildAt(child) == view) {
                            nodeInfo.setCollectionItemInfo(ValueWrapper.obtainCollectionItem(((MaterialButton) view).isChecked(), 0, 1, index, 1));
                            return;
                        }
                        if ((materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton) && materialButtonToggleGroup.getChildAt(child).getVisibility() != View.GONE) {
                            index++;
                        }
                    }
                }
                // The view was not found among the group's children, so -1 marks no position.
                index = -1;
                nodeInfo.setCollectionItemInfo(ValueWrapper.obtainCollectionItem(((MaterialButton) view).isChecked(), 0, 1, index, 1));
                return;
            case 2:
                this.platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                PickerCalendar pickerCalendar = (PickerCalendar) target;
                // While day selection is showing, the hint offers the year view, and the reverse.
                nodeInfo.info.setHintText(pickerCalendar.daySelectionView.getVisibility() == View.VISIBLE ? pickerCalendar.requireContext().getResources().getString(MaterialStringResources.mtrl_picker_toggle_to_year_selection) : pickerCalendar.requireContext().getResources().getString(MaterialStringResources.mtrl_picker_toggle_to_day_selection));
                return;
            default:
                this.platformDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.info.setCheckable(((NavigationMenuItemView) target).getItemData().isCheckable());
                return;
        }
    }
}
