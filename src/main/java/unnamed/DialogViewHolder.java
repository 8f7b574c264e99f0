/*
 * Looks up views in the view source first. If that source has no view, it falls back to the host
 * dialog's views.
 */
package unnamed;

import android.view.View;

public final class DialogViewHolder extends ChainLayout
{
    public final DialogFragmentHost host;
    public final ViewProvider viewSource;

    public DialogViewHolder(DialogFragmentHost fragment, ViewProvider viewSource)
    {
        super(0);
        host = fragment;
        this.viewSource = viewSource;
    }

    @Override
    public final View findViewById(int id)
    {
        var viewSource = this.viewSource;
        if(viewSource.hasView()) return viewSource.findViewById(id);

        var dialog = host.dialog;
        // Returns null when the source has no view and no dialog exists yet.
        return (dialog != null) ? dialog.findViewById(id) : null;
    }

    @Override
    public final boolean hasView()
    {
        return viewSource.hasView() || host.dialogCreated;
    }
}
