package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.WindowManager;

import java.io.File;

import app.im.team.ScreenUtil2;

/**
 * Screen and storage facts for layout code.
 */
public class ScreenUtils {

    public static float getDensity() {
        return ScreenUtil2.density;
    }

    /** In pixels. */
    public static int getScreenWidth() {
        return ScreenUtil2.screenWidth;
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    /** Whether path is on a mounted storage volume that can be read. */
    public static boolean isPathValid(Context context, String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir)) && dir.canRead();
    }

    /** Shows the activity full screen, without the status bar. */
    public static void setupWindow(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
