package x;

import unnamed.StringCipher;

public final class InjectResourceException extends Exception {

    public InjectResourceException(String s, Exception e) {
        // The decoded prefix comes first; a null s throws NullPointerException from concat.
        super(StringCipher.decode(-2309998537610803076L).concat(s), e);
    }
}
