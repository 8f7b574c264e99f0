package unnamed;

/**
 * A task or value source with one entry point: get() runs it and returns its result
 * (CollectionKind.KIND_16 where there is none).
 */
public interface Callback {
    Object get();
}
