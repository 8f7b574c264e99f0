package unnamed;

/** Style ids from the bundled AppCompat resources; the fields are not final. */
public abstract class AppResources {
    public static int TextAppearance_AppCompat_Medium = R.style.TextAppearance_AppCompat_Medium;
}
