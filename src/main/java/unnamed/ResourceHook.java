/*
 * Startup task that finds two methods on Resources and two on TypedArray by decoded name, hooks
 * each with a HookDispatcher of a different kind, and stores the four unhookers in dependencies.
 * The four searches run in order, and the first one that finds nothing ends execute with
 * NoSuchElementException. In that case no hook is installed. hasKnownSuffix is a separate name
 * test that execute does not use.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;
import java.util.NoSuchElementException;

public final class ResourceHook extends NativeLoadTask {

    public static final ResourceHook INSTANCE = new ResourceHook();

    public static final String taskName = StringCipher.decode(-2309930144551581572L);

    /**
     * True when name ends with either of the two fixed suffixes.
     */
    public static boolean hasKnownSuffix(String name) {
        // The test is case-sensitive. An empty suffix would match every name.
        return name.endsWith(StringCipher.decode(-2309930041472366468L)) || name.endsWith(StringCipher.decode(-2309930101601908612L));
    }

    @Override
    public final String getName() {
        return taskName;
    }

    @Override
    public final void execute() {
        Method firstResourcesMethod   = null;
        Method secondResourcesMethod  = null;
        Method firstTypedArrayMethod  = null;
        Method secondTypedArrayMethod = null;

        // Only overloads with exactly two parameters match. getDeclaredMethods returns methods in
        // no fixed order, so among several such overloads the one picked is not fixed.
        for (Method m : Resources.class.getDeclaredMethods()) {
            if (StringCipher.areEqual(m.getName(), StringCipher.decode(-2309928585478453124L)) && m.getParameterCount() == 2) {
                firstResourcesMethod = m; break;
            }
        }
        if (firstResourcesMethod == null) throw new NoSuchElementException(StringCipher.decode(-2309928624133158788L));

        for (Method m : Resources.class.getDeclaredMethods()) {
            if (StringCipher.areEqual(m.getName(), StringCipher.decode(-2309928941960738692L)) && m.getParameterCount() == 2) {
                secondResourcesMethod = m; break;
            }
        }
        if (secondResourcesMethod == null) throw new NoSuchElementException(StringCipher.decode(-2309929019270150020L));

        // The TypedArray searches check only the name, so any overload with that name can match.
        for (Method m : TypedArray.class.getDeclaredMethods()) {
            if (StringCipher.areEqual(m.getName(), StringCipher.decode(-2309929337097729924L))) {
                firstTypedArrayMethod = m; break;
            }
        }
        if (firstTypedArrayMethod == null) throw new NoSuchElementException(StringCipher.decode(-2309929375752435588L));

        for (Method m : TypedArray.class.getDeclaredMethods()) {
            if (StringCipher.areEqual(m.getName(), StringCipher.decode(-2309929693580015492L))) {
                secondTypedArrayMethod = m; break;
            }
        }
        if (secondTypedArrayMethod == null) throw new NoSuchElementException(StringCipher.decode(-2309929770889426820L));

        // Hooks are installed only after all four lookups succeed. The Resources methods get
        // dispatcher kinds 3 and 4, and the TypedArray methods get kinds 1 and 2.
        dependencies = ArrayUtils.listOf(new XposedInterface.MethodUnhooker[]{ModuleBase.hook(firstResourcesMethod,   new HookDispatcher(3)),
                                                                                 ModuleBase.hook(secondResourcesMethod,  new HookDispatcher(4)),
                                                                                 ModuleBase.hook(firstTypedArrayMethod,  new HookDispatcher(1)),
                                                                                 ModuleBase.hook(secondTypedArrayMethod, new HookDispatcher(2))});
    }
}
