package unnamed;

/**
 * The reporter an EventDeliverer is built with; the module calls nothing on it.
 */
public class Reporter {
}
