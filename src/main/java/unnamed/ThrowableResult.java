/*
 * Wraps a Throwable as a serializable value whose equality and hash come from the throwable.
 * toString prints a decoded prefix, then the throwable, then a closing parenthesis.
 */
package unnamed;

import java.io.Serializable;

public final class ThrowableResult implements Serializable {

    public final Throwable throwable;

    public ThrowableResult(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object other) {
        // Other types are never equal. Two wrappers are equal when StringCipher.areEqual holds for
        // their throwables.
        return other instanceof ThrowableResult && StringCipher.areEqual(this.throwable, ((ThrowableResult)other).throwable);
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        return StringCipher.decode(-2305904935561508740L) + this.throwable + ')';
    }
}
