package x;

import unnamed.StringDecoder;

public final class InjectResourceException extends Exception {

    public InjectResourceException(String s, Exception e) {
        // The decoded prefix comes first; a null s throws NullPointerException from concat.
        super(StringDecoder.decode(-2309998537610803076L).concat(s), e);
    }
}
