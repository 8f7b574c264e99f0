/*
 * Opens a socket over a route, directly or through a SOCKS proxy, and wraps it in TLS for https
 * URLs, failing when the certificate does not match the host. The constructor then wraps the
 * socket's streams as a buffered source and sink with their own Timeout objects. Writes are
 * guarded by a shared single-thread scheduler that closes the socket when a write outlasts its
 * timeout. Closing either side closes the socket.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A connection to a server over one route: its socket, read through source and written through
 * sink. https URLs get TLS, with the host checked by CertHostnameVerifier; handshake is then the
 * TLS session. HTTP/2 is never negotiated, so http2Connection stays null.
 */
public final class Callbacks {
    /** Closes the socket of a write that outlasts its sink's timeout, which ends the blocked write. */
    private static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(runnable -> {
        // A daemon thread, so a pending watchdog does not keep the process alive.
        Thread thread = new Thread(runnable, "write timeout");
        thread.setDaemon(true);
        return thread;
    });
    public final ProxyRoute route;
    public final Socket socket;
    public final Object handshake;
    public final BufferedSource source;
    public final RealBufferedSink sink;
    public Http2Connection http2Connection;
    /** Set once this connection must take no further exchange. */
    public boolean noNewExchanges;

    /**
     * Takes an already connected socket from connect; the streams are taken once here and reused
     * by every read and write.
     */
    private Callbacks(ProxyRoute route, Socket socket, Object handshake) throws IOException {
        this.route = route;
        this.socket = socket;
        this.handshake = handshake;
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        Timeout readTimeout = new Timeout();
        Timeout writeTimeout = new Timeout();
        this.source = new BufferedSource(new HttpSource() {
            @Override
            public long read(BufferWriter sink, long byteCount) throws IOException {
                readTimeout.throwIfReached();
                // Reads at most one segment's worth per call, however large byteCount is.
                byte[] chunk = new byte[(int) Math.min(byteCount, BufferSegment.SIZE)];
                int read = in.read(chunk);
                // End of stream is passed on as -1, which BufferedSource treats as the source's
                // end.
                if (read == -1) return -1L;
                sink.write(read, chunk);
                return read;
            }

            @Override
            public Timeout timeout() {
                return readTimeout;
            }

            @Override
            public void close() throws IOException {
                socket.close();
            }
        });
        this.sink = new RealBufferedSink(new Sink() {
            @Override
            public void write(long byteCount, BufferWriter source) {
                long timeoutMillis = writeTimeout.timeoutMillis();
                AtomicBoolean fired = new AtomicBoolean();
                // A timeout of 0 schedules no watchdog, so such a write may block for as long as
                // the socket allows.
                ScheduledFuture<?> watchdog = timeoutMillis == 0 ? null : WATCHDOG.schedule(() -> {
                    fired.set(true);
                    Closeables.closeQuietly(socket);
                }, timeoutMillis, TimeUnit.MILLISECONDS);
                try {
                    // Reads exactly byteCount bytes from source, so source must hold at least that
                    // many.
                    writeTimeout.throwIfReached();
                    out.write(source.readByteArray(byteCount));
                } catch (IOException e) {
                    // Once the watchdog has fired, it was what closed the socket and ended the write.
                    throw CommonUtils.rethrow(fired.get() ? new SocketTimeoutException("timeout") : e);
                } finally {
                    // Cancelled without interrupting; a watchdog that already fired has closed the
                    // socket anyway.
                    if (watchdog != null) watchdog.cancel(false);
                }
            }

            @Override
            public void flush() throws IOException {
                out.flush();
            }

            @Override
            public Timeout timeout() {
                return writeTimeout;
            }

            @Override
            public void close() throws IOException {
                socket.close();
            }
        });
    }

    public static Callbacks connect(ProxyRoute route, int connectTimeoutMillis) throws IOException {
        // Any proxy other than SOCKS goes straight to the route's address.
        Socket socket = route.proxy.type() == Proxy.Type.SOCKS ? new Socket(route.proxy) : new Socket();
        try {
            socket.connect(route.socketAddress, connectTimeoutMillis);
            ParsedUrl url = route.address.url;
            Object handshake = null;
            if (url.scheme.equals("https")) {
                // The TLS socket is layered on the connected one with autoClose true, so closing
                // it also closes the plain socket.
                SSLSocket sslSocket = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
                        .createSocket(socket, url.host, url.port, true);
                socket = sslSocket;
                sslSocket.startHandshake();
                // The handshake has finished here, so the session's certificates can be checked
                // against the URL's host.
                if (!CertHostnameVerifier.INSTANCE.verify(url.host, sslSocket.getSession())) {
                    throw new SSLPeerUnverifiedException("Hostname " + url.host + " not verified");
                }
                handshake = sslSocket.getSession();
            }
            return new Callbacks(route, socket, handshake);
        } catch (IOException e) {
            // Closes whichever socket is current, plain or TLS, before rethrowing.
            Closeables.closeQuietly(socket);
            throw e;
        }
    }

    public void noNewExchanges() {
        this.noNewExchanges = true;
    }
}
