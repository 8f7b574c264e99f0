package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;
import android.widget.TextView;

import io.github.libxposed.api.StandInFramework;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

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

        assertSame(module, ModuleBase.framework);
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
        AppSettings.getSettings().putBoolean(CleanUrlToggle.key, true);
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
    public void aTaskSharedByTwoEnabledFeaturesRunsOnceALoad() throws Exception {
        // The superhero and trends switches (their placeholder keys) share ReflectiveHookInstaller, which fails here.
        AppSettings.getSettings().putBoolean(StringCipher.decode(-2309923203884431236L), true);
        AppSettings.getSettings().putBoolean(StringCipher.decode(-2309923178114627460L), true);
        ClassLoader loader = getClass().getClassLoader();
        framework.loadModule(loader, context.getPackageName(), info, loader);

        assertEquals(1, ShadowLog.getLogsForTag("ModuleHandle").stream().filter(log -> log.msg.contains("ReflectiveHookInstaller")).count());
    }

    /** A host class such as MethodHook asks for: its code uses the query's three strings, and its one boolean method is a switch getter. */
    static final class HostSwitches {
        static final String[] names = {"-2307813365624780676", "-2307813494473799556", "-2307813610437916548"};

        boolean isOn(String key, boolean defaultValue) {
            return defaultValue;
        }
    }

    @Test
    public void theEngineFindsTheSwitchGetterCachesItsNameAndTheNextLoadTakesTheCachedName() throws Throwable {
        AppSettings.getSettings().putBoolean(FeatureSwitchesToggle.key, true);
        ClassLoader loader = getClass().getClassLoader();
        framework.loadModule(loader, context.getPackageName(), info, loader);

        assertTrue(MethodHook.INSTANCE.initialized);
        assertTrue(StringCipher.apiEngine.isActive());
        Method isOn = HostSwitches.class.getDeclaredMethod("isOn", String.class, boolean.class);
        assertEquals("Lunnamed/ModuleEntryTest$HostSwitches;->isOn(Ljava/lang/String;Z)Z", AppSettings.getStringPreference(10001));
        // The hooked switch getter records the host's default and answers the value set in HookRegistry.
        HookRegistry.config.put("switch", true);
        assertEquals(true, framework.invoke(isOn, new HostSwitches(), "switch", false));
        assertEquals(false, HookRegistry.defaults.get("switch"));
        assertEquals(false, framework.invoke(isOn, new HostSwitches(), "other", false));

        // The next load (a new process) takes the cached name and builds no engine.
        StringCipher.apiEngine = null;
        MethodHook.INSTANCE.initialized = false;
        MethodHook.hookedMethod = null;
        framework.loadModule(loader, context.getPackageName(), info, loader);
        assertTrue(MethodHook.INSTANCE.initialized);
        assertNull(StringCipher.apiEngine);
        assertEquals(isOn, MethodHook.hookedMethod);
    }

    @Test
    public void aQueryWhoseStringsNoHostClassUsesFindsNothingAndTheTaskFailsAndIsLogged() throws Exception {
        AppSettings.getSettings().putBoolean(FeatureSwitchesToggle.key, true);
        // A host whose classes are the module's own: none uses the query's strings.
        ClassLoader host = new URLClassLoader(new URL[]{new URL(ModuleHandle.class.getResource("ModuleHandle.class"), "..")}, null);
        ClassLoader loader = getClass().getClassLoader();
        framework.loadModule(loader, context.getPackageName(), info, host);

        assertFalse(MethodHook.INSTANCE.initialized);
        assertNull(AppSettings.getStringPreference(10001));
        assertTrue(ShadowLog.getLogsForTag("ModuleHandle").stream().anyMatch(log -> log.msg.contains("MethodHook")
                && log.throwable instanceof java.util.NoSuchElementException));
    }
}
