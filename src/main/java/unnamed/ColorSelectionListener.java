package unnamed;

import android.content.DialogInterface;

import com.skydoves.colorpickerview.listeners.ColorPickerViewListener;
import com.skydoves.colorpickerview.preference.ColorPickerPreferenceManager;

import java.util.HashMap;

public final class ColorSelectionListener implements DialogInterface.OnClickListener {
    public final ColorPickerPanel panel;

    public ColorSelectionListener(ColorPickerPanel colorPickerPanel, ColorPickerViewListener colorPickerCallback) {
        this.panel = colorPickerPanel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ColorPickerPanel colorPickerPanel = this.panel;
        int color = colorPickerPanel.colorPicker.getColor();
        // Reading this static field forces ColorReplacements to initialise before AppSettings is
        // used.
        HashMap hashMap = ColorReplacements.replacements;
        // putInt takes the value first and the key second.
        AppSettings.getSettings().putInt(color, StringCipher.decode(-2309923616201291652L));
        if (colorPickerPanel.colorPicker != null) {
            // The picker state is saved for the dialog's context after the colour itself is
            // stored.
            ColorPickerPreferenceManager.getInstance(colorPickerPanel.params.context).saveColorPickerData(colorPickerPanel.colorPicker);
        }
    }
}
