package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;
import android.widget.TextView;

import io.github.libxposed.api.StandInFramework;

import java.lang.reflect.Method;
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
        MethodHook.INSTANCE.initialized = false;
        MethodHook.hookedMethod = null;
        StringCipher.apiEngine = null;
        AppSettings.settingsManager = null;
    }

    /** A task that counts its runs and throws on its first `failures` runs. */
    static final class CountingTask extends NativeLoadTask {
        int runs;
        int failures;

        @Override
        public void execute() {
            runs++;
            if (failures-- > 0) throw new IllegalStateException("fails");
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
        // The way into the settings is hooked.
        assertTrue(ReflectiveFeature.INSTANCE.initialized);
        assertTrue(framework.hooks.containsKey(ImageView.class.getConstructor(Context.class, android.util.AttributeSet.class, int.class, int.class)));
    }

    @Test
    public void installsTheTasksOfEnabledFeaturesOnlyAndGoesOnAfterFailingOnes() throws Exception {
        AppGlobals.context = context;
        for (NativeLoadTask task : new NativeLoadTask[]{IntentHook.INSTANCE, ActivityHookModule.INSTANCE, CacheHookInstaller.INSTANCE}) {
            task.initialized = false;
        }
        // URL cleaning comes first and fails on its hidden member names; the short-link task after it runs from its
        // cached name. Both are switched on under the keys they read (the second a hidden string: its placeholder digits).
        AppSettings.getSettings().putBoolean(FirstExperimentalToggle.key, true);
        AppSettings.getSettings().putBoolean(StringCipher.decode(-2309923255424038788L), true);
        AppSettings.putStringPreference(10009, "Landroid/widget/TextView;->setText(Ljava/lang/CharSequence;)V");
        AppSettings.putStringPreference(10005, "Landroid/widget/TextView;->setHint(Ljava/lang/CharSequence;)V");
        ClassLoader loader = getClass().getClassLoader();
        framework.loadModule(loader, context.getPackageName(), info, loader);

        assertFalse(IntentHook.INSTANCE.initialized);
        assertTrue(ActivityHookModule.INSTANCE.initialized);
        assertTrue(framework.hooks.containsKey(TextView.class.getMethod("setText", CharSequence.class)));
        // The poll feature is off: its task isn't run although its name is cached.
        assertFalse(CacheHookInstaller.INSTANCE.initialized);
        assertFalse(framework.hooks.containsKey(TextView.class.getMethod("setHint", CharSequence.class)));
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
    public void aTaskSharedByTwoEnabledFeaturesRunsOnceALoad() {
        CountingTask shared = new CountingTask();
        shared.failures = 1;
        class Sharing extends FeatureBase {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public List getDependencies() {
                return List.of(shared);
            }
        }
        ModuleHandle.initializeTasks(List.of(new Sharing(), new Sharing()));
        assertEquals(1, shared.runs);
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
