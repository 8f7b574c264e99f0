/*
 * Holds the app section of a report as values set once in the constructor and never changed. The
 * numeric and flag fields are boxed types (Number, Long, Boolean), so each of them can hold null.
 */
package unnamed;

/**
 * The app part of a report.
 */
public final class AppReport {
    public final String sessionId;
    public final String packageName;
    public final String buildId;
    public final String versionName;
    public final String releaseStage;
    public final String appType;
    public final String bundleId;
    public final Number versionCode;
    public final Long duration;
    public final Long foregroundDuration;
    public final Boolean inForeground;
    public final Boolean launching;

    /**
     * Each argument is stored as given, with no checks, so a null argument leaves that field null.
     */
    public AppReport(String sessionId, String packageName, String buildId, String versionName, String releaseStage, String appType, String bundleId, Number versionCode, Long duration, Long foregroundDuration, Boolean inForeground, Boolean launching) {
        this.sessionId = sessionId;
        this.packageName = packageName;
        this.buildId = buildId;
        this.versionName = versionName;
        this.releaseStage = releaseStage;
        this.appType = appType;
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.duration = duration;
        this.foregroundDuration = foregroundDuration;
        this.inForeground = inForeground;
        this.launching = launching;
    }
}
