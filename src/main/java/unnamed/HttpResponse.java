/*
 * An immutable response built from a ResponseBuilder: the constructor copies the builder's header
 * list into a Headers array, and newBuilder copies every field back into a fresh builder so a
 * changed response can be built without touching this one. Later edits to a builder's header list
 * never reach a response already built from it, while the body and linked responses are shared
 * references, not copies.
 */
package unnamed;

import java.util.ArrayList;

/**
 * An HTTP response; newBuilder gives a ResponseBuilder to make a changed copy.
 */
public final class HttpResponse {
    public final TintResources request;
    public final HttpProtocol protocol;
    public final int code;
    public final String message;
    public final Object handshake;
    public final Headers headers;
    public final ResponseBody body;
    public final HttpResponse networkResponse;
    public final HttpResponse cacheResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    HttpResponse(ResponseBuilder builder) {
        this.request = builder.request;
        this.protocol = builder.protocol;
        this.code = builder.code;
        this.message = builder.message;
        this.handshake = builder.handshake;
        // toArray gives a new array of alternating names and values, so ["Content-Type",
        // "text/plain"] makes one header.
        this.headers = new Headers((String[]) ((ArrayList) builder.headers.values).toArray(new String[0]));
        this.body = builder.body;
        this.networkResponse = builder.networkResponse;
        this.cacheResponse = builder.cacheResponse;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    public ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder();
        builder.request = request;
        builder.protocol = protocol;
        builder.code = code;
        builder.message = message;
        builder.handshake = handshake;
        // Names and values are appended in their stored alternating order, keeping duplicates and
        // their sequence.
        for (String nameOrValue : headers.namesAndValues) {
            ((ArrayList) builder.headers.values).add(nameOrValue);
        }
        builder.body = body;
        builder.networkResponse = networkResponse;
        builder.cacheResponse = cacheResponse;
        builder.sentRequestAtMillis = sentRequestAtMillis;
        builder.receivedResponseAtMillis = receivedResponseAtMillis;
        return builder;
    }
}
