package unnamed;

/**
 * A fragment's state manager: the fragment it moves through its states.
 */
public class FragmentStateManager {
    public final LogEntry fragment;

    public FragmentStateManager(LogEntry fragment) {
        this.fragment = fragment;
    }
}
