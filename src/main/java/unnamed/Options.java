package unnamed;

/**
 * What an OptionsBuilder built: whether it could be changed, its flag, and the included and
 * excluded names (null when not set).
 */
public final class Options {
    /** Built by a builder that takes no changes. */
    public static final Options DEFAULT = new OptionsBuilder(0).build();

    public final boolean mutable;
    public final boolean flag;
    public final String[] includes;
    public final String[] excludes;

    public Options(boolean mutable, boolean flag, String[] includes, String[] excludes) {
        this.mutable = mutable;
        this.flag = flag;
        this.includes = includes;
        this.excludes = excludes;
    }
}
