package unnamed;

public final class ListMarkers {
    // The decision of a conditional add whose condition failed.
    public static final SocketPackageAdapter REJECTED = new SocketPackageAdapter(5, "CONDITION_FALSE");
}
