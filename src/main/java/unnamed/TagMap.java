package unnamed;

public final class TagMap extends TagMapBase {

    /**
     * Seeds this map with every entry of the registry's base map.
     */
    public TagMap() {
        super();
        TagMapBase source = TagMapRegistry.b;
        a.putAll(source.a);
    }

    public final void putTag(TagKey key, Object value) {
        a.put(key, value);
    }
}
