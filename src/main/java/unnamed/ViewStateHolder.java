package unnamed;

/** The holder of a switch row. */
public final class ViewStateHolder extends StateBase {
    public final Host owner;

    public ViewStateHolder(Host owner) {
        super(owner);
        this.owner = owner;
    }
}
