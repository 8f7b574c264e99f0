package unnamed;

/**
 * Keeps the last network availability that NetworkAvailabilityCallback reported, with its state
 * text.
 */
public class ContextHolder {
    public volatile Boolean available;
    public volatile String state;

    public void onResult(Boolean available, String state) {
        this.available = available;
        this.state = state;
    }
}
