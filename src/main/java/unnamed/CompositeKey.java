package unnamed;

/**
 * An entry row of the settings list: its title and subtitle (string resources, 0: no subtitle)
 * and what a click runs. All three feed both equals and hashCode, so equal keys always hash equal.
 */
public final class CompositeKey {
    public final int subtitle;
    public final Callback action;
    public final int title;

    public CompositeKey(int title, int subtitle, Callback action) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) other;
        if (this.title != compositeKey.title) {
            return false;
        }
        if (this.subtitle != compositeKey.subtitle) {
            return false;
        }
        if (!StringCipher.areEqual(this.action, compositeKey.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // action must be non-null here. For example, title 2 and subtitle 3 give
        // (2*31+3)*31 = 2015, plus action's hash.
        return this.action.hashCode() + ((Integer.hashCode(this.subtitle) + (Integer.hashCode(this.title) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringCipher.decode(-2309988367128246148L));
        StringBuilderUtil.appendField(sb, this.title, -2309988461617526660L);
        StringBuilderUtil.appendField(sb, this.subtitle, -2309988526042036100L);
        sb.append(this.action);
        sb.append(')');
        return sb.toString();
    }
}
