package unnamed;

import java.util.LinkedHashMap;

/**
 * A map that keeps its keys in insertion order; unless allowNullValues, a null value is refused with
 * NullPointerException.
 */
public final class OrderedTreeMap extends LinkedHashMap {
    public final boolean allowNullValues;

    public OrderedTreeMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object put(Object key, Object value) {
        if (value == null && !allowNullValues) {
            throw new NullPointerException(String.valueOf(key));
        }
        return super.put(key, value);
    }
}
