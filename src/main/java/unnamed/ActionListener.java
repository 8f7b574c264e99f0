/*
 * Declares a no-argument callback, invoke, as a FunctionMarker subtype.
 */
package unnamed;

public interface ActionListener extends FunctionMarker {
    void invoke();
}
