package x;

import unnamed.StringCipher;

public final class InjectResourceException extends Exception {

    public InjectResourceException(String message, Exception e) {
        // The decoded prefix comes first; a null message throws NullPointerException from concat.
        super(StringCipher.decode(-2309998537610803076L).concat(message), e);
    }
}
