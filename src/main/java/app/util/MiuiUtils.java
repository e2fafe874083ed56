/*
 * Detects devices by build properties and model strings and checks app-op permissions, such as
 * drawing overlays, through a reflected AppOpsManager call.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public class MiuiUtils {
    /**
     * Read once when the class loads; -1 is passed as the default and only a positive code counts.
     */
    public static boolean hasMiuiVersion = SystemPropertyReader.getIntProperty("ro.miui.ui.version.code", -1) > 0;

    public static String MODEL = android.os.Build.MODEL.toLowerCase();
    public static String FINGERPRINT = android.os.Build.FINGERPRINT.toLowerCase();

    public static boolean checkOp(Context context, int op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                // Reflection reaches checkOp with the op number, the calling uid and this package;
                // any exception, including a missing method, falls through to false.
                int result = (int) ReflectUtils.invoker.invoke(manager, "checkOp", new Class[]{int.class, int.class, String.class},
                        new Object[]{op, Binder.getCallingUid(), context.getPackageName()});
                if (result == AppOpsManager.MODE_ALLOWED) {
                    return true;
                }
            } catch (Exception e) {

            }
        }
        return false;
    }

    public static boolean isMiui() {
        // True if any of the three checks holds.
        return hasMiuiVersion || FINGERPRINT.contains("miui") || isXiaomiDevice();
    }

    /**
     * This API is to check whether you can show a draw alert on top of another window
     *
     * @param context The calling Context
     * @return <code>true</code> if you can show the UI, otherwise <code>false</code>
     */
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return checkOp(context, 24); //AppOpsManager.OP_SYSTEM_ALERT_WINDOW
        } else {
            return ((context.getApplicationInfo().flags & 1 << 27) != 0);
        }
    }

    public static boolean isXiaomiDevice() {
        // The lowercased model must start with mi and the fingerprint contain the vendor name, or
        // else the fingerprint must start with it.
        return (MODEL.startsWith("mi") && FINGERPRINT.contains("xiaomi")) || FINGERPRINT.startsWith("xiaomi");
    }
}
