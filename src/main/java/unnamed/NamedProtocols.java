package unnamed;

public final class NamedProtocols {
    public final String name;
    public final String[] protocols;

    public NamedProtocols(String name, String[] protocols) {
        this.name = name;
        this.protocols = protocols;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality looks only at name. Two instances with different protocol arrays compare equal.
        return other instanceof NamedProtocols
                && (StringCipher.areEqual(((NamedProtocols) other).name, this.name));
    }

    @Override
    public final int hashCode() {
        // Hashes name alone, matching equals.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
