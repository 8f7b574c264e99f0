package unnamed;

/** The holder of a text row. */
public final class TextInputItemHolder extends StateBase {
    public final ListRow row;

    public TextInputItemHolder(ListRow row) {
        super(row);
        this.row = row;
    }
}
