package unnamed;

/**
 * An observable: observers are added here, and subclasses notify them.
 */
public abstract class ObserverBase extends ObserverSetBase {
    public final void addObserver(ChangeObserver observer) {
        this.observers.add(observer);
    }

    public final java.util.Set getObservers() {
        return this.observers;
    }
}
