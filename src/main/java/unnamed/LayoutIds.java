package unnamed;

/** Layout ids; the fields are not final. */
public abstract class LayoutIds {
    public static int material_radial_view_group = R.layout.material_radial_view_group;
}
