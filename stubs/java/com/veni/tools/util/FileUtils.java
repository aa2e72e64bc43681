/** Stand-in for the com.veni.tools library: storage paths. */
package com.veni.tools.util;

import android.os.Environment;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The root of the shared external storage.
     */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
