package unnamed;

/**
 * How a run is placed. RESOLVED runs wait on both of their anchors' targets and are placed
 * between them.
 */
public enum ResolutionState {
    NONE,
    START,
    END,
    RESOLVED
}
