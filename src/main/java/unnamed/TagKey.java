package unnamed;

/**
 * A key of a TagMap.
 */
public interface TagKey {
}
