/*
 * Wraps a single LogEntry, set once in the constructor.
 */
package unnamed;

public final class NodeHolder
{
    public final LogEntry source;

    public NodeHolder(LogEntry source)
    {
        this.source = source;
    }
}
