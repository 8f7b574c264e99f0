package unnamed;

/**
 * An observable: observers are added and removed here, and subclasses notify them.
 */
public abstract class ObserverBase extends ObserverSetBase {
    public final void addObserver(ChangeObserver observer) {
        this.observers.add(observer);
    }

    public final void removeObserver(ChangeObserver observer) {
        this.observers.remove(observer);
    }

    public final java.util.Set getObservers$bugsnag_android_core_release() {
        return this.observers;
    }
}
