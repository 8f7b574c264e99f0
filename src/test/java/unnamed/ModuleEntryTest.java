package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

import io.github.libxposed.api.StandInFramework;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleEntryTest {
    private final ApplicationInfo info = new ApplicationInfo();
    private StandInFramework framework;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        framework = new StandInFramework(info);
        InvocationHooker.beforeCallbacks.clear();
        InvocationHooker.afterCallbacks.clear();
        for (Object task : ModuleHandle.moduleTasks) ((NativeLoadTask) task).initialized = false;
        MethodHook.hookedMethod = null;
        StringCipher.apiEngine = null;
        AppSettings.settingsManager = null;
    }

    /** A task that counts its runs and throws on the first failures ones. */
    static final class CountingTask extends NativeLoadTask {
        int runs;
        int failures;

        @Override
        public void execute() {
            runs++;
            if (failures-- > 0) throw new IllegalStateException("fails");
        }
    }

    static final class Feature extends FeatureBase {
        final boolean enabled;
        final List tasks;

        Feature(boolean enabled, NativeLoadTask... tasks) {
            this.enabled = enabled;
            this.tasks = Arrays.asList(tasks);
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public List getDependencies() {
            return tasks;
        }
    }

    @Test
    public void loadingIntoTheHostKeepsItsLoaderAndContextAndInstallsTheModuleTasks() throws Exception {
        ClassLoader loader = getClass().getClassLoader();
        ModuleHandle module = (ModuleHandle) framework.loadModule(loader, context.getPackageName(), info, loader);

        assertSame(module, ModuleBase.configStore);
        assertSame(module, ModuleBase.module);
        assertSame(loader, ModuleBase.appClassLoader);
        assertSame(context, AppGlobals.context);
        // The settings entry is hooked; the tasks after it ran even though the hidden names fail them.
        assertTrue(ReflectiveFeature.INSTANCE.initialized);
        assertTrue(framework.hooks.containsKey(ImageView.class.getConstructor(Context.class, android.util.AttributeSet.class, int.class, int.class)));
        assertFalse(IntentHook.INSTANCE.initialized);
        assertNotNull("MethodHook built the class finder", StringCipher.apiEngine);
    }

    @Test
    public void initializesTheTasksOfEnabledFeaturesOnlyAndGoesOnAfterAFailingTask() {
        ModuleBase.configStore = new ModuleHandle(framework, null);
        CountingTask failing = new CountingTask();
        failing.failures = 1;
        CountingTask afterFailing = new CountingTask();
        CountingTask ofDisabled = new CountingTask();

        ModuleHandle.initializeTasks(Arrays.asList(new Feature(true, failing, afterFailing), new Feature(false, ofDisabled)));

        assertEquals(1, failing.runs);
        assertFalse(failing.initialized);
        assertEquals(1, afterFailing.runs);
        assertEquals(0, ofDisabled.runs);
    }

    @Test
    public void initializeRunsExecuteOnceAndAgainAfterAFailure() {
        CountingTask task = new CountingTask();
        task.failures = 1;
        try {
            task.initialize();
            fail();
        } catch (IllegalStateException expected) {
        }
        task.initialize();
        task.initialize();
        assertEquals(2, task.runs);
        assertTrue(task.initialized);
    }

    @Test
    public void aCachedNameSkipsTheEngineAndIsHooked() throws Throwable {
        AppGlobals.context = context;
        ModuleBase.appClassLoader = getClass().getClassLoader();
        ModuleBase.configStore = new ModuleHandle(framework, null);

        // Without a cached name the engine is built and asked; the stand-in search finds nothing.
        try {
            MethodHook.INSTANCE.initialize();
            fail();
        } catch (java.util.NoSuchElementException expected) {
        }
        assertTrue(StringCipher.apiEngine.isActive());
        assertFalse(MethodHook.INSTANCE.initialized);

        StringCipher.apiEngine = null;
        AppSettings.putStringPreference(10001, "Landroid/content/SharedPreferences;->getBoolean(Ljava/lang/String;Z)Z");
        MethodHook.INSTANCE.initialize();

        assertNull(StringCipher.apiEngine);
        Method getBoolean = SharedPreferences.class.getDeclaredMethod("getBoolean", String.class, boolean.class);
        assertEquals(getBoolean, MethodHook.hookedMethod);
        // The hooked switch getter records the host's default and answers the value set in HookRegistry.
        HookRegistry.config.put("switch", true);
        SharedPreferences preferences = context.getSharedPreferences("host", 0);
        assertEquals(true, framework.invoke(getBoolean, preferences, "switch", false));
        assertEquals(false, HookRegistry.defaults.get("switch"));
        assertEquals(false, framework.invoke(getBoolean, preferences, "other", false));
    }
}
