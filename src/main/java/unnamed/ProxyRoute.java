package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyRoute {
    public final ConnectionAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ProxyRoute(ConnectionAddress connectionAddress, Proxy proxy, InetSocketAddress inetSocketAddress) {
        this.address = connectionAddress;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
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
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ParsedUrl url = this.address.url;
        String str = url.host;
        InetSocketAddress inetSocketAddress = this.socketAddress;
        InetAddress address2 = inetSocketAddress.getAddress();
        String hostAddress;
        String b;
        if (address2 != null && (hostAddress = address2.getHostAddress()) != null) {
            b = HostUtil.toCanonicalHost(hostAddress);
        } else {
            b = null;
        }
        if (StringChecks.containsChar(str, ':')) {
            DecodedText.appendPrefixAndValue(-2306957335693014916L, sb, str);
            sb.append(StringCipher.decode(-2306957344282949508L));
        } else {
            sb.append(str);
        }
        if (url.port != inetSocketAddress.getPort() || StringCipher.areEqual(str, b)) {
            sb.append(StringCipher.decode(-2306957352872884100L));
            sb.append(url.port);
        }
        if (!StringCipher.areEqual(str, b)) {
            if (this.proxy.equals(Proxy.NO_PROXY)) {
                sb.append(StringCipher.decode(-2306957361462818692L));
            } else {
                sb.append(StringCipher.decode(-2306957382937655172L));
            }
            if (b == null) {
                sb.append(StringCipher.decode(-2306957434477262724L));
            } else if (StringChecks.containsChar(b, ':')) {
                DecodedText.appendPrefixAndValue(-2306957490311837572L, sb, b);
                sb.append(StringCipher.decode(-2306957498901772164L));
            } else {
                sb.append(b);
            }
            sb.append(StringCipher.decode(-2306957507491706756L));
            sb.append(inetSocketAddress.getPort());
        }
        return sb.toString();
    }
}
