/*
 * Checked exception with only a message; callers must catch or declare it.
 */
package x;

public final class UnknownEntryIdException extends Exception {
    public UnknownEntryIdException(String message) {
        super(message);
    }
}
