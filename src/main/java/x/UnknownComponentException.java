/*
 * Checked exception carrying only a message, with no cause attached.
 */
package x;

public final class UnknownComponentException extends Exception {
    public UnknownComponentException(String message) {
        super(message);
    }
}
