package unnamed;

public final class TagMap extends TagMapBase {

    /**
     * Seeds this map with every entry of the registry's default tags.
     */
    public TagMap() {
        super();
        tags.putAll(TagMapRegistry.DEFAULT_TAGS.tags);
    }

    public final void putTag(TagKey key, Object value) {
        tags.put(key, value);
    }
}
