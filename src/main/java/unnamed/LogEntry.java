package unnamed;

/**
 * A fragment as its store keeps it: its id (who), whether it is added or retained, and the
 * manager of its child fragments; its parent, its host and the manager it was added to.
 */
public class LogEntry {
    public String who = java.util.UUID.randomUUID().toString();
    public boolean added;
    public boolean retained;
    public final ChildManager childManager = new ChildManager();
    public LogEntry parent;
    public Object host;
    public Object manager;

    /** The manager the fragment was added to; it fails when there is none. */
    public Object resolveManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }
}
