package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * kind 0 forwards arg to ModuleBase.onEvent. Any other kind treats target as a SideSheetBehavior.
 */
public final class DispatchTask implements Runnable {
    public final int arg;
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ModuleBase) this.target).onEvent(this.arg);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // setState settles the sheet's view to the state, or only records it while there is no view.
                sideSheetBehavior.setState(this.arg);
                return;
        }
    }
}
