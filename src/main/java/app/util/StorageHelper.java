/*
 * Finds storage volume paths and keeps one app folder, created on demand under the first usable
 * volume, in a single shared instance; initDirectory must run before getDirectory returns anything
 * but null.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;

/**
 * SD卡存储帮助类
 */
public class StorageHelper {
    private static StorageHelper instance = null;
    private File directory = null;

    private StorageHelper() {
    }

    /**
     * 获取外部存储的路径
     * @param context 上下文
     * @return 外部存储的路径
     */
    public static String getSecondaryStoragePath(Context context) {
        String secondaryPath = null;
        int version = ScreenUtils.getApiLevel();
        if (version >= 14) { // Android 4.0+
            StorageManager storage = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            // Calls StorageManager's getVolumePaths reflectively; a null array leaves the path
            // null.
            String[] volumes = ReflectionHelper.invoke("getVolumePaths", storage, String[].class, null, null);
            // The second volume counts as secondary only when at least two exist and ScreenUtils
            // accepts it.
            if (volumes != null && volumes.length >= 2 && ScreenUtils.isPathValid(context, volumes[1])) {
                secondaryPath = volumes[1];
            }
        } else { // Before Android 4.0
            // Below API 14 both lookups return this same directory.
            secondaryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return secondaryPath;
    }

    /**
     * 获取内部存储的路径
     * @param context 上下文
     * @return 内部存储的路径
     */
    public static String getPrimaryStoragePath(Context context) {
        String primaryPath = null;
        int version = ScreenUtils.getApiLevel();
        if (version >= 14) { // Android 4.0+
            StorageManager storage = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            String[] volumes = ReflectionHelper.invoke("getVolumePaths", storage, String[].class, null, null);
            if (volumes != null && volumes.length >= 1 && ScreenUtils.isPathValid(context, volumes[0])) {
                primaryPath = volumes[0];
            }
        } else { // Before Android 4.0
            primaryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return primaryPath;
    }

    public static StorageHelper getInstance() {
        if (instance == null) {
            instance = new StorageHelper();
        }
        return instance;
    }

    private boolean isDirectoryReady() {
        // Has a side effect: mkdirs creates a missing folder, and the check is true only if a
        // directory then exists.
        return directory != null && (directory.exists() || directory.mkdirs()) && directory.isDirectory();
    }

    public File getDirectory() {
        return directory;
    }

    public void initDirectory(Context context, String appName) {
        String primaryPath = getPrimaryStoragePath(context);
        // An empty or null primary path falls back to the secondary volume; if both are empty the
        // previous directory value is kept.
        if (TextUtils.isEmpty(primaryPath)) {
            primaryPath = getSecondaryStoragePath(context);
        }
        if (!TextUtils.isEmpty(primaryPath)) {
            directory = new File(primaryPath + "/" + appName);
        }
        // getDirectory still returns the File when creation failed, so callers should check that
        // it exists.
        if (isDirectoryReady() && !directory.exists()) {
            directory.mkdirs();
        }
    }

}
