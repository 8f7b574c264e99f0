package unnamed;

import android.app.ActivityThread;
import android.app.Application;
import android.app.Instrumentation;
import android.util.Log;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The module's entry class, named in META-INF/xposed/java_init.list: the framework creates it in the host and tells
 * it when the host package loads. Then it keeps the host's class loader and context and initializes the module's
 * own hook task and those of every enabled feature.
 */
public class ModuleHandle extends XposedModule {
    /** The tasks the module always runs: the way into its settings. */
    public static final List moduleTasks = Arrays.asList(ReflectiveFeature.INSTANCE);
    /** Every feature: the always-enabled one, then the settings screen's switches in its order. */
    public static final List features = Arrays.asList(
            AlwaysEnabledSetting.INSTANCE, RemoveCommunityToJoinToggle.INSTANCE, RemoveThreadsSetting.instance,
            RemoveDiscoverNewListToggle.INSTANCE, RemoveVideoCarouselTitleFeature.INSTANCE, RemoveEventsToggle.INSTANCE,
            RemoveForYouTabToggle.INSTANCE, RemoveWhoToFollowFeature.INSTANCE, RemoveGoogleAdsToggle.INSTANCE,
            RemovePinnedTweetsToggle.INSTANCE, RemovePremiumUpsellPromptToggle.INSTANCE, RemovePromotedTrendToggle.INSTANCE,
            PromotedTitleFeature.INSTANCE, RemovePromotedUserToggle.INSTANCE, RemoveRecommendedUsersToggle.INSTANCE,
            RemoveSensitiveMediaWarningFeature.INSTANCE, RemoveRelatedTweetToggle.INSTANCE,
            RemoveTrendsToggle.INSTANCE, SuperheroFeature.INSTANCE, BannerSettings.INSTANCE,
            RemoveSuggestWhoToSubscribeToggle.INSTANCE, RemoveTodayNewsSetting.INSTANCE, ShowPollResultsFeature.INSTANCE,
            CleanUrlToggle.INSTANCE, DisableAutoScrollToggle.INSTANCE, CustomMediaDownloadToggle.INSTANCE,
            SkipShortLinkRedirectFeature.INSTANCE, ReplaceTranslatorToggle.INSTANCE,
            RemoveNavbarItemsToggle.INSTANCE, RemoveDrawerItemsToggle.INSTANCE, FeatureSwitchesToggle.INSTANCE,
            ChangeColorTitleFeature.INSTANCE, FeatureToggle.INSTANCE, HighQualityVideoSetting.INSTANCE,
            SniFeatureToggle.instance, UnpinSslToggle.INSTANCE);

    public ModuleHandle(XposedInterface base, ModuleLoadedParam param) {
        super(base, param);
        ModuleBase.framework = this;
        ModuleBase.module = this;
    }

    @Override
    public void onPackageLoaded(PackageLoadedParam param) {
        // Other packages the host's process loads later (a web view's, say) aren't the host.
        if (!param.isFirstPackage()) return;
        ModuleBase.appClassLoader = param.getClassLoader();
        Application host = ActivityThread.currentApplication();
        if (host != null) {
            onHostCreated(host);
            return;
        }
        // The host's application isn't made yet: the tasks wait for it.
        try {
            ModuleBase.hook(Instrumentation.class.getMethod("callApplicationOnCreate", Application.class),
                    callback -> onHostCreated((Application) callback.getArgs()[0]));
        } catch (NoSuchMethodException e) {
            log("no application to wait for", e);
        }
    }

    private static void onHostCreated(Application host) {
        AppGlobals.context = host;
        initializeTasks(features);
    }

    /** Initializes the module's tasks and each enabled feature's, each task once; a task that fails is logged and the others go on. */
    public static void initializeTasks(List features) {
        LinkedHashSet tasks = new LinkedHashSet(moduleTasks);
        for (Object feature : features) {
            if (((FeatureBase) feature).isEnabled()) tasks.addAll(((FeatureBase) feature).getDependencies());
        }
        for (Object task : tasks) {
            try {
                ((NativeLoadTask) task).initialize();
            } catch (Throwable error) {
                Log.e("ModuleHandle", "hook task " + task.getClass().getSimpleName() + " failed", error);
            }
        }
    }
}
