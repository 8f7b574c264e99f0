package unnamed;

/**
 * The provider of TimestampAdapter that OptionalBackend hands on.
 */
public final class TimestampAdapterFactory {
}
