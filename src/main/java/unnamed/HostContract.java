package unnamed;

/** Marks a host-side object (BaseHost). */
public interface HostContract {
}
