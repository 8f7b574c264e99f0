package unnamed;

/**
 * Supplies both callbacks and settings from one source.
 */
public interface ComponentSource
{
    Callbacks getCallbacks();

    AppSettings2 getSettings();
}
