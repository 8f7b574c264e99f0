package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Picks the SocketAdapter for sockets it recognises.
 */
public interface SocketAdapterFactory {
    boolean matchesPackage(SSLSocket socket);

    SocketAdapter findImplClass(SSLSocket socket) throws NoSuchMethodException;
}
