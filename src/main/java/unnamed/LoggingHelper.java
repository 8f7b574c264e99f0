package unnamed;

public abstract class LoggingHelper
{
    public static final Sink DEFAULT = Sink.DEFAULT;

    /**
     * Walks from the entry up through its parents and resolves each attached entry that has a
     * host. It always returns DEFAULT, even for null.
     */
    public static Sink flushPending(FragmentEntry message)
    {
        for(; message != null; message = message.parent)
        {
            var pending = message.host; if(pending != null && message.added) message.resolveManager();
        }
        return DEFAULT;
    }

    public static final void logMessage(FragmentEntry subject, String text)
    {
        var builder = new StringBuilder();
        JsonUtils2.appendPrefixAndValue(-2307678769939658628L, builder, subject);
        var msg = new LogMessage(subject, JsonUtils2.appendSeparatorAndBuild(-2307678898788677508L, builder, text));
        if(FragmentLogging.isLoggable(3)) msg.source.getClass();
        flushPending(subject).getClass();
        var mode = SinkMode.DEFAULT;
    }
}
