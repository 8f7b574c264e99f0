package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The date picker's calendar, which shows either its day selection or its year selection.
 */
public class PickerCalendar extends Fragment {
    public View daySelectionView;
}
