package unnamed;

/** Styleable array and index of the radial view group's attributes; the fields are not final. */
public abstract class StyleableAttrs {
    public static int[] RadialViewGroup = R.styleable.RadialViewGroup;
    public static int RadialViewGroup_materialCircleRadius = R.styleable.RadialViewGroup_materialCircleRadius;
}
