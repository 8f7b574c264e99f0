package unnamed;

/** Styleable arrays and indices of the constraint helper and property set attributes; the fields are not final. */
public abstract class PropertyAttrs {
    public static int[] ConstraintLayout_Layout = R.styleable.ConstraintLayout_Layout;
    public static int ConstraintLayout_Layout_constraint_referenced_ids = R.styleable.ConstraintLayout_Layout_constraint_referenced_ids;
    public static int[] PropertySet = R.styleable.PropertySet;
    public static int PropertySet_android_alpha = R.styleable.PropertySet_android_alpha;
    public static int PropertySet_android_visibility = R.styleable.PropertySet_android_visibility;
    public static int PropertySet_visibilityMode = R.styleable.PropertySet_visibilityMode;
    public static int PropertySet_motionProgress = R.styleable.PropertySet_motionProgress;
}
