package unnamed;

/** How an opcode sequence matches (TableWriter 2 writes value into slot 1). */
public final class TypeTokens {
    public final byte value;

    public TypeTokens(byte value) {
        this.value = value;
    }
}
