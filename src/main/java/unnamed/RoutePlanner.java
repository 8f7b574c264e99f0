package unnamed;

/**
 * A route planner as a ConnectionFinder hands it out; ExchangeFinder hands out none.
 */
public class RoutePlanner {
}
