/*
 * Watches edits to a text field inside a TextInputLayout. After each change it refreshes the
 * layout's drawable state and re-applies the counter limit and placeholder. It also tracks the
 * field's line count so the minimum height can be restored when lines are removed. The constructor
 * records the starting line count and minimum height, so it should run once the field is set up.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputWatcher implements TextWatcher
{
    public final TextInputLayout layout;
    public final EditText editText;
    public int lineCount;
    public final int originalMinimumHeight;

    public TextInputWatcher(TextInputLayout layout, EditText editText)
    {
        this.layout = layout;
        this.editText = editText;

        lineCount = editText.getLineCount();
        originalMinimumHeight = editText.getMinimumHeight();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        var layout = this.layout;

        layout.refreshDrawableState();

        // The current counter limit and placeholder are set again with their own values, the first
        // only when the counter is enabled and the second only when a placeholder exists.
        if(layout.isCounterEnabled()) layout.setCounterMaxLength(layout.getCounterMaxLength());
        if(layout.getPlaceholderText() != null) layout.setPlaceholderText(layout.getPlaceholderText());

        var editText = this.editText;
        var lineCount = editText.getLineCount();

        int previousLineCount = this.lineCount;
        // For example, going from 3 lines to 2 may restore the minimum height, while going from 2
        // lines to 3 only updates the stored count.
        if(lineCount != previousLineCount)
        {
            if(lineCount < previousLineCount)
            {
                // Runs only when the line count drops, and only sets the height when it differs
                // from the height the field started with.
                if(editText.getMinimumHeight() != originalMinimumHeight) editText.setMinimumHeight(originalMinimumHeight);
            }
            this.lineCount = lineCount;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
