package unnamed;

/**
 * The event store that EventDeliverer keeps for events it can't send at once.
 */
public class StateObserver {
}
