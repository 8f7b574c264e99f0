package unnamed;

/**
 * Delivers events: holds the client, its logger, the event store, the background runner, the
 * reporter and the callbacks that see each event.
 */
public final class EventDeliverer {
    public final Client client;
    public final ReportLogger logger;
    public final StateObserver store;
    public final RequestBuilder taskRunner;
    public final Reporter reporter;
    public final CallbackRegistry callbacks;

    public EventDeliverer(Client client, ReportLogger logger, StateObserver store, RequestBuilder taskRunner, Reporter reporter, CallbackRegistry callbacks) {
        this.client = client;
        this.logger = logger;
        this.store = store;
        this.taskRunner = taskRunner;
        this.reporter = reporter;
        this.callbacks = callbacks;
    }
}
