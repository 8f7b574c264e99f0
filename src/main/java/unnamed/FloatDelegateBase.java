package unnamed;

/**
 * Sets a target's float values by index.
 */
public abstract class FloatDelegateBase {
    public final Object owner;

    public FloatDelegateBase(Object owner) {
        this.owner = owner;
    }

    public abstract void setFloat(int index, float value);
}
