/*
 * Checked exception that keeps both a message and its underlying cause.
 */
package x;

public final class HookException extends Exception {

    public HookException(String message, Throwable cause) {
        super(message, cause);
    }
}
