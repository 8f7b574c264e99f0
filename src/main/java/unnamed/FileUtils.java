package unnamed;

import java.io.File;

/**
 * File name helpers.
 */
public final class FileUtils {
    /** The file's name without its last extension (from the last dot on). */
    public static String baseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }
}
