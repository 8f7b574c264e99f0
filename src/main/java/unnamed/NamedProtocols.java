package unnamed;

/**
 * A media type such as "text/plain; charset=utf-8": its whole text and its parameters' alternating
 * names and values.
 */
public final class NamedProtocols {
    public final String mediaType;
    public final String[] parameterNamesAndValues;

    public NamedProtocols(String mediaType, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality looks only at the text. Two instances with different parameter arrays compare
        // equal.
        return other instanceof NamedProtocols
                && (StringCipher.areEqual(((NamedProtocols) other).mediaType, this.mediaType));
    }

    @Override
    public final int hashCode() {
        // Hashes the text alone, matching equals.
        return this.mediaType.hashCode();
    }

    @Override
    public final String toString() {
        return this.mediaType;
    }
}
