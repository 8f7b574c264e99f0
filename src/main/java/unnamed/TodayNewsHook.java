package unnamed;

/** RemoveTodayNewsSetting's task: drops the host call that adds today's news. */
public final class TodayNewsHook extends CachedTargetTask {
    public static final TodayNewsHook INSTANCE = new TodayNewsHook();

    private TodayNewsHook() {
        super(10007, 0);
    }
}
