package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;

/**
 * For Map.compute on a callback map: mode 0, the one callers give, adds the holder to the member's list (made on first
 * use).
 */
public final class ComputeFunction implements BiFunction {
    public final Object holder;

    public ComputeFunction(Object holder, int mode) {
        this.holder = holder;
    }

    @Override
    public Object apply(Object member, Object current) {
        List list = current == null ? new CopyOnWriteArrayList() : (List) current;
        list.add(holder);
        return list;
    }
}
