package unnamed;

/**
 * What the reflection filter allows for a type: everything, or only what is accessible without
 * setAccessible.
 */
public enum FilterResult {
    ALLOW, BLOCK_INACCESSIBLE
}
