package unnamed;

/**
 * A fragment as its store keeps it: its id (who), whether it is added or retained, and the
 * manager of its child fragments.
 */
public class LogEntry {
    public String who = java.util.UUID.randomUUID().toString();
    public boolean added;
    public boolean retained;
    public final ChildManager childManager = new ChildManager();
}
