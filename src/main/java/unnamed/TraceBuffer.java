package unnamed;

/** A recorded trace, ordered by its timestamp. */
public class TraceBuffer {
    public long timestamp;
}
