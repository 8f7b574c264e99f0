package unnamed;

/**
 * A route planner as a ComponentSource hands it out; ExchangeFinder hands out none.
 */
public class RoutePlanner {
}
