package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.TreeSet;

/**
 * A kind tag; KIND_16 is the "no result" value that tasks return. As a supplier it makes an empty collection of
 * its kind: 27 a TreeSet, 28 a LinkedHashSet, 29 an ArrayDeque.
 */
public class CollectionKind implements ValueSupplier {
    public static final CollectionKind KIND_16 = new CollectionKind(16);
    public final int kind;

    public CollectionKind(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 27:
                return new TreeSet();
            case 28:
                return new LinkedHashSet();
            default:
                return new ArrayDeque();
        }
    }
}
