/*
 * Implements three interceptor stages, chosen by kind. Kind 0 opens an exchange on the call's
 * connection and passes it on in a copied chain. Kind 1 picks a network request or a cached
 * response and merges the two when both apply. Any other kind writes the request through the
 * exchange's codec and reads back the response. The default stage takes its exchange from the
 * chain, so it needs an earlier stage such as kind 0 to have put one there. Every Throwable,
 * checked ones included, leaves intercept unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class MultiInterceptor implements Interceptor {

    /**
     * The shared instance is the exchange-opening stage; other stages are made through the
     * constructor.
     */
    public static final MultiInterceptor INSTANCE = new MultiInterceptor(0);

    /**
     * 0 opens the exchange, 1 makes the cache decision, and any other value runs the network read
     * and write.
     */
    public final int kind;

    public MultiInterceptor(int kind) { this.kind = kind; }

    @Override
    public final HttpResponse intercept(Chain chain) {
        try {
            switch (this.kind) {
                case 0: {
                    Call call = chain.call;
                    // The call must expect more exchanges and have neither body open. The flags are
                    // read under the call's lock so they are seen together.
                    synchronized (call) {
                        // Each failed check throws an IllegalStateException with its own message,
                        // before findConnection runs, so a call in the wrong state never claims a
                        // connection.
                        if (!call.expectMoreExchanges) {
                            throw new IllegalStateException(StringCipher.decode(-2306438018312353668L));
                        }
                        if (call.responseBodyOpen) {
                            throw new IllegalStateException(StringCipher.decode(-2306438056967059332L));
                        }
                        if (call.requestBodyOpen) {
                            throw new IllegalStateException(StringCipher.decode(-2306438117096601476L));
                        }
                    }
                    ComponentSource exchangeFinder = call.exchangeFinder;
                    // The codec is chosen by whether this connection carries an HTTP/2 session.
                    Callbacks connection = exchangeFinder.findConnection();
                    HttpEngine client = call.engine;
                    Http2Connection http2Connection = connection.http2Connection;
                    ExchangeCodec codec;
                    if (http2Connection != null) {
                        // HTTP/2 streams share one session, so no socket timeouts are set on this
                        // path.
                        codec = new Http2Codec(client, connection, chain, http2Connection);
                    } else {
                        // HTTP/1: apply the chain's read and write timeouts to the connection
                        Socket socket = connection.socket;
                        int readTimeout = chain.readTimeoutMillis;
                        // The read timeout goes to both the socket and the buffered source's
                        // Timeout; the write timeout is set only on the sink.
                        socket.setSoTimeout(readTimeout);
                        BufferedSource source = connection.source;
                        Timeout sourceTimeout = source.source.timeout();
                        sourceTimeout.setTimeoutMillis(readTimeout);
                        RealBufferedSink sink = connection.sink;
                        sink.sink.timeout().setTimeoutMillis(chain.writeTimeoutMillis);
                        codec = new Http1Codec(client, connection, source, sink);
                    }
                    Exchange exchange = new Exchange(call, exchangeFinder, codec);
                    // The exchange is stored on the call before the flags change, so a reader that
                    // takes the lock and sees responseBodyOpen also sees the exchange.
                    call.exchange = exchange;
                    call.currentExchange = exchange;
                    synchronized (call) {
                        call.requestBodyOpen = true;
                        call.responseBodyOpen = true;
                    }
                    // Cancellation is checked only after the exchange is stored and both flags are
                    // set, so a canceled call still holds them when this IOException propagates.
                    if (call.canceled) throw new IOException(StringCipher.decode(-2306438177226143620L));
                    // The request is passed on unchanged; only the chain copy gains the new
                    // exchange.
                    return Chain.createChain(chain, 0, exchange, null, 61).proceed(chain.request);
                }
                case 1: {
                    System.currentTimeMillis();
                    TintResources request = chain.request;
                    // The default strategy is built from the request itself; its networkRequest
                    // and cachedResponse fields decide the branch below.
                    ConnectivityHandle strategy = new ConnectivityHandle(request, 5, null);
                    if (request != null) {
                        CacheControl requestCacheControl = (CacheControl) request.cacheControl;
                        // The parsed cache control is stored back on the request, so the headers
                        // are parsed at most once per request.
                        if (requestCacheControl == null) {
                            requestCacheControl = Checks.parseCacheControl((Headers) request.headers);
                            request.cacheControl = requestCacheControl;
                        }
                        // A noCache directive replaces the strategy with one built from a null
                        // request.
                        if (requestCacheControl.noCache) {
                            strategy = new ConnectivityHandle(null, 5, null);
                        }
                    }
                    TintResources networkRequest = (TintResources) strategy.networkRequest;
                    HttpResponse cacheResponse = (HttpResponse) strategy.cachedResponse;
                    HttpResponse response;
                    // With no network request and no cached response, a synthetic 504 over
                    // HTTP/1.1 is returned without touching the network. sentRequestAtMillis of -1
                    // marks that nothing was sent.
                    if (networkRequest == null && cacheResponse == null) {
                        ResponseBuilder builder = new ResponseBuilder();
                        builder.request = request;
                        builder.protocol = HttpProtocol.HTTP_1_1;
                        builder.code = 504;
                        builder.message = StringCipher.decode(-2306418089664100228L);
                        builder.sentRequestAtMillis = -1L;
                        builder.receivedResponseAtMillis = System.currentTimeMillis();
                        response = builder.build();
                    } else if (networkRequest == null) {
                        ResponseBuilder responseBuilder = cacheResponse.newBuilder();
                        HttpResponse strippedCacheResponse = Checks.stripBody(cacheResponse);
                        Checks.checkSupportResponse(StringCipher.decode(-2306410594946168708L), strippedCacheResponse);
                        responseBuilder.cacheResponse = strippedCacheResponse;
                        response = responseBuilder.build();
                    } else {
                        // A network request exists, so the rest of the chain runs and its response
                        // is what this branch builds on.
                        HttpResponse networkResponse = chain.proceed(networkRequest);
                        if (cacheResponse != null) {
                            // A 304 with a cached response means the cached response is reused
                            // with merged headers.
                            if (networkResponse.code == 304) {
                                ResponseBuilder builder = cacheResponse.newBuilder();
                                Headers networkHeaders = networkResponse.headers;
                                ArrayList headers = new ArrayList(20);
                                Headers cacheResponseHeaders = cacheResponse.headers;
                                { int size = cacheResponseHeaders.size();
                                    // A cached header is dropped when its name matches one decoded
                                    // name, ignoring case, and its value starts with a decoded
                                    // prefix. Otherwise it is kept when isEnabledValue holds for
                                    // the name, when isNotReservedName is false, or when the
                                    // network response lacks the header. Example: a name with
                                    // isEnabledValue false and isNotReservedName true survives
                                    // only when the network response has no such header.
                                    for(int index = 0; index < size; ++index) {
                                        String fieldName = cacheResponseHeaders.name(index);
                                        String value = cacheResponseHeaders.value(index);
                                        if ( (!StringCipher.decode(-2306417380994496388L).equalsIgnoreCase(fieldName) || !value.startsWith(StringCipher.decode(-2306417415354234756L))) &&
                                             (ModuleBase.isEnabledValue(fieldName) || !ModuleBase.isNotReservedName(fieldName) || networkHeaders.get(fieldName) == null)) {
                                            headers.add(fieldName);
                                            headers.add(TextHelpers.trim(value).toString());
                                        }
                                    }
                                }
                                { int size = networkHeaders.size();
                                    // Network headers are taken only for names where
                                    // isEnabledValue is false and isNotReservedName is true.
                                    // Combined with the first loop, each such name comes from one
                                    // source: the network value replaces the cached one. Values
                                    // are trimmed in both loops.
                                    for(int index = 0; index < size; ++index) {
                                        String fieldName = networkHeaders.name(index);
                                        String value;
                                        if (!ModuleBase.isEnabledValue(fieldName) && ModuleBase.isNotReservedName(fieldName)) {
                                            value = networkHeaders.value(index);
                                            headers.add(fieldName);
                                            headers.add(TextHelpers.trim(value).toString());
                                        }
                                    }
                                }
                                // The list alternates name and value, and it is copied into the
                                // values list of a ValueWrapper that becomes the merged headers.
                                String[] namesAndValues = (String[]) headers.toArray(new String[0]);
                                ValueWrapper mergedHeaders = new ValueWrapper(21);
                                ((ArrayList) mergedHeaders.values).addAll((Collection) Arrays.asList(namesAndValues));
                                builder.headers = mergedHeaders;
                                // Timing comes from the network exchange, not from the time the
                                // cached response was stored.
                                builder.sentRequestAtMillis = networkResponse.sentRequestAtMillis;
                                builder.receivedResponseAtMillis = networkResponse.receivedResponseAtMillis;
                                HttpResponse strippedCacheResponse = Checks.stripBody(cacheResponse);
                                Checks.checkSupportResponse(StringCipher.decode(-2306410594946168708L), strippedCacheResponse);
                                builder.cacheResponse = strippedCacheResponse;
                                HttpResponse strippedNetworkResponse = Checks.stripBody(networkResponse);
                                Checks.checkSupportResponse(StringCipher.decode(-2306410496161920900L), strippedNetworkResponse);
                                builder.networkResponse = strippedNetworkResponse;
                                builder.build();
                                networkResponse.body.close();
                                throw null;
                            }
                            // The network response is used instead, so the cached body is closed,
                            // with any close error swallowed.
                            Closeables.closeQuietly(cacheResponse.body);
                        }
                        // The network response is the base. Its stripped copy and the stripped
                        // cached copy (null when there was no cache) are attached;
                        // checkSupportResponse also receives that null.
                        ResponseBuilder builder = networkResponse.newBuilder();
                        HttpResponse strippedCacheResponse = null;
                        if (cacheResponse != null) {
                            strippedCacheResponse = Checks.stripBody(cacheResponse);
                        }
                        Checks.checkSupportResponse(StringCipher.decode(-2306410594946168708L), strippedCacheResponse);
                        builder.cacheResponse = strippedCacheResponse;
                        HttpResponse strippedNetworkResponse = Checks.stripBody(networkResponse);
                        Checks.checkSupportResponse(StringCipher.decode(-2306410496161920900L), strippedNetworkResponse);
                        builder.networkResponse = strippedNetworkResponse;
                        response = builder.build();
                    }
                    return response;
                }
                default: {
                    Exchange exchange = chain.exchange;
                    TintResources request = chain.request;
                    RequestBody sourceRequestBody = (RequestBody) request.body;
                    long sentRequestMillis = System.currentTimeMillis();
                    ResponseBuilder headersBuilder = null;
                    IOException sendRequestException = null;

                    // Send the request headers and body
                    try {
                        // Throws NullPointerException at once when the chain carries no exchange.
                        exchange.getClass();
                        ExchangeCodec codec = exchange.codec;
                        try {
                            // Each codec write calls trackFailure before rethrowing; the outer
                            // catch reads exchange.hasFailure to decide whether the error can
                            // wait.
                            codec.writeRequestHeaders(request);
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }
                        boolean permitsRequestBody = CommonUtils.permitsRequestBody((String) request.method);
                        Call call = exchange.call;
                        // With no body, because the method forbids one or the request has none,
                        // the request side is marked done right after the headers.
                        if (!permitsRequestBody || sourceRequestBody == null) {
                            call.messageDone(exchange, true, false, null);
                        } else {
                            // When this request header equals the decoded value, ignoring case,
                            // the headers are flushed and response headers are read early with
                            // true. A non-null builder means the server answered before the body,
                            // so the body is never sent.
                            if (StringCipher.decode(-2306448944709154692L).equalsIgnoreCase(((Headers) request.headers).get(StringCipher.decode(-2306449000543729540L)))) {
                                try {
                                    codec.flushRequest();
                                } catch (IOException e) {
                                    exchange.trackFailure(e);
                                    throw e;
                                }
                                headersBuilder = exchange.readResponseHeaders(true);
                            }

                            if (headersBuilder == null) {
                                // The body goes through EventsMulticast, built with the exchange
                                // and the declared length, and then through a buffered sink.
                                long contentLength = ((RequestBody) request.body).contentLength;
                                Sink requestBodySink = codec.createRequestBody(request, contentLength);
                                EventsMulticast countingSink = new EventsMulticast(exchange, requestBodySink, contentLength);
                                RealBufferedSink bufferedRequestBody = new RealBufferedSink(countingSink);
                                byte[] content = (byte[]) sourceRequestBody.content;
                                if (bufferedRequestBody.closed) {
                                    throw new IllegalStateException(StringCipher.decode(-2305864696012912516L));
                                }
                                // sourceRequestBody.contentLength bytes of content are buffered,
                                // then emitted and closed, which ends the body stream.
                                bufferedRequestBody.buffer.write(sourceRequestBody.contentLength, content);
                                bufferedRequestBody.emitCompleteSegments();
                                bufferedRequestBody.close();
                            } else {
                                // An early answer ends the request side with no body. An HTTP/1
                                // connection then takes no new exchanges, because the unsent body
                                // leaves its stream out of step; HTTP/2 connections stay open.
                                call.messageDone(exchange, true, false, null);
                                if (exchange.getConnection().http2Connection == null) {
                                    codec.getConnection().noNewExchanges();
                                }
                            }
                        }
                        try {
                            // Runs on every path above, whether or not a body was written.
                            codec.finishRequest();
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }
                    } catch (IOException e) {
                        // ConnectionShutdownException always propagates. Another IOException
                        // propagates unless the exchange recorded a failure; then it is kept, and
                        // the response is still read, since the server may already have answered.
                        if (e instanceof ConnectionShutdownException) {
                            throw e;
                        }
                        if (!exchange.hasFailure) {
                            throw e;
                        }
                        sendRequestException = e;
                    }

                    // Read the response
                    try {
                        if (headersBuilder == null) {
                            // Headers already read by the early answer are reused instead of being
                            // read twice.
                            headersBuilder = exchange.readResponseHeaders(false);
                        }
                        headersBuilder.request = request;
                        headersBuilder.handshake = exchange.getConnection().handshake;
                        headersBuilder.sentRequestAtMillis = sentRequestMillis;
                        headersBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                        HttpResponse headersResponse = headersBuilder.build();
                        int code = headersResponse.code;

                        // Processing continue status
                        if (code == 100 || 102 <= code && code < 200) {
                            ResponseBuilder continueBuilder = exchange.readResponseHeaders(false);
                            continueBuilder.request = request;
                            continueBuilder.handshake = exchange.getConnection().handshake;
                            continueBuilder.sentRequestAtMillis = sentRequestMillis;
                            continueBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                            headersResponse = continueBuilder.build();
                            code = headersResponse.code;
                        }

                        ResponseBuilder responseBuilder = headersResponse.newBuilder();
                        ExchangeCodec codec = exchange.codec;

                        // Build the actual response body
                        CacheEntry responseBody;
                        try {
                            // Content type comes from a decoded header name. The raw source is
                            // wrapped in FixedLengthSource with the exchange and the codec's
                            // reported length.
                            String contentType = headersResponse.headers.get(StringCipher.decode(-2306434346115315588L));
                            long reportedLength = codec.reportedContentLength(headersResponse);
                            HttpSource rawSource = codec.openResponseBodySource(headersResponse);
                            FixedLengthSource fixedLengthSource = new FixedLengthSource(exchange, rawSource, reportedLength);
                            responseBody = new CacheEntry(contentType, reportedLength, new BufferedSource(fixedLengthSource));
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }

                        responseBuilder.body = responseBody;
                        HttpResponse response = responseBuilder.build();
                        ResponseBody body = response.body;

                        // When this header pair appears on either the request or the response, the
                        // connection takes no new exchanges after this one.
                        if (StringCipher.decode(-2306449030608500612L).equalsIgnoreCase(((Headers) response.request.headers).get(StringCipher.decode(-2306449056378304388L))) || StringCipher.decode(-2306449103622944644L).equalsIgnoreCase(response.headers.get(StringCipher.decode(-2306449129392748420L)))) {
                            codec.getConnection().noNewExchanges();
                        }

                        // 204 and 205 responses must not have a body. Example: a 204 with length
                        // 10 throws ProtocolException naming the code and the length; lengths of
                        // zero or below pass.
                        if ((code == 204 || code == 205) && body.contentLength() > 0L) {
                            throw new ProtocolException(StringCipher.decode(-2306449176637388676L) + code + StringCipher.decode(-2306449202407192452L) + body.contentLength());
                        }
                        return response;
                    } catch (IOException e) {
                        // When sending had already failed, the send exception is thrown with the
                        // read failure added as suppressed, so the first cause stays on top.
                        if (sendRequestException != null) {
                            CommonUtils.addSuppressed(sendRequestException, e);
                            throw sendRequestException;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave unwrapped, even though intercept
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs. The RuntimeException return
        // type only lets callers write throw, which marks the call as ending the method.
        throw (T) thrown;
    }
}
