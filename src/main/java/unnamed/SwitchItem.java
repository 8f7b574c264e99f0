package unnamed;

/** A switch row of the settings list: the feature it switches and who is told of a change. */
public final class SwitchItem {
    public final FeatureBase feature;
    public final ConfigSpec listener;

    public SwitchItem(FeatureBase feature, ConfigSpec listener) {
        this.feature = feature;
        this.listener = listener;
    }
}
