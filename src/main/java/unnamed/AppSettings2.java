package unnamed;

/**
 * Settings handed out by a ComponentSource.
 */
public class AppSettings2 {
}
