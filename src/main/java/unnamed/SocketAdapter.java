/*
 * Declares per-platform TLS socket hooks: whether an adapter applies to a socket and is supported,
 * how a socket is configured with a host name and protocol list, and how its protocol is read
 * back.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean matchesSocket(SSLSocket socket);

    String getProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean isSupported();

    void configureSocket(SSLSocket socket, String hostName, List protocols) throws IOException, NoSuchMethodException;
}
