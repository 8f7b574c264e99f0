package unnamed;

public abstract class TagMapRegistry {
    /**
     * The tags every new TagMap starts with.
     */
    public static final TagMapBase DEFAULT_TAGS = new TagMapBase();
}
