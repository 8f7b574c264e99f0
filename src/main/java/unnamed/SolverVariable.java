package unnamed;

/** A variable of the layout solver, ordered by priority. */
public class SolverVariable {
    public int priority;
}
