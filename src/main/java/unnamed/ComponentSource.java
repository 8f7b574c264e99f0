package unnamed;

/**
 * Supplies both callbacks and settings from one source.
 */
public interface ComponentSource
{
    Callback$Callbacks getCallbacks();

    AppSettings2 getSettings();
}
