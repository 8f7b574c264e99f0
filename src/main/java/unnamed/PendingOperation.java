package unnamed;

/**
 * The fragment operation a special effect belongs to.
 */
public class PendingOperation {
}
