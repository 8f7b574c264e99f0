package unnamed;

/**
 * A running special effect of a fragment's view; complete() marks it done.
 */
public class EffectInfo {
    public volatile boolean completed;

    public void complete() {
        this.completed = true;
    }
}
