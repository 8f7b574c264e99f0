package unnamed;

/** Base of a host-side object that holds what it was given. */
public abstract class AbstractHostBase {
    public final Object owner;
    public final Object state;

    public AbstractHostBase(Object owner, Object state) {
        this.owner = owner;
        this.state = state;
    }
}
