package unnamed;

/** Style ids from the module's resources; the fields are not final. */
public abstract class StyleResources {
    public static int Theme_Hachidori = R.style.Theme_Settings;
}
