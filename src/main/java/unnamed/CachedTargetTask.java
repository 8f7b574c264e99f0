package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;

/**
 * Base of the feature hook tasks whose host method the class finder names: the name cached under the task's string
 * preference is used first; execute hooks the method with a HookHandler of the task's kind. These tasks make no
 * finder query of their own, so without a cached name findTarget fails the task, which is retried on the next
 * load.
 */
public abstract class CachedTargetTask extends NativeLoadTask {
    public final int preferenceKey;
    public final int handlerKind;
    public Method target;

    protected CachedTargetTask(int preferenceKey, int handlerKind) {
        this.preferenceKey = preferenceKey;
        this.handlerKind = handlerKind;
    }

    @Override
    public final boolean usesClassFinder() {
        return true;
    }

    @Override
    public final boolean loadCachedTarget() throws NoSuchMethodException {
        String cached = AppSettings.getStringPreference(preferenceKey);
        if (cached == null) return false;
        target = new ClassLoadRequest(cached).resolveMethod(ModuleBase.appClassLoader);
        return true;
    }

    @Override
    public final void findTarget() throws NoSuchMethodException {
        throw new NoSuchMethodException(getClass().getSimpleName());
    }

    @Override
    public final void execute() {
        dependencies = Collections.singletonList(ModuleBase.hookMethod(target, new HookHandler(handlerKind)));
    }
}
