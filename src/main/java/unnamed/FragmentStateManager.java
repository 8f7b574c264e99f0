package unnamed;

/**
 * A fragment's state manager: the fragment it moves through its states.
 */
public class FragmentStateManager {
    public final FragmentEntry fragment;

    public FragmentStateManager(FragmentEntry fragment) {
        this.fragment = fragment;
    }
}
