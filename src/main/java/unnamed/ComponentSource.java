package unnamed;

/**
 * Supplies both callbacks and settings from one source.
 */
public interface ComponentSource
{
    HttpConnection getCallbacks();

    AppSettings2 getSettings();
}
