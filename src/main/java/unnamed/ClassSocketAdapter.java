package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Configures sockets of one TLS provider's socket class through its public methods: session
 * tickets, the server name and the protocols offered by ALPN.
 */
public final class ClassSocketAdapter implements SocketAdapter {
    /** Finds the adapter for sockets of the Play services TLS provider. */
    public static final SocketPackageAdapter playServicesFactory = new SocketPackageAdapter(0, "com.google.android.gms.org.conscrypt");

    public final Class<?> socketClass;

    public ClassSocketAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return socketClass.isInstance(socket);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    /** The protocol ALPN selected, or null. */
    @Override
    public String getProtocol(SSLSocket socket) throws NoSuchMethodException {
        if (!matchesSocket(socket)) return null;
        byte[] protocol = (byte[]) invoke(socket, "getAlpnSelectedProtocol", new Class<?>[0]);
        return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
    }

    @Override
    public void configureSocket(SSLSocket socket, String hostName, List protocols) throws IOException, NoSuchMethodException {
        if (!matchesSocket(socket)) return;
        invoke(socket, "setUseSessionTickets", new Class<?>[]{boolean.class}, true);
        if (hostName != null) invoke(socket, "setHostname", new Class<?>[]{String.class}, hostName);
        // ALPN takes each protocol name prefixed by its length in one byte.
        ByteArrayOutputStream alpn = new ByteArrayOutputStream();
        for (Object protocol : protocols) {
            byte[] name = protocol.toString().getBytes(StandardCharsets.UTF_8);
            alpn.write(name.length);
            alpn.write(name);
        }
        invoke(socket, "setAlpnProtocols", new Class<?>[]{byte[].class}, (Object) alpn.toByteArray());
    }

    private Object invoke(SSLSocket socket, String name, Class<?>[] parameterTypes, Object... args) throws NoSuchMethodException {
        Method method = socketClass.getMethod(name, parameterTypes);
        try {
            return method.invoke(socket, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }
}
