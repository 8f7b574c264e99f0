package unnamed;

/** The module's entry, as the framework created it. */
public interface ModuleHandle {
}
