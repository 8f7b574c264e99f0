/*
 * flushPending walks from an entry up its parent chain, calling resolveManager on each entry that
 * has a host and is marked added, then returns the shared default sink. logMessage builds text
 * from the subject and message, then flushes the subject's chain.
 */
package unnamed;

public abstract class LoggingHelper
{
    public static final Sink DEFAULT = Sink.DEFAULT;

    public static Sink flushPending(LogEntry message)
    {
        for(; message != null; message = message.parent)
        {
            if(message.host != null && message.added) message.resolveManager();
        }
        return DEFAULT;
    }

    public static final void logMessage(LogEntry subject, String text)
    {
        var builder = new StringBuilder();
        DecodedText.appendPrefixAndValue(-2307678769939658628L, builder, subject);
        var msg = new LogMessage(subject, DecodedText.appendSeparatorAndBuild(-2307678898788677508L, builder, text));
        if(FragmentLogging.isLoggable(3)) msg.source.getClass();
        flushPending(subject).getClass();
    }
}
