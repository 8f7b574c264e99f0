package unnamed;

/** Closes the shared class-finder engine. */
public final class EngineStopTask implements Callback {
    public final Object continuation;

    public EngineStopTask(Object continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object get() {
        StringCipher.apiEngine.close();
        return CollectionKind.KIND_16;
    }
}
