package unnamed;

/** Drawable ids of the media row's buttons; the fields are not final. */
public abstract class DrawableIds {
    public static int baseline_copy_24 = R.drawable.baseline_copy_24;
    public static int baseline_download_24 = R.drawable.baseline_download_24;
}
