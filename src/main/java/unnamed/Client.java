package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The reporting client's fixed settings: the API key, the app's package and application info
 * (read from the package manager) and the build details a report carries.
 */
public class Client {
    public final String apiKey;
    public final ReportLogger logger;
    public final PackageInfo packageInfo;
    public final ApplicationInfo applicationInfo;
    public final Integer versionCode;
    public String versionName;
    public String buildId;
    public String appType;
    public String bundleId;

    public Client(Context context, String apiKey, ReportLogger logger) {
        this.apiKey = apiKey;
        this.logger = logger;
        PackageInfo info = null;
        ApplicationInfo appInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            info = packageManager.getPackageInfo(context.getPackageName(), 0);
            appInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            // an app the package manager doesn't know leaves both null
        }
        this.packageInfo = info;
        this.applicationInfo = appInfo;
        this.versionCode = info == null ? null : Integer.valueOf(info.versionCode);
    }
}
