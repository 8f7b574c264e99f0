/*
 * Serializable holder that is either unset (kind 0) or a compiled regex (kind 1). toString prints
 * the value or the pattern source.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class PatternWrapper implements Serializable {
    public final int kind;
    public Object value;

    public PatternWrapper() {
        this.kind = 0;
    }

    public PatternWrapper(String regex) {
        this.kind = 1;
        this.value = Pattern.compile(regex);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // An unset value prints as the text null.
                return String.valueOf(this.value);
            default:
                return ((Pattern) this.value).toString();
        }
    }
}
