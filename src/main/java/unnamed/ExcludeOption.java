package unnamed;

/**
 * An item an OptionsBuilder can exclude, by name.
 */
public final class ExcludeOption {
    public final String name;

    public ExcludeOption(String name) {
        this.name = name;
    }
}
