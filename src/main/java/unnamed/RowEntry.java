package unnamed;

/**
 * One row of the linear solver: the variable it defines and the coefficients of the others
 * (variables).
 */
public final class RowEntry {
    public LinearVariable variable;
    public LinearRow variables;
}
