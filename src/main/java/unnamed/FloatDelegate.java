/*
 * Adapts a FloatTarget to FloatDelegateBase by passing each indexed float write to
 * FloatTarget.setFloatValue with the held target.
 */
package unnamed;

public final class FloatDelegate extends FloatDelegateBase {
    public final FloatTarget target;

    public FloatDelegate(FloatTarget target) {
        super(target);
        this.target = target;
    }

    @Override
    public final void setFloat(int index, float value) {
        FloatTarget.setFloatValue(this.target, index, value);
    }
}
