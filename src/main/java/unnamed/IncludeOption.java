package unnamed;

/**
 * An item an OptionsBuilder can include, by name.
 */
public final class IncludeOption {
    public final String name;

    public IncludeOption(String name) {
        this.name = name;
    }
}
