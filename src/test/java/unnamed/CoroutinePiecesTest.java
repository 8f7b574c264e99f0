/*
 * Tests the coroutine context's fold opcodes and its replacement of elements by key, and checks
 * that DeferredSubscriber passes results to its source. Bound is a minimal thread-bound element
 * keyed by any object. Source records each result with the name of the thread it arrived on, in a
 * queue the test polls with a five-second limit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class CoroutinePiecesTest {
    static final class Bound implements ThreadBoundElement {
        final Object key;

        Bound(Object key) {
            this.key = key;
        }

        @Override
        public Object getKey() {
            return key;
        }
    }

    /** Records each result it is resumed with and the thread it ran on. */
    static final class Source extends BaseRequest {
        final BlockingQueue<Object[]> results = new ArrayBlockingQueue<>(4);
        final CoroutineContext context;

        Source(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(new Object[] {result, Thread.currentThread().getName()});
        }
    }

    @Test
    public void foldOpcodesCountFindAndCombine() {
        Bound first = new Bound("first");
        Bound second = new Bound("second");
        Resource dispatcher = new ExecutorDispatcher() {};
        CoroutineContext context = (CoroutineContext) CoroutineContext.EMPTY.fold(CoroutineContext.EMPTY, FoldOperation.AND);
        context = (CoroutineContext) FoldOperation.AND.invoke(context, first);
        context = (CoroutineContext) new FoldOperation(2, 0).invoke(context, dispatcher);
        context = context.plus(second);
        // Looking up Resource.KEY finds the dispatcher added above.
        assertSame(dispatcher, context.get(Resource.KEY));
        // Counting starts from 0: the only thread-bound element is kept, the next makes 2.
        assertEquals(2, context.fold(0, FoldOperation.COUNT));
        assertSame(first, context.fold(null, FoldOperation.FIRST));
        // OR folded from true yields TRUE.
        assertEquals(Boolean.TRUE, context.fold(true, FoldOperation.OR));
        Bound replacement = new Bound("first");
        // plus drops the element under the same key and puts the new one last.
        assertSame(second, context.plus(replacement).fold(null, FoldOperation.FIRST));
        // The two Bounds have equal string keys, so the replacement takes the first one's place
        // and is found under "first".
        assertSame(replacement, context.plus(replacement).get("first"));
    }

    @Test
    public void subscriberResultsReachTheSource() throws Exception {
        ExecutorDispatcher dispatcher = new ExecutorDispatcher() {};
        // The queue's threads carry the name test-queue, which the last assertion checks.
        dispatcher.scheduler = new TaskQueue(2, "test-queue");
        Source source = new Source(CoroutineContext.EMPTY.plus(dispatcher));
        DeferredSubscriber subscriber = new DeferredSubscriber(CoroutineContext.EMPTY, source);
        assertSame(source, subscriber.getSource());
        // The subscriber's own context holds the subscriber under AbstractSubscriber.KEY.
        assertSame(subscriber, subscriber.getContext().get(AbstractSubscriber.KEY));

        IllegalStateException failure = new IllegalStateException();
        subscriber.resumeWith(new ThrowableResult(failure));
        Object[] resumed = source.results.poll(5, TimeUnit.SECONDS);
        assertSame(failure, ((ThrowableResult) resumed[0]).throwable);
        // A failure result reaches the source on the calling thread.
        assertEquals(Thread.currentThread().getName(), resumed[1]);

        // Completion resumes the source through its dispatcher's queue, on a worker thread.
        subscriber.complete("done");
        Object[] completed = source.results.poll(5, TimeUnit.SECONDS);
        assertEquals("done", completed[0]);
        // Completion result arrives on a thread whose name starts with test-queue, not on the test
        // thread.
        assertTrue(((String) completed[1]).startsWith("test-queue"));
    }
}
