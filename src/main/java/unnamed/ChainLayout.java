package unnamed;

/**
 * Base of the view sources that look their views up elsewhere.
 */
public abstract class ChainLayout implements ViewProvider {

    public ChainLayout(int kind) {
    }
}
