package unnamed;

/**
 * The variables of a solver row with their coefficients. Index-based calls walk the entries in the
 * row's own order.
 */
public interface LinearRow {
    float getValueAt(int index);

    LinearVariable getVariableAt(int index);

    /** The variable's coefficient, 0 when the row doesn't hold it. */
    float getValueOf(LinearVariable variable);

    void clear();

    /** Adds value to the variable's coefficient; removeFromRow tells the variable when it drops out. */
    void addVariable(LinearVariable variable, float value, boolean removeFromRow);

    /** Replaces the row's variable by the definition in rowEntry; returns its old coefficient. */
    float updateFromRow(RowEntry rowEntry, boolean removeFromRow);

    boolean containsVariable(LinearVariable variable);

    void divideAll(float divisor);

    void setVariable(LinearVariable variable, float value);

    /** Returns the removed coefficient, 0 when the row didn't hold the variable. */
    float removeVariable(LinearVariable variable, boolean removeFromRow);

    void invert();

    int getSize();
}
