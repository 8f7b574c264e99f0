package unnamed;

import java.util.ArrayList;

/**
 * One class in several roles, chosen by kind. Kind 21 builds headers: values is the list of
 * alternating names and values.
 */
public class ValueWrapper {
    public final int kind;
    public Object values;

    public ValueWrapper(int kind) {
        this.kind = kind;
        if (kind == 21) {
            this.values = new ArrayList(20);
        }
    }
}
