/*
 * Value type for one connection route: the target address, the Proxy used and the resolved socket
 * address. equals and hashCode cover all three fields, and toString writes the URL host and port,
 * adding the socket host and port only when the two hosts differ.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyRoute {
    public final ConnectionAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ProxyRoute(ConnectionAddress address, Proxy proxy, InetSocketAddress socketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof ProxyRoute)) {
            return false;
        }
        ProxyRoute other = (ProxyRoute) obj;
        return StringCipher.areEqual(other.address, this.address) && StringCipher.areEqual(other.proxy, this.proxy) && StringCipher.areEqual(other.socketAddress, this.socketAddress);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Every field is dereferenced, so a null field throws here. The result is ((17*31 + a)*31
        // + p)*31 + s for the field hashes a, p and s; with all three zero it is 527*31*31 =
        // 506447.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ParsedUrl url = this.address.url;
        String host = url.host;
        InetSocketAddress inetSocketAddress = this.socketAddress;
        InetAddress inetAddress = inetSocketAddress.getAddress();
        String hostAddress;
        String socketHost;
        // getAddress is null for an unresolved socket address, which leaves socketHost null.
        if (inetAddress != null && (hostAddress = inetAddress.getHostAddress()) != null) {
            socketHost = HostUtil.toCanonicalHost(hostAddress);
        } else {
            socketHost = null;
        }
        // A host containing a colon, such as an IPv6 literal, is written between two decoded
        // strings rather than bare.
        if (StringChecks.containsChar(host, ':')) {
            DecodedText.appendPrefixAndValue(-2306957335693014916L, sb, host);
            sb.append(StringCipher.decode(-2306957344282949508L));
        } else {
            sb.append(host);
        }
        // The URL port appears when it differs from the socket port or when both hosts match; when
        // the hosts differ, the socket port is written after the socket host anyway.
        if (url.port != inetSocketAddress.getPort() || StringCipher.areEqual(host, socketHost)) {
            sb.append(StringCipher.decode(-2306957352872884100L));
            sb.append(url.port);
        }
        // The separator before the socket host depends on whether the proxy is NO_PROXY, and an
        // unresolved address writes a decoded placeholder instead of a host.
        if (!StringCipher.areEqual(host, socketHost)) {
            if (this.proxy.equals(Proxy.NO_PROXY)) {
                sb.append(StringCipher.decode(-2306957361462818692L));
            } else {
                sb.append(StringCipher.decode(-2306957382937655172L));
            }
            if (socketHost == null) {
                sb.append(StringCipher.decode(-2306957434477262724L));
            } else if (StringChecks.containsChar(socketHost, ':')) {
                DecodedText.appendPrefixAndValue(-2306957490311837572L, sb, socketHost);
                sb.append(StringCipher.decode(-2306957498901772164L));
            } else {
                sb.append(socketHost);
            }
            sb.append(StringCipher.decode(-2306957507491706756L));
            sb.append(inetSocketAddress.getPort());
        }
        return sb.toString();
    }
}
