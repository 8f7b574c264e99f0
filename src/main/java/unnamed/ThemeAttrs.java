package unnamed;

/**
 * Theme attribute ids, from R.
 */
public final class ThemeAttrs {
    public static final int ratingBarStyle = androidx.appcompat.R.attr.ratingBarStyle;
}
