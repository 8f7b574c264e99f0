package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
    /**
     * Volatile, so a charset cached by one thread is seen by others.
     */
    public static volatile Charset cachedCharset;
    public static volatile Charset cachedAlternateCharset;
    /**
     * Charset.forName throws during class initialization if a name is unsupported, which makes
     * this whole class unusable.
     */
    public static final Charset PRIMARY = Charset.forName(StringCipher.decode(-2310284638267291524L));
    public static final Charset SECONDARY;
    public static final Charset TERTIARY;

    static {
        // looked up without keeping the result
        Charset.forName(StringCipher.decode(-2310284719871670148L));
        SECONDARY = Charset.forName(StringCipher.decode(-2310284805771016068L));
        TERTIARY = Charset.forName(StringCipher.decode(-2310284900260296580L));
        Charset.forName(StringCipher.decode(-2310284994749577092L));
        Charset.forName(StringCipher.decode(-2310285089238857604L));
    }
}
