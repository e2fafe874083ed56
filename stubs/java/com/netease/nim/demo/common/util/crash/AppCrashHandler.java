/* Stand-in for the NetEase demo's AppCrashHandler (not served): writes an uncaught exception's stack trace to
 * <files>/crash.log, then lets the previous handler deal with it. */
package com.netease.nim.demo.common.util.crash;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
    private static AppCrashHandler instance;
    private final File log;
    private final Thread.UncaughtExceptionHandler previous;

    private AppCrashHandler(Context context) {
        log = new File(context.getFilesDir(), "crash.log");
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static synchronized AppCrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new AppCrashHandler(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try (PrintWriter out = new PrintWriter(new FileWriter(log, true))) {
            ex.printStackTrace(out);
        } catch (IOException ignored) {
            // the log is best effort; the previous handler still runs
        }
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
