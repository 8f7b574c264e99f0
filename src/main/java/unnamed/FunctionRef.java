package unnamed;

/**
 * A reference to a one-argument function of a bound receiver, with the name and signature it was
 * made from. Calling it calls the receiver.
 */
public final class FunctionRef implements Function {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object argument) {
        return ((Function) this.receiver).invoke(argument);
    }
}
