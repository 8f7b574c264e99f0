package unnamed;

import android.widget.CompoundButton;

/**
 * Small stateless callbacks chosen by kind: as a Function it turns a value into its text; kind 8,
 * as a check listener, ignores the change (set while a row restores its switch).
 */
public final class CaseTransform implements Function, CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public CaseTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return String.valueOf(argument);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
    }
}
