package unnamed;

/**
 * The event store an EventDeliverer is built with; the module calls nothing on it.
 */
public class StateObserver {
}
