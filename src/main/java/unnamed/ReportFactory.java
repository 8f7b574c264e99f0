/*
 * Gathers device and app state for reports. The constructor captures fixed values (display
 * metrics, locale, ABIs, extras, orientation) and submits a background storage task. createReport
 * and createEvent read live charging and network values and wait on that task; createEvent also
 * runs a second task, reads system memory and adds orientation and time. getDeviceInfo builds a
 * separate map of battery, location and display values from the same fields.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReportFactory {

    public final ValueWrapper valueWrapper;
    public final Context context;
    public final ValueHolder networkSource;
    public final ConfigSource buildInfo;
    public final File cacheDir;
    public final ValueHolder chargingSource;
    public final RequestBuilder executor;
    public final ReportLogger logger;
    public final boolean isDebug;
    /**
     * Null, as are the next two fields, when Resources gave no DisplayMetrics.
     */
    public final Float screenDensity;
    public final Integer densityDpi;
    public final String screenResolution;
    public final String locale;
    public final String[] supportedAbis;
    /**
     * Future of the storage task started in the constructor; null when the executor rejected it.
     */
    public final OwnedFuture asyncValue;
    public final AtomicInteger orientation;
    /**
     * Base entries copied into every report and event; holds only the build values that were
     * non-null.
     */
    public final LinkedHashMap extras;

    public ReportFactory(ValueWrapper valueWrapper, Context context, Resources resources, ValueHolder networkSource, ConfigSource buildInfo, File cacheDir, ValueHolder chargingSource, RequestBuilder executor, ReportLogger logger) {
        this.valueWrapper = valueWrapper;
        this.context = context;
        this.networkSource = networkSource;
        this.buildInfo = buildInfo;
        this.cacheDir = cacheDir;
        this.chargingSource = chargingSource;
        this.executor = executor;
        this.logger = logger;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        String fingerprint = buildInfo.fingerprint;
        // A null fingerprint is not debug; otherwise it is debug when it starts with one decoded
        // string or contains either of two others.
        this.isDebug = fingerprint != null && (fingerprint.startsWith(StringCipher.decode(-2306843007958562692L)) || StringChecks.contains(fingerprint, StringCipher.decode(-2306843042318301060L), false) || StringChecks.contains(fingerprint, StringCipher.decode(-2306843076678039428L), false));
        OwnedFuture future = null;
        this.screenDensity = displayMetrics != null ? Float.valueOf(displayMetrics.density) : null;
        this.densityDpi = displayMetrics != null ? Integer.valueOf(displayMetrics.densityDpi) : null;
        // The larger side comes first, so a 1080 by 2400 screen gives "2400x1080" in either
        // orientation.
        this.screenResolution = displayMetrics != null ? (Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) + "x" + Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels)) : null;

        this.locale = Locale.getDefault().toString();

        String[] abis = buildInfo.abis;
        // An empty array replaces null so readers need no null check.
        this.supportedAbis = abis != null ? abis : new String[0];
        try {
            ThreadOwner owner = ThreadOwner.BACKGROUND;
            FutureTask task = new FutureTask<>(new StorageInfoTask(this, 0));
            executor.submit(owner, task);
            // Reached only when submit did not throw; on rejection future stays null and reports
            // carry no storage value.
            future = new OwnedFuture(task, owner);
        } catch (RejectedExecutionException e) {
            this.logger.getClass();
        }
        this.asyncValue = future;

        this.orientation = new AtomicInteger(resources.getConfiguration().orientation);
        LinkedHashMap<String, Object> extrasMap = new LinkedHashMap<>();
        Number version = this.buildInfo.version;
        // The version is stored as an int, so a long or fractional value is truncated.
        if (version != null) extrasMap.put(StringCipher.decode(-2306842565576931204L), version.intValue());

        String tag = this.buildInfo.tag;
        if (tag != null) extrasMap.put(StringCipher.decode(-2306842634296407940L), tag);
        this.extras = extrasMap;
    }

    /**
     * Builds a ReportPayload from the fixed fields plus current charging, network and storage
     * readings.
     */
    public ReportPayload createReport() {
        boolean charging;
        try {
            Callback supplier = this.chargingSource;
            // A missing supplier, a false or null result, or any exception from get all give
            // false.
            charging = supplier != null && (Boolean) supplier.get();
        } catch (Exception e) {
            charging = false;
        }
        // This call is not guarded, so an exception here reaches the caller.
        ConnectionInfo connectionInfo = (ConnectionInfo) this.networkSource.get();
        String networkName = (connectionInfo == null) ? null : connectionInfo.name;
        OwnedFuture future = this.asyncValue;
        Object storageResult;
        if (future == null) {
            storageResult = null;
        } else {
            try {
                // Blocks until the constructor's task finishes; a failure becomes a
                // ThrowableResult and then a null storage value.
                storageResult = (Long) future.get();
            } catch (Throwable th) {
                storageResult = new ThrowableResult(th);
            }
        }
        Long storageAvailable = (Long) (storageResult instanceof ThrowableResult ? null : storageResult);
        // A fresh copy per report, so one report's map never alters extras.
        LinkedHashMap data = new LinkedHashMap<>(this.extras);
        return new ReportPayload(
                this.buildInfo,
                this.supportedAbis,
                Boolean.valueOf(charging),
                networkName,
                this.locale,
                storageAvailable,
                data
        );
    }

    /**
     * Repeats the readings of createReport, then adds a fresh storage task, available system
     * memory, the orientation name and a Date built from currentTime in epoch milliseconds.
     */
    public KeyedEvent createEvent(long currentTime) {
        boolean charging;
        try {
            Callback supplier = this.chargingSource;
            charging = supplier != null && (Boolean) supplier.get();
        } catch (Exception e) {
            charging = false;
        }
        ConnectionInfo connectionInfo = (ConnectionInfo) this.networkSource.get();
        String networkName = connectionInfo == null ? null : connectionInfo.name;
        OwnedFuture future = this.asyncValue;
        Object storageResult;
        if (future == null) {
            storageResult = null;
        } else {
            try {
                storageResult = (Long) future.get();
            } catch (Throwable th) {
                storageResult = new ThrowableResult(th);
            }
        }
        Long storageAvailable = (Long) (storageResult instanceof ThrowableResult ? null : storageResult);
        LinkedHashMap data = new LinkedHashMap<>(this.extras);
        Object gcResult;
        try {
            ThreadOwner owner = ThreadOwner.DEFAULT;
            FutureTask task = new FutureTask<>(new StorageInfoTask(this, 1));
            this.executor.submit(owner, task);
            // Run inline when already on the owning thread, so get() cannot block on itself.
            if (!task.isDone()) {
                Thread thread = Thread.currentThread();
                OwnedThread ownedThread = thread instanceof OwnedThread ? (OwnedThread) thread : null;
                if ((ownedThread == null ? null : ownedThread.owner) == owner) task.run();
            }
            gcResult = (Long) task.get();
        } catch (Throwable th) {
            gcResult = new ThrowableResult(th);
        }
        // Any failure of the second task gives 0, not null, unlike the storage value above.
        Long gcAvailable = ((Number) (gcResult instanceof ThrowableResult ? 0L : gcResult)).longValue();
        Long systemAvailable = null;
        try {
            // availMem is used when an ActivityManager exists; otherwise a decoded static method
            // of android.os.Process is invoked by reflection, and any throwable leaves
            // systemAvailable null.
            ActivityManager activityManager = ModuleBase.getActivityManager(this.context);
            Long availableMemory;
            if (activityManager == null) {
                availableMemory = null;
            } else {
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memInfo);
                availableMemory = memInfo.availMem;
            }
            systemAvailable = availableMemory == null ? (Long) android.os.Process.class.getDeclaredMethod(StringCipher.decode(-2306843884131891076L)).invoke(null) : availableMemory;
        } catch (Throwable unused) {
        }
        return new KeyedEvent(
                this.buildInfo,
                Boolean.valueOf(charging),
                networkName,
                this.locale,
                storageAvailable,
                data,
                gcAvailable,
                systemAvailable,
                getOrientationName(),
                new Date(currentTime)
        );
    }

    /**
     * Builds an unordered map whose keys are decoded strings; battery entries are added only when
     * an intent is returned.
     */
    public HashMap getDeviceInfo() {
        Context context = this.context;
        ReportLogger logger = this.logger;
        HashMap<Object, Object> info = new HashMap<>();
        String locationStatus = null;
        try {
            // The receiver argument is null, so only the returned intent is read.
            Intent intent = ModuleBase.registerReceiverCompat(context, null, new IntentFilter(StringCipher.decode(-2306843098152875908L)), logger);
            if (intent != null) {
                int level = intent.getIntExtra(StringCipher.decode(-2306843261361633156L), -1);
                int scale = intent.getIntExtra(StringCipher.decode(-2306843287131436932L), -1);
                // Level is divided by scale as a float, so 45 of 100 gives 0.45; a missing extra
                // (-1) skips the entry.
                if (level != -1 && scale != -1) {
                    info.put(StringCipher.decode(-2306843312901240708L), (float) level / scale);
                }
                int status = intent.getIntExtra(StringCipher.decode(-2306843368735815556L), -1);
                // Both charging and full count as true; a missing status (-1) gives false.
                info.put(StringCipher.decode(-2306843398800586628L), Boolean.valueOf(status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL));
            }
        } catch (Exception e) {
            logger.getClass();
        }
        String locationKey = StringCipher.decode(-2306842668656146308L);
        try {
            // From API 31 LocationManager is asked directly; earlier versions treat a non-empty
            // secure setting as enabled.
            if (Build.VERSION.SDK_INT >= 31) {
                String serviceName = StringCipher.decode(-2306837656429311876L);
                LocationManager locationManager = null;
                try {
                    Object systemService = context.getSystemService(serviceName);
                    locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
                } catch (RuntimeException ignored) {
                }
                // A missing or differently typed service counts as disabled.
                locationStatus = (locationManager == null || !locationManager.isLocationEnabled()) ?
                        StringCipher.decode(-2306843596369082244L) : StringCipher.decode(-2306843562009343876L);
            } else {
                String setting = Settings.Secure.getString(context.getContentResolver(), (StringCipher.decode(-2306843768167774084L)));
                locationStatus = (setting != null && setting.length() > 0) ? StringCipher.decode(-2306843562009343876L) : StringCipher.decode(-2306843596369082244L);
            }
        } catch (Exception e) {
            logger.getClass();
        }
        // The location key is always put, holding null when the lookup threw.
        info.put(locationKey, locationStatus);
        info.put(StringCipher.decode(-2306842733080655748L), this.valueWrapper.getValue());
        info.put(StringCipher.decode(-2306842793210197892L), this.buildInfo.label);
        info.put(StringCipher.decode(-2306842818980001668L), this.screenDensity);
        info.put(StringCipher.decode(-2306842879109543812L), this.densityDpi);
        info.put(StringCipher.decode(-2306842896289412996L), Boolean.valueOf(this.isDebug));
        info.put(StringCipher.decode(-2306842934944118660L), this.screenResolution);
        return info;
    }

    /**
     * Maps portrait and landscape to decoded names; any other value, including undefined, gives
     * null.
     */
    public String getOrientationName() {
        int orientation = this.orientation.get();
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
            return StringCipher.decode(-2306844227729274756L);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
            return StringCipher.decode(-2306844184779601796L);

        return null;
    }
}
