/*
 * Abstract response body that exposes a content length, a content type and a source, with a
 * readString that decodes the whole source. The charset comes from a named parameter of the
 * content type, or is UTF-8 when there is no content type, no matching parameter or an unknown
 * charset name. The source is closed on both the success and the failure path.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ResponseBody implements Closeable {
    public abstract long contentLength();

    @Override
    public void close() {
        // Closing the body closes its source quietly.
        Closeables.closeQuietly(source());
    }

    public abstract NamedProtocols contentType();

    public abstract BufferedSource source();

    public final String readString() throws IOException {
        BufferedSource source = source();
        String result;
        try {
            NamedProtocols contentType = contentType();
            Charset charset;
            if (contentType != null) {
                String parameterName = StringCipher.decode(-2306943278265055108L);
                String[] namesAndValues = contentType.parameterNamesAndValues;
                int lastIndex = namesAndValues.length - 1;
                int index = 0;
                // Names sit at even positions, so this is the last even index not past lastIndex:
                // with 4 entries (lastIndex 3) it is 2, and names 0 and 2 are checked.
                int lastName = StringCipher.progressionLastElement(0, lastIndex, 2);
                charset = null;
                String charsetName;
                // Names and values alternate; take the value after the matching name.
                search: {
                    if (lastName >= 0) {
                        while (true) {
                            // Names match ignoring case, and the value is the next element, so a
                            // name at index 2 yields the value at 3.
                            if (StringUtil.equalsIgnoreCase(namesAndValues[index], parameterName)) {
                                index++;
                                charsetName = namesAndValues[index];
                                break search;
                            }
                            if (index == lastName) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    charsetName = null;
                }
                if (charsetName != null) {
                    try {
                        // forName throws IllegalCharsetNameException or
                        // UnsupportedCharsetException, both subclasses of
                        // IllegalArgumentException, so a bad name falls back to UTF-8.
                        charset = Charset.forName(charsetName);
                    } catch (IllegalArgumentException e) {
                        // Unknown charset; use the default below.
                    }
                }
                if (charset == null) {
                    charset = StandardCharsets.UTF_8;
                }
            } else {
                charset = StandardCharsets.UTF_8;
            }
            // The charset used for decoding is whatever CollectionUtil.readBomAsCharset returns
            // for this source and the chosen default.
            result = source.readString(CollectionUtil.readBomAsCharset(source, charset));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On any failure the source is closed through closeFinally with that failure
                // before it propagates.
                StringCipher.closeFinally(source, e);
            }
        }
        // The success path closes the source after the string has been read.
        source.close();
        return result;
    }
}
