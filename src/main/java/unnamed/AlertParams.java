package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

/**
 * What an AlertDialogBuilder puts into its dialog.
 */
public class AlertParams {
    public final Context context;
    public CharSequence title;
    public View view;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public int checkedItem = -1;
    public boolean isSingleChoice;

    public AlertParams(Context context) {
        this.context = context;
    }
}
