package unnamed;

/**
 * The reporting pieces' logger. Their log calls are gone, so it has nothing to do; they only
 * need one to be there.
 */
public class ReportLogger {
}
