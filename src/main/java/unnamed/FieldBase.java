package unnamed;

/** Base of what the class finder returns: the engine it came from, its dex (value) and its id in that dex (count). */
public abstract class FieldBase {
    public final ApiEngine engine;
    public final int value;
    public final int count;

    public FieldBase(ApiEngine engine, int value, int count) {
        this.engine = engine;
        this.value = value;
        this.count = count;
    }

    /** The engine's id of an item: its dex in the high 32 bits, its id in the dex in the low ones. */
    public static long pack(int value, int count) {
        return ((long) value << 32) | (count & 0xFFFFFFFFL);
    }
}
