package unnamed;

/**
 * Whether the app is in the foreground and since when (elapsed realtime in ms, 0 for unset), as
 * Session sees its activities start and stop.
 */
public final class ForegroundTracker {
    public static volatile boolean inForeground;
    public static volatile long foregroundSince;
}
