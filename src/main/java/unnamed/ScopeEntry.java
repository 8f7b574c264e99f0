package unnamed;

/** RemoveWhoToFollowFeature's task: drops the host call that adds the who-to-follow suggestions. */
public final class ScopeEntry extends CachedTargetTask {
    public static final ScopeEntry DEFAULT = new ScopeEntry();

    private ScopeEntry() {
        super(10011, 0);
    }
}
