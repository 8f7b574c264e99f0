package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Calls through MultiInterceptor's three steps to servers the test starts on loopback. */
public class HttpClientTest {
    private final InetAddress loopback = InetAddress.getLoopbackAddress();
    private final List<String> received = new ArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/echo", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestMethod() + " " + body + " " + exchange.getRequestHeaders().getFirst("X-Test"));
            byte[] out = ("got " + body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.createContext("/chunked", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            out.write("first-".getBytes(StandardCharsets.UTF_8));
            out.flush();
            out.write("second".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ParsedUrl url(int port, String path) {
        return new ParsedUrl("http://" + loopback.getHostAddress() + ":" + port + path);
    }

    private static ProxySelector selecting(Proxy... proxies) {
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(proxies);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        };
    }

    private static Call call(Proxy[] proxies, ParsedUrl url, String method, RequestBody body, String... headers) {
        return new HttpEngine(selecting(proxies)).newCall(new TintResources(url, method, new Headers(headers), body));
    }

    @Test
    public void postReturnsTheServersBodyAndReleasesTheConnection() throws IOException {
        Call call = call(new Proxy[]{Proxy.NO_PROXY}, url(server.getAddress().getPort(), "/echo"), "POST",
                new RequestBody("hello".getBytes(StandardCharsets.UTF_8)), "X-Test", "1");
        HttpResponse response = call.execute();

        assertEquals(200, response.code);
        assertSame(HttpProtocol.HTTP_1_1, response.protocol);
        assertTrue(response.body instanceof CacheEntry);
        assertEquals(9L, response.body.contentLength());
        assertNull(response.networkResponse.body);
        assertEquals("got hello", response.body.readString());
        assertEquals(List.of("POST hello 1"), received);
        assertTrue(call.exchangeFinder.connection.socket.isClosed());
    }

    @Test
    public void protocolNamesParseExactlyExceptHttp3ByPrefix() throws IOException {
        HttpProtocol[] all = {HttpProtocol.HTTP_1_0, HttpProtocol.HTTP_1_1, HttpProtocol.SPDY_3, HttpProtocol.HTTP_2,
                HttpProtocol.H2_PRIOR_KNOWLEDGE, HttpProtocol.QUIC, HttpProtocol.HTTP_3};
        for (HttpProtocol protocol : all) {
            assertSame(protocol, ObjectFactory.parseVersion(protocol.name));
        }
        assertSame(HttpProtocol.HTTP_3, ObjectFactory.parseVersion("h3-29"));
        IOException unknown = assertThrows(IOException.class, () -> ObjectFactory.parseVersion("HTTP/1.1"));
        assertTrue(unknown.getMessage().endsWith("HTTP/1.1"));
        assertThrows(IOException.class, () -> ObjectFactory.parseVersion("h2c"));
    }

    @Test
    public void responseBodyParsesItsMediaTypeOrGivesNull() {
        assertArrayEquals(new String[]{"charset", "utf-8"},
                new CacheEntry("text/plain; charset=\"utf-8\"", 0L, null).contentType().parameterNamesAndValues);
        assertNull(new CacheEntry("text", 0L, null).contentType());
        assertNull(new CacheEntry(null, 0L, null).contentType());
    }

    @Test
    public void chunkedBodyIsReadToItsLastChunk() throws IOException {
        HttpResponse response = call(new Proxy[]{Proxy.NO_PROXY}, url(server.getAddress().getPort(), "/chunked"),
                "GET", null).execute();

        assertEquals(-1L, response.body.contentLength());
        assertEquals("first-second", response.body.readString());
    }

    @Test
    public void routesAreTriedInTheSelectorsOrder() throws IOException {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, loopback)) {
            closedPort = socket.getLocalPort();
        }
        Proxy deadProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(loopback, closedPort));
        Call call = call(new Proxy[]{deadProxy, Proxy.NO_PROXY}, url(server.getAddress().getPort(), "/echo"), "GET", null);

        assertEquals(200, call.execute().code);
        RouteSelector selector = call.exchangeFinder.routeSelector;
        assertEquals(List.of(deadProxy, Proxy.NO_PROXY), selector.proxies);
        assertEquals(1, selector.failedRoutes.size());
        assertSame(deadProxy, ((ProxyRoute) selector.failedRoutes.get(0)).proxy);
        assertSame(Proxy.NO_PROXY, call.exchangeFinder.connection.route.proxy);
        assertTrue(selector.hasNextRoute());

        // An empty answer from the proxy selector falls back to a direct route.
        ConnectivityHandle handle = new ConnectivityHandle(null, 0, null);
        handle.eventListener = call;
        ConnectionAddress address = new ConnectionAddress(url(1, "/"), selecting());
        assertEquals(List.of(Proxy.NO_PROXY), new RouteSelector(address, null, handle, false).proxies);
    }

    @Test(timeout = 10000)
    public void aWriteToAPeerThatNeverReadsFailsAtTheWriteTimeout() throws IOException {
        try (ServerSocket raw = new ServerSocket(0, 1, loopback)) {
            ProxyRoute route = new ProxyRoute(new ConnectionAddress(url(raw.getLocalPort(), "/"), selecting()),
                    Proxy.NO_PROXY, new InetSocketAddress(loopback, raw.getLocalPort()));
            Callbacks connection = Callbacks.connect(route, 1000);
            connection.sink.timeout().setTimeoutMillis(200);
            BufferWriter bytes = new BufferWriter();
            bytes.write(64 << 20, new byte[64 << 20]);

            assertThrows(InterruptedIOException.class, () -> connection.sink.write(bytes.size, bytes));
            assertTrue(connection.socket.isClosed());
        }
    }

    @Test
    public void onlyIfCachedGetsA504WithoutTouchingTheNetwork() throws IOException {
        Call call = call(new Proxy[]{Proxy.NO_PROXY}, url(server.getAddress().getPort(), "/echo"), "GET", null,
                "Cache-Control", "max-age=0, only-if-cached");
        HttpResponse response = call.execute();

        assertEquals(504, response.code);
        assertEquals(-1L, response.sentRequestAtMillis);
        assertNull(call.exchangeFinder.connection);
        assertTrue(received.isEmpty());
    }

    @Test
    public void contentOnA204IsAProtocolError() throws Exception {
        try (ServerSocket raw = new ServerSocket(0, 1, loopback)) {
            Thread serverThread = new Thread(() -> {
                try (Socket socket = raw.accept()) {
                    socket.getInputStream().read(new byte[4096]);
                    socket.getOutputStream().write("HTTP/1.1 204 No Content\r\nContent-Length: 3\r\n\r\nabc"
                            .getBytes(StandardCharsets.UTF_8));
                } catch (IOException ignored) {
                    // the test fails on the client side
                }
            });
            serverThread.start();
            Call call = call(new Proxy[]{Proxy.NO_PROXY}, url(raw.getLocalPort(), "/"), "GET", null);

            assertThrows(ProtocolException.class, call::execute);
            assertTrue(call.exchangeFinder.connection.socket.isClosed());
            serverThread.join();
        }
    }
}
