package unnamed;

/** The members ClickDispatcher's kind 3 reads (a picker screen whose toggle has no other caller). */
public final class ActivityHelper {
    public static String forcedLanguage;

    public void toggle() {
    }
}
