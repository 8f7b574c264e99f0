package unnamed;

/**
 * A metadata value was added or changed; value is what the store now holds.
 */
public final class MetadataChangedEvent {
    public final Object value;

    public MetadataChangedEvent(Object value) {
        this.value = value;
    }
}
