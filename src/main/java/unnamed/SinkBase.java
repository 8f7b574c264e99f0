package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * A sink with its own buffer and typed writes; each returns the sink for chaining.
 */
public interface SinkBase extends Sink, WritableByteChannel {
    SinkBase write(byte[] source);

    SinkBase write(ByteString byteString);

    SinkBase writeUtf8(String text);

    SinkBase writeByte(int value);

    SinkBase writeShort(int value);

    SinkBase writeInt(int value);

    @Override
    void close() throws IOException;
}
