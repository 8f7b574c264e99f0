package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * kind 0 forwards arg to ModuleBase.onEvent. Any other kind treats target as a SideSheetBehavior.
 */
public final class DispatchTask implements Runnable {
    public final int arg;
    public final Object target;
    public final int kind;

    public DispatchTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.arg = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ModuleBase) this.target).onEvent(this.arg);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.p.get();
                // When the get returns null, the task does nothing.
                if (view != null) {
                    sideSheetBehavior.t(view, this.arg, false);
                    return;
                }
                return;
        }
    }
}
