/*
 * Looks up the resource ids of seven named views, then searches TextView for a method with a given
 * name and four parameters and puts a before-call hook on the first one found, carrying those ids.
 * The callback is stored in InvocationHooker.beforeCallbacks before the framework hook is
 * attached. If no method matches, execute throws NoSuchElementException.
 */
package unnamed;

import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

/** AlwaysEnabledSetting's task: the host's text views of the named ids become selectable (TextSelectableHook). */
public final class SelectableTextTask extends NativeLoadTask {

    public static final SelectableTextTask INSTANCE = new SelectableTextTask();

    @Override
    public void execute() {
        String[] idNames = new String[]{
                StringCipher.decode(-2309932910510520196L),
                StringCipher.decode(-2309932953460193156L),
                StringCipher.decode(-2309932992114898820L),
                StringCipher.decode(-2309933095194113924L),
                StringCipher.decode(-2309933202568296324L),
                StringCipher.decode(-2309933309942478724L),
                StringCipher.decode(-2309933331417315204L),
        };
        Iterable iterable = ArrayUtils.listOf(idNames);
        // Sized to the name count up front; the ids follow the same order as idNames.
        ArrayList resIds = new ArrayList(CollectionSizer.sizeOf(iterable));

        for (String idName : (Iterable<String>) iterable) {
            resIds.add(Integer.valueOf(AppSettings.getResourceId(idName, StringCipher.decode(-2309933395841824644L))));
        }
        // Only methods declared on TextView itself are searched, not inherited ones, and the first
        // match ends execute through return.
        for (Method m : TextView.class.getDeclaredMethods()) {
            if (StringCipher.areEqual(m.getName(), StringCipher.decode(-2309933511805941636L)) && m.getParameterCount() == 4) {
                TextSelectableHook textSelectableHook = new TextSelectableHook(resIds);
                ConcurrentHashMap beforeCallbacks = InvocationHooker.beforeCallbacks;
                CallbackHolder holder = new CallbackHolder(2, textSelectableHook);
                beforeCallbacks.compute(m, new ComputeFunction(holder, 0));
                // The hook call depends on the member's runtime class: Method and Constructor each
                // have their own overload, and any other class throws IllegalArgumentException.
                Class memberClass = m.getClass();
                if (memberClass.equals(Method.class)) {
                    ModuleBase.framework.hook(m, InvocationHooker.class);
                    return;
                }
                if (!memberClass.equals(Constructor.class)) {
                    throw new IllegalArgumentException();
                }
                ModuleBase.framework.hook((Constructor) (Object) m, InvocationHooker.class);
                return;
            }
        }
        throw new NoSuchElementException(StringCipher.decode(-2309933546165680004L));
    }

}
