package unnamed;

/**
 * A reported misuse of an entry, with the entry it is about.
 */
public class LogMessage extends RuntimeException {
    public final LogEntry source;

    public LogMessage(LogEntry source, String message) {
        super(message);
        this.source = source;
    }
}
