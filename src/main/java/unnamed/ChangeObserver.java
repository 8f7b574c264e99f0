package unnamed;

/**
 * Receives the state changes of an ObserverBase.
 */
public interface ChangeObserver {
    void onChange(Object event);
}
