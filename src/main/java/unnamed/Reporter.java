package unnamed;

/**
 * Sends what EventDeliverer hands it; the sending is not part of the module.
 */
public class Reporter {
}
