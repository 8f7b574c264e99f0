/*
 * After each edit, the list shown is rebuilt from all, keeping its order, and handed to the
 * adapter; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

/** Narrows the feature-switch list to the keys that contain the search text. */
public final class SearchWatcher implements TextWatcher {
    public final ItemAdapter adapter;
    public final List all;

    public SearchWatcher(ItemAdapter adapter, List all) {
        this.adapter = adapter;
        this.all = all;
    }

    @Override
    public void afterTextChanged(Editable text) {
        ArrayList shown = new ArrayList();
        for (Object pair : this.all) {
            // Case-sensitive substring match: an empty text matches every pair and brings back the
            // full list, and each element must be a Pair whose first is a String.
            if (((String) ((Pair) pair).first).contains(text)) shown.add(pair);
        }
        // A new list each time, so all itself is never narrowed.
        this.adapter.list = shown;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
