package unnamed;

/**
 * Finds the connection for a call's exchanges, and hands out the route planner it uses.
 */
public interface ComponentSource
{
    Callbacks findConnection();

    RoutePlanner getRoutePlanner();
}
