package unnamed;

/**
 * HTTP helpers.
 */
public abstract class CommonUtils {
    /** GET and HEAD carry no request body. */
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }

    /** Throws t, checked or not, where the signature declares no checked exception. */
    public static RuntimeException rethrow(Throwable t) {
        return CommonUtils.<RuntimeException>throwAs(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T throwAs(Throwable t) throws T {
        throw (T) t;
    }
}
