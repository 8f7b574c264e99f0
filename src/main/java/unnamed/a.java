package unnamed;

/**
 * A fragment's state manager: the fragment it moves through its states.
 */
public class a {
    public final LogEntry c;

    public a(LogEntry fragment) {
        this.c = fragment;
    }
}
