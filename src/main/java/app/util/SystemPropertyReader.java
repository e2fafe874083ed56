/*
 * Reads Android system properties by calling the hidden android.os.SystemProperties get and getInt
 * methods through reflection, resolving them lazily on first use. Errors are printed and turned
 * into null or the given default, so getSdkVersion returns -1 when the lookup fails.
 */
package app.util;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    private static Class<?> systemPropertiesClass;

    private static Method getMethod;
    private static Method getIntMethod;

    public static String getProperty(String key) {
        initReflection();
        try {
            // The methods are static, so the class object passed as receiver is ignored by invoke.
            return (String)getMethod.invoke(systemPropertiesClass, new Object[]{key});
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } 
    }

    public static int getIntProperty(String key, int def) {
        initReflection();
        try {
            return (Integer)getIntMethod.invoke(systemPropertiesClass, new Object[]{key, def});
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        } 
    }

    public static int getSdkVersion() {
        return getIntProperty("ro.build.version.sdk", -1);
    }

    private static void initReflection() {
        try {
            // Resolution runs only while the class is still unresolved, so later calls reuse the
            // cached Method objects.
            if (systemPropertiesClass == null) {
                systemPropertiesClass = Class.forName("android.os.SystemProperties");
                getMethod = systemPropertiesClass.getDeclaredMethod("get",
                        new Class[]{String.class});
                getIntMethod = systemPropertiesClass.getDeclaredMethod("getInt",
                        new Class[]{String.class, int.class});
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
