package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The DataStore that keeps nothing (the role ObjectFactory also plays): CallbackRegistry's
 * default strategy.
 */
public final class DefaultDataStore implements DataStore {
    public final int kind;

    public DefaultDataStore(int kind) {
        this.kind = kind;
    }

    @Override
    public void restore(HashMap values) {
    }

    @Override
    public void setSize(int count, int index) {
    }

    @Override
    public void replaceAll(Map source) {
    }

    @Override
    public Map getEntries() {
        return Collections.EMPTY_MAP;
    }

    @Override
    public void removeRange(int start, int end) {
    }

    @Override
    public void remove(String key) {
    }
}
