package unnamed;

import java.io.IOException;

/**
 * One request and response of a call, carried by codec over the finder's connection.
 */
public final class Exchange {
    public final Call call;
    public final ComponentSource finder;
    public final ExchangeCodec codec;
    /** Set once a codec failure was recorded. */
    public boolean hasFailure;

    public Exchange(Call call, ComponentSource finder, ExchangeCodec codec) {
        this.call = call;
        this.finder = finder;
        this.codec = codec;
    }

    /** Records a failure; the connection then takes no new exchanges. */
    public void trackFailure(IOException e) {
        hasFailure = true;
        getConnection().noNewExchanges();
    }

    public ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            return codec.readResponseHeaders(expectContinue);
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }

    public Callbacks getConnection() {
        return codec.getConnection();
    }
}
