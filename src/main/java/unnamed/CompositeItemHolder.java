package unnamed;

/** The holder of an entry row. */
public final class CompositeItemHolder extends StateBase {
    public final ListRow row;

    public CompositeItemHolder(ListRow row) {
        super(row);
        this.row = row;
    }
}
