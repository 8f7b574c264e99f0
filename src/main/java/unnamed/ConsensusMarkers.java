package unnamed;

public final class ConsensusMarkers {
    // The consensus of an operation that is not decided yet.
    public static final SocketPackageAdapter NO_DECISION = new SocketPackageAdapter(5, "NO_DECISION");
}
