package unnamed;

import java.net.URI;
import java.util.Locale;

/**
 * An http or https URL: host (IPv6 without brackets), port (the scheme's default when absent)
 * and target, the path and query sent in the request line.
 */
public final class ParsedUrl {
    public final String scheme;
    public final String host;
    public final int port;
    public final String target;
    private final String url;

    public ParsedUrl(String url) {
        URI uri = URI.create(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.US);
        if (!scheme.equals("http") && !scheme.equals("https")) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
        }
        String host = uri.getHost();
        if (host == null) throw new IllegalArgumentException("Invalid URL host: " + url);
        this.url = url;
        this.scheme = scheme;
        this.host = host.startsWith("[") ? host.substring(1, host.length() - 1) : host;
        this.port = uri.getPort() != -1 ? uri.getPort() : scheme.equals("http") ? 80 : 443;
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        this.target = uri.getRawQuery() == null ? path : path + "?" + uri.getRawQuery();
    }

    public URI uri() {
        return URI.create(url);
    }

    @Override
    public String toString() {
        return url;
    }
}
