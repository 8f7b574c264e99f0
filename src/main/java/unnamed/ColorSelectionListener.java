package unnamed;

import android.content.DialogInterface;

import com.skydoves.colorpickerview.listeners.ColorPickerViewListener;
import com.skydoves.colorpickerview.preference.ColorPickerPreferenceManager;

import java.util.HashMap;

public final class ColorSelectionListener implements DialogInterface.OnClickListener {
    public final ColorPickerPanel panel;

    public ColorSelectionListener(ColorPickerPanel panel, ColorPickerViewListener listener) {
        this.panel = panel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int color = this.panel.colorPicker.getColor();
        // Reading this static field forces ColorReplacements to initialise before AppSettings is
        // used.
        HashMap replacements = ColorReplacements.replacements;
        // putInt takes the value first and the key second.
        AppSettings.getSettings().putInt(color, StringCipher.decode(-2309923616201291652L));
        if (this.panel.colorPicker != null) {
            // The picker state is saved for the dialog's context after the colour itself is
            // stored.
            ColorPickerPreferenceManager.getInstance(this.panel.params.context).saveColorPickerData(this.panel.colorPicker);
        }
    }
}
