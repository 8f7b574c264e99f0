package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer of metadata changes: keeps each event it is sent, in order.
 */
public class MetadataListener implements ChangeObserver {
    public final List events = new ArrayList();

    @Override
    public void onChange(Object event) {
        synchronized (this.events) {
            this.events.add(event);
        }
    }
}
