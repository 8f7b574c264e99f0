package unnamed;

/**
 * A frame of a suspended call chain; getSource is the frame that waits on this one.
 */
public interface Subscriber {
    Subscriber getSource();
}
