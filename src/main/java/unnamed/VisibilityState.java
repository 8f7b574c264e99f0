/*
 * Plain mutable holder of two int values and two boolean flags.
 */
package unnamed;

public final class VisibilityState {
    public int fromValue;
    public int toValue;
    public boolean enabled;
    public boolean visible;
}
