package unnamed;

/** Base of what the class finder returns: the engine it came from, its dex and its id in that dex. */
public abstract class FieldBase {
    public final ApiEngine engine;
    public final int dex;
    public final int id;

    public FieldBase(ApiEngine engine, int dex, int id) {
        this.engine = engine;
        this.dex = dex;
        this.id = id;
    }

    /** The engine's id of an item: its dex in the high 32 bits, its id in the dex in the low ones. */
    public static long pack(int dex, int id) {
        return ((long) dex << 32) | (id & 0xFFFFFFFFL);
    }
}
