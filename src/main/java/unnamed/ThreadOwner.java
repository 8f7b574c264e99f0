package unnamed;

/**
 * The kinds of work a thread is owned by.
 */
public enum ThreadOwner {
    DEFAULT,
    BACKGROUND
}
