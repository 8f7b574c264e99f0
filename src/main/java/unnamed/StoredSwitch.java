package unnamed;

/**
 * A feature switch given by its settings key: its title, its description (0: none) and its
 * boolean stored under key, which defaults to off.
 */
public abstract class StoredSwitch extends FeatureBase {
    private final String key;
    private final int titleResId;
    private final int descriptionRes;

    protected StoredSwitch(String key, int titleResId, int descriptionRes) {
        this.key = key;
        this.titleResId = titleResId;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public final int getTitleResId() {
        return titleResId;
    }

    @Override
    public final int getDescriptionRes() {
        return descriptionRes;
    }

    @Override
    public final boolean isEnabled() {
        return AppSettings.getSettings().getBoolean(key, false);
    }

    @Override
    public final void setEnabled(boolean value) {
        // The base class runs first, while the stored value is still the old one.
        super.setEnabled(value);
        AppSettings.getSettings().putBoolean(key, value);
    }
}
