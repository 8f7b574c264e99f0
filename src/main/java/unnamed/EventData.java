package unnamed;

import java.util.Set;

/**
 * An error event's data: the API key it goes to, the app part and the error kinds (Device) it
 * holds.
 */
public final class EventData {
    public final String apiKey;
    public final AppReport app;
    public final Set types;

    public EventData(String apiKey, AppReport app, Set types) {
        this.apiKey = apiKey;
        this.app = app;
        this.types = types;
    }

    public Set errorTypes() {
        return this.types;
    }
}
