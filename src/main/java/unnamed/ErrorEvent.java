package unnamed;

/**
 * An error event; its data is in impl.
 */
public final class ErrorEvent {
    public final EventData impl;

    public ErrorEvent(EventData impl) {
        this.impl = impl;
    }
}
