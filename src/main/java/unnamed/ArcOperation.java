package unnamed;

/**
 * An arc of the oval in the given bounds, from startAngle through sweepAngle degrees.
 */
public final class ArcOperation {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
