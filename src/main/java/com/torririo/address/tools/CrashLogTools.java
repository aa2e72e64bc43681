package com.torririo.address.tools;

import android.content.Context;

import com.torririo.address.ui.AppConstant;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes each uncaught exception to a log file under CitCode/crash, then hands it on.
 */
public class CrashLogTools {

    public static void init(Context context) {
        final File dir = new File(context.getExternalFilesDir(null), AppConstant.BASE_DIR_NAME + "/crash");
        final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            dir.mkdirs();
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".log")))) {
                e.printStackTrace(out);
            } catch (Exception ignored) {
                // nothing more can be done here
            }
            if (next != null) {
                next.uncaughtException(thread, e);
            }
        });
    }
}
