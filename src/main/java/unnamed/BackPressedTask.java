/*
 * Wraps back-press handling in an AbstractLazy callback whose kind chooses the work done against a
 * BackDispatcher. Kind 1 scans the dispatcher's callbacks list and touches its inProgressCallback
 * field. The other kinds forward to the dispatcher's own onBackPressed.
 */
package unnamed;

import java.util.ListIterator;

public final class BackPressedTask extends AbstractLazy implements Callback {
    public final int kind;
    public final BackDispatcher owner;

    public BackPressedTask(BackDispatcher dispatcher, int kind) {
        super(0);
        this.kind = kind;
        this.owner = dispatcher;
    }

    @Override
    public final Object get() {
        // Kind 0 and any unlisted kind both call owner.onBackPressed(). Every branch returns
        // CollectionKind.KIND_16.
        switch (kind) {
            case 0:
                this.owner.onBackPressed();
                return CollectionKind.KIND_16;
            case 1: {
                BackDispatcher dispatcher = this.owner;
                DequeList callbacks = dispatcher.callbacks;
                // Search backwards for the last enabled callback
                ListIterator iterator = callbacks.listIterator(callbacks.getSize());
                // The iterator starts at getSize(), which puts it after the last element, so
                // previous() visits callbacks from the end of the list toward its start.
                Object candidate;
                do {
                    if (!iterator.hasPrevious()) {
                        // When the list is empty or no callback is enabled, the search ends with
                        // candidate set to null.
                        candidate = null;
                        break;
                    }
                    // Each visited element is cast to EnabledCallback to read its enabled flag, so
                    // an element of any other type throws ClassCastException.
                    candidate = iterator.previous();
                } while (!((EnabledCallback) candidate).enabled);
                EnabledCallback onBackPressedCallback = (EnabledCallback) candidate;
                // owner.inProgressCallback is reset to null whatever the search found.
                dispatcher.inProgressCallback = null;
                return CollectionKind.KIND_16;
            }
            default:
                this.owner.onBackPressed();
                return CollectionKind.KIND_16;
        }
    }
}
