package unnamed;

/**
 * Manages a fragment's child fragments through its own store of active state managers.
 */
public final class ChildManager {
    public final FragmentStore store = new FragmentStore(5);
}
