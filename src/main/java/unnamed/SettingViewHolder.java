/*
 * Holds one key and value row: the row's container and the title and value label views, taken from
 * it once at construction so binding code need not look them up again.
 */
package unnamed;

/** The holder of a key and value row. */
public final class SettingViewHolder extends StateBase {
    public final TitleValueView container;
    public final LabelTextView keyView;
    public final LabelTextView valueView;

    public SettingViewHolder(TitleValueView container) {
        super(container);
        this.container = container;
        this.keyView = container.getTitleView();
        this.valueView = container.getValueView();
    }
}
