package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * One listener for several buttons. kind selects the action and the target's type, and a
 * mismatched target throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object t = this.target;
        switch (kind) {
            case 0:
                // Clears the field's text in place and then refreshes the icon. Nothing happens when the
                // field is null.
                TextFieldHolder holder = (TextFieldHolder) t;
                if (holder.editText != null) {
                    Editable text = holder.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    holder.refreshState();
                }
                break;
            case 1:
                Host host = (Host) t;
                host.getSwitchView().toggle();
                break;
            case 2:
                ExposedDropdownDelegate delegate = (ExposedDropdownDelegate) t;
                delegate.toggleDropdown();
                break;
            case 3:
                String forcedLang = ActivityHelper.forcedLanguage;
                ActivityHelper self = (ActivityHelper) t;
                self.toggle();
                throw null;
            case 4:
                PasswordToggleHolder pwHolder = (PasswordToggleHolder) t;
                if (pwHolder.editText != null) {
                    // Changing the transformation method can reset the caret, so its position is
                    // saved and restored only when it is valid (0 or more).
                    int selectionEnd = pwHolder.editText.getSelectionEnd();
                    if (pwHolder.editText != null &&
                        (pwHolder.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // Toggles between plain text (no transformation method) and masked
                        // password text.
                        pwHolder.editText.setTransformationMethod(null);
                    } else {
                        pwHolder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        pwHolder.editText.setSelection(selectionEnd);
                    }
                    pwHolder.refreshState();
                }
                break;
            case 5:
                CompositeKey ck = (CompositeKey) t;
                ck.action.get();
                break;
            case 6:
                TextInputHolder tih = (TextInputHolder) t;
                tih.action.get();
                break;
            default:
                // Any other kind finishes the settings screen, unless a restart is still required.
                ModuleSettingsActivity msa = (ModuleSettingsActivity) t;
                if (!msa.restartRequired) {
                    msa.finish();
                }
                break;
        }
    }
}
