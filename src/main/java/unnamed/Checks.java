package unnamed;

/**
 * Checks and helpers of the HTTP cache step.
 */
public abstract class Checks {
    /**
     * Reads the request's cache directives. noCache is set by "only-if-cached": the request may
     * not go to the network, so without a cached response it gets the synthetic 504.
     */
    public static CacheControl parseCacheControl(Headers headers) {
        boolean noCache = false;
        for (int i = 0; i < headers.size(); i++) {
            if (!headers.name(i).equalsIgnoreCase("Cache-Control")) continue;
            for (String directive : headers.value(i).split(",")) {
                if (directive.strip().equalsIgnoreCase("only-if-cached")) noCache = true;
            }
        }
        return new CacheControl(noCache);
    }

    /** The response without its body; null and body-less responses come back unchanged. */
    public static HttpResponse stripBody(HttpResponse response) {
        if (response == null || response.body == null) return response;
        ResponseBuilder builder = response.newBuilder();
        builder.body = null;
        return builder.build();
    }

    /** A response kept as another's cache or network response carries no body or such links. */
    public static void checkSupportResponse(String name, HttpResponse response) {
        if (response == null) return;
        if (response.body != null) throw new IllegalArgumentException(name + ".body != null");
        if (response.networkResponse != null) throw new IllegalArgumentException(name + ".networkResponse != null");
        if (response.cacheResponse != null) throw new IllegalArgumentException(name + ".cacheResponse != null");
    }
}
