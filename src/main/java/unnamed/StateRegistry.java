package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Saved state by key: each provider's state is saved with the activity and handed back once. */
public final class StateRegistry {
    public final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();
    public Bundle restored;

    public void registerProvider(String key, StateProvider provider) {
        this.providers.put(key, provider);
    }

    public void restore(Bundle savedInstanceState) {
        this.restored = savedInstanceState == null ? null : savedInstanceState.getBundle(StateRegistry.class.getName());
    }

    /** The state saved under key, given once; null when there is none. */
    public Bundle consumeRestoredState(String key) {
        if (this.restored == null) return null;
        Bundle state = this.restored.getBundle(key);
        this.restored.remove(key);
        return state;
    }

    public void save(Bundle outState) {
        Bundle states = new Bundle();
        for (Map.Entry<String, StateProvider> entry : this.providers.entrySet()) {
            states.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        outState.putBundle(StateRegistry.class.getName(), states);
    }
}
