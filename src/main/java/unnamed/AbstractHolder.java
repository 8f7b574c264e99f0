package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class AbstractHolder {
    // The drawable of the resource id, styled by the context's theme.
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    /**
     * Starts block as a new coroutine of the scope's context and returns it without waiting: the
     * context's dispatcher runs block.invoke(coroutine, coroutine) (on the calling thread when
     * there is none), and its value or throwable completes the coroutine.
     */
    public static AbstractSubscriber launch(CoroutineContext scope, BinaryFunction block) {
        AbstractSubscriber coroutine = new AbstractSubscriber(scope, true) {
        };
        Runnable start = () -> {
            Object result;
            try {
                result = block.invoke(coroutine, coroutine);
            } catch (Throwable t) {
                result = new ResultFailure(t);
            }
            coroutine.resumeWith(result);
        };
        Resource dispatcher = (Resource) scope.get(Resource.KEY);
        if (dispatcher == null) {
            start.run();
        } else {
            dispatcher.dispatch(coroutine.getContext(), start);
        }
        return coroutine;
    }
}
