package unnamed;

/**
 * One row of the linear solver: the variable it defines (a) and the coefficients of the others (d).
 */
public final class RowEntry {
    public ph0 a;
    public LinearRow d;
}
