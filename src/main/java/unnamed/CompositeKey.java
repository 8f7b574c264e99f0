package unnamed;

/**
 * Value key over row, column and span. All three feed both equals and hashCode, so equal keys
 * always hash equal.
 */
public final class CompositeKey {
    public final int colIndex;
    public final Callback span;
    public final int rowIndex;

    public CompositeKey(int i, int i2, Callback cellSpan) {
        this.rowIndex = i;
        this.colIndex = i2;
        this.span = cellSpan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        if (this.rowIndex != compositeKey.rowIndex) {
            return false;
        }
        if (this.colIndex != compositeKey.colIndex) {
            return false;
        }
        if (!StringCipher.areEqual(this.span, compositeKey.span)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // span must be non-null here. For example, row 2 and column 3 give (2*31+3)*31 = 2015,
        // plus span's hash.
        return this.span.hashCode() + ((Integer.hashCode(this.colIndex) + (Integer.hashCode(this.rowIndex) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringCipher.decode(-2309988367128246148L));
        StringBuilderUtil.appendField(sb, this.rowIndex, -2309988461617526660L);
        StringBuilderUtil.appendField(sb, this.colIndex, -2309988526042036100L);
        sb.append(this.span);
        sb.append(')');
        return sb.toString();
    }
}
