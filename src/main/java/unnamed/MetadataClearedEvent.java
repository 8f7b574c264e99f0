package unnamed;

/**
 * Metadata was cleared.
 */
public final class MetadataClearedEvent {
}
