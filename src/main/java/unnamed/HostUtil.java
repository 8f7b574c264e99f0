package unnamed;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

/**
 * Host names and IP literals in one comparable form.
 */
public abstract class HostUtil {
    /** Matches text that may be an IPv6 or IPv4 literal rather than a host name. */
    public static final PatternWrapper IP_ADDRESS_REGEX = new PatternWrapper("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * An IPv6 literal (with or without brackets) becomes its address's text, other hosts their
     * lower-case ASCII form; null when host is not valid.
     */
    public static String toCanonicalHost(String host) {
        if (host.indexOf(':') >= 0) {
            String literal = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
            if (!literal.matches("[0-9a-fA-F:.]+")) return null;
            try {
                return InetAddress.getByName(literal).getHostAddress();
            } catch (UnknownHostException e) {
                return null;
            }
        }
        try {
            String ascii = IDN.toASCII(host).toLowerCase(Locale.US);
            return ascii.isEmpty() ? null : ascii;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
