package unnamed;

/**
 * What the client-bound reporting pieces are built from: the client, a lazily made store and a
 * component (ValueProvider case 0: the launch state; other cases: the reporter's source).
 */
public class ClientModule extends ModuleBase {
    public final Client client;
    public final LazyValue store;
    public final Object component;

    public ClientModule(Client client, LazyValue store, Object component) {
        this.client = client;
        this.store = store;
        this.component = component;
    }
}
