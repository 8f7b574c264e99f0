package unnamed;

/** Told when the activity has its context: restores the result registry's saved state. */
public final class ContextListener {
    public final BaseActivity activity;

    public ContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(BaseActivity context) {
        this.activity.resultRegistry.restoreState(this.activity.savedStateController.registry
                .consumeRestoredState(StringCipher.decode(-2307573689269794692L)));
    }
}
