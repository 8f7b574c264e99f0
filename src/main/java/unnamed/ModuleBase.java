package unnamed;

/**
 * Minimal version for the UI pieces (the hook developer writes the full class): as an animation
 * listener, run() is called when an animation group ends.
 */
public class ModuleBase {

    public void run() {
    }
}
