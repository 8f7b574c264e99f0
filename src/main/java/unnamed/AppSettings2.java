package unnamed;

/**
 * The settings that a ComponentSource hands out; its members come with the HTTP client pieces.
 */
public class AppSettings2 {
}
