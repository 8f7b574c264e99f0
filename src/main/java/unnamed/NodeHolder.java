package unnamed;

/**
 * Holds a single FragmentEntry reference that is fixed at construction.
 */
public final class NodeHolder
{
    public final FragmentEntry source;

    public NodeHolder(FragmentEntry source)
    {
        this.source = source;
    }
}
