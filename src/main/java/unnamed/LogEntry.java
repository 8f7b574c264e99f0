package unnamed;

/**
 * Minimal version for the UI pieces (the crash developer writes the full class): an entry with its
 * parent, and the manager it is attached to.
 */
public class LogEntry {
    public LogEntry parent;
    public Object host;
    public boolean attached;
    public Object manager;

    public Object resolveManager() {
        if (manager == null) {
            throw new IllegalStateException("Entry " + this + " is not attached to a manager.");
        }
        return manager;
    }
}
