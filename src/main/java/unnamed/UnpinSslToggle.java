package unnamed;

/** The switch titled feature_unpin_ssl_title, stored as a boolean that defaults to off. */
public final class UnpinSslToggle extends StoredSwitch {
    public static final UnpinSslToggle INSTANCE = new UnpinSslToggle();
    public static final String key = "unpin_ssl";

    private UnpinSslToggle() {
        super(key, StringResources.feature_unpin_ssl_title, 0);
    }
}
