package unnamed;

/**
 * One class in several roles; RouteSelector only keeps one as its route database.
 */
public class ConfigSpec {
    public Object value;
}
