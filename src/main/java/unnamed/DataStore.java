package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Counters and settings kept about the reporting pieces' own use.
 */
public interface DataStore {
    void restore(HashMap values);

    void setSize(int count, int index);

    void replaceAll(Map source);

    Map getEntries();

    void removeRange(int start, int end);

    void remove(String key);
}
