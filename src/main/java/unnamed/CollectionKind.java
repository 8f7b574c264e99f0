package unnamed;

/** A kind tag; KIND_16 is the "no result" value that tasks return. */
public class CollectionKind {
    public static final CollectionKind KIND_16 = new CollectionKind(16);
    public final int kind;

    public CollectionKind(int kind) {
        this.kind = kind;
    }
}
