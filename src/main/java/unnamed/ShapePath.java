package unnamed;

import java.util.ArrayList;

/**
 * A shape's outline as a list of path operations, with the operations that draw its shadow.
 */
public final class ShapePath {
    public final ArrayList operations = new ArrayList();
    public final ArrayList shadowOperations = new ArrayList();
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentShadowAngle;
    public float endShadowAngle;

    /**
     * Starts a new outline at (0, startY), its shadow turned by the start angle.
     */
    public void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        startX = 0.0F;
        this.startY = startY;
        endX = 0.0F;
        endY = startY;
        currentShadowAngle = shadowStartAngle;
        endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360.0F;
        operations.clear();
        shadowOperations.clear();
    }

    /**
     * Turns the shadow to the next angle at the current end point, unless it would turn more than half round.
     */
    public void addConnectingShadow(float nextShadowAngle) {
        if (currentShadowAngle == nextShadowAngle) {
            return;
        }
        float sweep = (nextShadowAngle - currentShadowAngle + 360.0F) % 360.0F;
        if (sweep > 180.0F) {
            return;
        }
        ArcOperation arc = new ArcOperation(endX, endY, endX, endY);
        arc.startAngle = currentShadowAngle;
        arc.sweepAngle = sweep;
        shadowOperations.add(new ArcEdge(arc));
        currentShadowAngle = nextShadowAngle;
    }
}
