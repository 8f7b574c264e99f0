package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * The memory state that the system last reported: isLowMemory tells whether memory runs low,
 * trimLevelText() gives the last trim level (null before any).
 */
public class StorageInfo implements ComponentCallbacks2 {
    public volatile Boolean isLowMemory = Boolean.FALSE;
    public volatile Integer trimLevel;

    public String trimLevelText() {
        Integer level = this.trimLevel;
        return level == null ? null : level.toString();
    }

    @Override
    public void onTrimMemory(int level) {
        this.trimLevel = level;
        this.isLowMemory = level >= TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN;
    }

    @Override
    public void onLowMemory() {
        this.isLowMemory = Boolean.TRUE;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
