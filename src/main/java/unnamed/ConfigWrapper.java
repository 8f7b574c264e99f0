/*
 * Holds a LabelGroup, giving it both to StateBase and a field.
 */
package unnamed;

public final class ConfigWrapper extends StateBase {
    public final LabelGroup wrapped;

    public ConfigWrapper(LabelGroup wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }
}
