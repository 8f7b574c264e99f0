/*
 * Gathers app and process facts once at construction, then builds two kinds of report from them on
 * demand. The constructor reads the package name, app label, background-restriction flag, process
 * name, version name and installer package; failed lookups leave nulls rather than throwing.
 * createReport packs identifiers, process uptime and foreground time into an AppReport.
 * collectDeviceInfo fills a map with session state, memory-trim state, process importance and heap
 * figures. sessionId is the only mutable field and is passed as it stands, so it is null until
 * something assigns it.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import java.util.HashMap;

public final class SessionDataCollector {
    /**
     * Set when the class is initialized, so uptime is counted from that moment.
     */
    public static final long processStartTime = SystemClock.elapsedRealtime();
    public final Client client;
    public final String appName;
    public final String buildId;
    public final String installerPackageName;
    public final StorageInfo memoryTrimState;
    public final String packageName;
    public final PackageManager packageManager;
    public final String processName;
    public String sessionId;
    public final StateStore launchState;
    public final Session session;
    public final Boolean backgroundRestricted;
    public final String versionName;

    public SessionDataCollector(Context context, PackageManager packageManager, Client client, Session session, ActivityManager activityManager, StateStore launchState, StorageInfo memoryTrimState) {
        String installer = null;
        this.packageManager = packageManager;
        this.client = client;
        this.session = session;
        this.launchState = launchState;
        this.memoryTrimState = memoryTrimState;
        this.packageName = context.getPackageName();
        // Only TRUE is ever recorded. Below API 28, with no activity manager, or when not
        // restricted, the field stays null and collectDeviceInfo omits that entry.
        this.backgroundRestricted = (activityManager == null || Build.VERSION.SDK_INT < 28 || !activityManager.isBackgroundRestricted()) ? null : Boolean.TRUE;
        ApplicationInfo applicationInfo = client.applicationInfo;
        // The label is null when there is no package manager or no application info.
        this.appName = (packageManager == null || applicationInfo == null) ? null : packageManager.getApplicationLabel(applicationInfo).toString();
        Object processResult;
        try {
            // Application.getProcessName is public only from API 28 on.
            if (Build.VERSION.SDK_INT >= 28) {
                processResult = Application.getProcessName();
            } else {
                // Older platforms expose the process name only through a hidden static method
                Object result = Class.forName(StringCipher.decode(-2306821000546137988L)).getDeclaredMethod(StringCipher.decode(-2306821116510254980L))
                        .invoke(null);
                // A null result is turned into an exception, so it takes the same catch path and
                // processName ends up null.
                if (result == null) {
                    throw new NullPointerException(StringCipher.decode(-2306821279719012228L));
                }
                processResult = (String) result;
            }
        } catch (Throwable th) {
            processResult = new ThrowableResult(th);
        }
        // Any failure caught above becomes a ThrowableResult, which maps to a null processName.
        this.processName = (String) (processResult instanceof ThrowableResult ? null : processResult);
        this.buildId = client.buildId;
        String versionName = client.versionName;
        // The client's version name is preferred, with the package info's versionName as the
        // fallback.
        if (versionName == null) {
            PackageInfo packageInfo = client.packageInfo;
            if (packageInfo == null) {
                versionName = null;
            } else {
                versionName = packageInfo.versionName;
            }
        }
        this.versionName = versionName;
        try {
            // API 30 and later use getInstallSourceInfo; older versions use
            // getInstallerPackageName. Either one can throw for an unknown package, and the
            // exception is swallowed, leaving null.
            if (Build.VERSION.SDK_INT >= 30) {
                InstallSourceInfo installSourceInfo = this.packageManager != null ? this.packageManager.getInstallSourceInfo(this.packageName) : null;
                if (installSourceInfo != null) {
                    installer = installSourceInfo.getInstallingPackageName();
                }
            } else if (this.packageManager != null) {
                installer = this.packageManager.getInstallerPackageName(this.packageName);
            }
        } catch (Exception unused) {
        }
        this.installerPackageName = installer;
    }

    public final AppReport createReport() {
        // getClass throws NullPointerException if session is null. The foreground values
        // themselves are read from ForegroundTracker's static fields.
        this.session.getClass();
        boolean foreground = ForegroundTracker.inForeground;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.session.getClass();
        long since = ForegroundTracker.foregroundSince;
        long duration = 0;
        // For example, foreground since 5000 with now at 8000 gives 3000. In the background, or
        // with no start recorded, the duration stays 0.
        if (foreground && since != 0) {
            duration = elapsedRealtime - since;
        }
        return new AppReport(this.sessionId, this.packageName, this.buildId, this.versionName, null, this.client.appType, this.client.bundleId, this.client.versionCode, Long.valueOf(SystemClock.elapsedRealtime() - processStartTime), duration > 0 ? Long.valueOf(duration) : 0L, Boolean.valueOf(foreground), this.launchState.launching.get());
    }

    public final HashMap collectDeviceInfo() {
        HashMap info = new HashMap();
        info.put(StringCipher.decode(-2306820300466468740L), this.appName);
        info.put(StringCipher.decode(-2306820321941305220L), this.session.getCurrentState());
        info.put(StringCipher.decode(-2306820377775880068L), this.memoryTrimState.isLowMemory);
        info.put(StringCipher.decode(-2306820420725553028L), this.memoryTrimState.trimLevelText());
        String stateKey = StringCipher.decode(-2306820489445029764L);
        String importanceLabel = null;
        try {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // A pid of 0 leaves the label null.
            if (runningAppProcessInfo.pid != 0) {
                int importance = runningAppProcessInfo.importance;
                // Each known importance value has its own label. Any other value becomes a prefix,
                // the raw number and a closing parenthesis.
                importanceLabel = importance != 1 ? importance != 2 ? importance != 100 ? importance != 125 ? importance != 130 ? importance != 150 ? importance != 170 ? importance != 200 ? importance != 230 ? importance != 300 ? importance != 325 ? importance != 350 ? importance != 400 ? importance != 500 ? importance != 1000 ? StringCipher.decode(-2306820210272155524L) + runningAppProcessInfo.importance + ")" : StringCipher.decode(-2306820029883529092L) : StringCipher.decode(-2306820051358365572L) : StringCipher.decode(-2306819952574117764L) : StringCipher.decode(-2306819772185491332L) : StringCipher.decode(-2306819523077388164L) : StringCipher.decode(-2306819918214379396L) : StringCipher.decode(-2306819669106276228L) : StringCipher.decode(-2306819634746537860L) : StringCipher.decode(-2306819845199935364L) : StringCipher.decode(-2306819578911963012L) : StringCipher.decode(-2306819720645883780L) : StringCipher.decode(-2306819441473009540L) : StringCipher.decode(-2306819394228369284L) : StringCipher.decode(-2306820145847646084L) : StringCipher.decode(-2306820077128169348L);
            }
        } catch (Exception unused) {
        }
        // The key is put even when the label is null, so the map always has this entry.
        info.put(stateKey, importanceLabel);
        Runtime runtime = Runtime.getRuntime();
        long totalMemory = runtime.totalMemory();
        long freeMemory = runtime.freeMemory();
        // Used heap is total minus free. For example, a total of 64 MB with 16 MB free gives 48 MB
        // used; maxMemory is the ceiling the heap may grow to.
        info.put(StringCipher.decode(-2306820725668231044L), totalMemory - freeMemory);
        info.put(StringCipher.decode(-2306820777207838596L), totalMemory);
        info.put(StringCipher.decode(-2306820828747446148L), freeMemory);
        info.put(StringCipher.decode(-2306820875992086404L), runtime.maxMemory());
        info.put(StringCipher.decode(-2306820927531693956L), this.installerPackageName);
        Boolean backgroundRestricted = this.backgroundRestricted;
        // These two entries are added only when their values are known.
        if (backgroundRestricted != null) {
            info.put(StringCipher.decode(-2306820566754441092L), backgroundRestricted);
        }
        String processName = this.processName;
        if (processName != null) {
            info.put(StringCipher.decode(-2306820674128623492L), processName);
        }
        return info;
    }

}
