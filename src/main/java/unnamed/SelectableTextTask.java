package unnamed;

import android.widget.TextView;

import io.github.libxposed.api.XposedModule;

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
        String[] resForwardPeerResIds = new String[]{
                StringCipher.decode(-2309932910510520196L),
                StringCipher.decode(-2309932953460193156L),
                StringCipher.decode(-2309932992114898820L),
                StringCipher.decode(-2309933095194113924L),
                StringCipher.decode(-2309933202568296324L),
                StringCipher.decode(-2309933309942478724L),
                StringCipher.decode(-2309933331417315204L),
        };
        Iterable iterable = (Iterable) ArrayUtils2.listOf(resForwardPeerResIds);
        ArrayList resIds = new ArrayList(CollectionSizer.sizeOf(iterable));

        for (String str : (Iterable<String>) iterable) {
            resIds.add(Integer.valueOf(AppSettings.getResourceId(str, StringCipher.decode(-2309933395841824644L))));
        }
        for (Method m : TextView.class.getDeclaredMethods()) {
            if (StringCipher.areEqual(m.getName(), StringCipher.decode(-2309933511805941636L)) && m.getParameterCount() == 4) {
                TextSelectableHook textSelectableHook = new TextSelectableHook(resIds);
                ConcurrentHashMap beforeCallbacks = InvocationHooker.beforeCallbacks;
                CallbackHolder holder = new CallbackHolder(2, textSelectableHook);
                beforeCallbacks.compute(m, new ComputeFunction(holder, 0));
                Class clzz2 = m.getClass();
                if (clzz2.equals(Method.class)) {
                    XposedModule xposedModule = ModuleBase.configStore;
                    xposedModule.hook(m, InvocationHooker.class);
                    return;
                }
                if (!clzz2.equals(Constructor.class)) {
                    throw new IllegalArgumentException();
                }
                XposedModule xposedModule = ModuleBase.configStore;
                xposedModule.hook((Constructor) (Object) m, InvocationHooker.class);
                return;
            }
        }
        throw new NoSuchElementException(StringCipher.decode(-2309933546165680004L));
    }

}
