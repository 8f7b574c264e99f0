package unnamed;

public final class RoundedCornerShape extends AppGlobals {
   @Override
   public final void buildCornerPath(ShapePath path, float interpolation, float radius) {
      path.reset(radius * interpolation, 180.0F, 90.0F);
      // Example: radius 10 at interpolation 0.5 gives diameter 10, center 5, and an end point of
      // about (5, 0), the top of the arc.
      float diameter = radius * 2.0F * interpolation;
      ArcOperation arc = new ArcOperation(0.0F, 0.0F, diameter, diameter);
      arc.startAngle = 180.0F;
      arc.sweepAngle = 90.0F;
      path.operations.add(arc);
      ArcEdge shadow = new ArcEdge(arc);
      path.addConnectingShadow(180.0F);
      path.shadowOperations.add(shadow);
      path.currentShadowAngle = 270.0F;
      float center = (0.0F + diameter) * 0.5F;
      float halfSize = (diameter - 0.0F) / 2.0F;
      double angle = 270.0F;
      path.endX = (float)Math.cos(Math.toRadians(angle)) * halfSize + center;
      path.endY = halfSize * (float)Math.sin(Math.toRadians(angle)) + center;
   }
}
