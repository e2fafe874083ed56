/*
 * Caches the device's display metrics in public static fields and offers dp/px conversion plus
 * several ways to measure the screen, status bar, title bar and navigation bar. The static
 * initializer fills most fields from the application's resources as soon as the class is loaded.
 * refreshMetrics repeats this and also sets longSide, statusBarHeight and navigationBarHeight,
 * which initMetrics leaves untouched. The conversions read the cached density, and getScreenHeight
 * refreshes lazily when the cached height is 0. The Display and Activity based getters query the
 * system on every call instead of using the cache.
 */
package app.im.team;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.torsalor.SSApplication;

import java.lang.reflect.Method;

/**
 * 屏幕相关帮助函数
 */
public class ScreenUtil2
{
    private static final String TAG = "Demo.ScreenUtil";
    public static int screenWidth;
    public static int screenHeight;
    /**
     * The smaller of width and height at the last read, e.g. 1080 for a 1080x2340 screen.
     */
    public static int shortSide;
    public static int longSide;
    public static float density;
    public static float scaledDensity;
    public static float xdpi;
    public static float ydpi;
    public static int densityDpi;
    public static int statusBarHeight;
    public static int navigationBarHeight;
    /**
     * Factor used by computeReducedShortSide.
     */
    private static double ratio = 0.85;
    /**
     * Written only when computeReducedShortSide runs.
     */
    public static int reducedShortSide;

    /**
     * Depends on SSApplication.getInstance() being usable when this class is first touched.
     */
    static
    {
        initMetrics(SSApplication.getInstance().getApplicationContext());
    }
    
    /** 工具类，无需实例化 */
    private ScreenUtil2()
    {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void refreshMetrics(Context  context)
    {
        if (context == null)
        {
            return;
        }

        final Resources res = context.getApplicationContext().getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();

        ScreenUtil2.screenWidth = metrics.widthPixels;
        ScreenUtil2.screenHeight = metrics.heightPixels;
        ScreenUtil2.shortSide = (ScreenUtil2.screenWidth > ScreenUtil2.screenHeight) ? ScreenUtil2.screenHeight
                : ScreenUtil2.screenWidth;
        ScreenUtil2.longSide = (ScreenUtil2.screenWidth < ScreenUtil2.screenHeight) ? ScreenUtil2.screenHeight
                : ScreenUtil2.screenWidth;
        ScreenUtil2.density = metrics.density;
        ScreenUtil2.scaledDensity = metrics.scaledDensity;
        ScreenUtil2.xdpi = metrics.xdpi;
        ScreenUtil2.ydpi = metrics.ydpi;
        ScreenUtil2.densityDpi = metrics.densityDpi;
        // Only this method fills the status bar and navigation bar heights; initMetrics leaves
        // them at their current values.
        ScreenUtil2.statusBarHeight = getStatusBarHeight(context);
        ScreenUtil2.navigationBarHeight = getNavigationBarHeight(context);

        Log.d(TAG, "screenWidth=" + ScreenUtil2.screenWidth + " screenHeight=" + ScreenUtil2.screenHeight
                + " density=" + ScreenUtil2.density);
    }
    
    /** 初始化屏幕相关数据 */
    public static void initMetrics(Context  context)
    {
        if (context == null)
        {
            return;
        }

        final Resources res = context.getApplicationContext().getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();

        ScreenUtil2.screenWidth = metrics.widthPixels;
        ScreenUtil2.screenHeight = metrics.heightPixels;
        ScreenUtil2.shortSide = (ScreenUtil2.screenWidth > ScreenUtil2.screenHeight) ? ScreenUtil2.screenHeight
                : ScreenUtil2.screenWidth;
        ScreenUtil2.density = metrics.density;
        ScreenUtil2.scaledDensity = metrics.scaledDensity;
        ScreenUtil2.xdpi = metrics.xdpi;
        ScreenUtil2.ydpi = metrics.ydpi;
        ScreenUtil2.densityDpi = metrics.densityDpi;

        Log.d(TAG, "screenWidth=" + ScreenUtil2.screenWidth + " screenHeight=" + ScreenUtil2.screenHeight
                + " density=" + ScreenUtil2.density);
    }

    
    /**
     * 根据手机的分辨率从 dp 的单位转成为 px(像素)
     */
    public static int dpToPx(float dp)
    {
        // Adds 0.5 before truncating, which rounds to nearest for positive input: 10.2 dp at
        // density 3.0 is 30.6 + 0.5 = 31.1, giving 31.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位转成为 dp
     */
    public static int pxToDp(float px)
    {
        // Same rounding in the other direction: 45 px at density 2.0 is 22.5 + 0.5 = 23.
        return (int) (px / density + 0.5f);
    }
    
    /**
     *  计算缩小后的短边尺寸 
     */
    public static int computeReducedShortSide()
    {
        // Truncates toward zero, so a short side of 1080 gives 918; the result is stored in
        // reducedShortSide as well as returned.
        reducedShortSide = (int) (shortSide * ratio);
        return reducedShortSide;
    }
    
    /**
     *  取屏幕高度，包括标题栏 
     */
    public static int getScreenHeight()
    {
        // A zero height is treated as not yet measured and triggers refreshMetrics with the
        // application context.
        if (screenHeight == 0)
            refreshMetrics(SSApplication.getInstance().getApplicationContext());
        return screenHeight;
    }
    
    /**
     *  取底部菜单高度 
     */
    public static int  getNavigationBarHeight(Context c)
    {
        Resources resources = c.getResources();
        // Looks up the platform dimension by name in the "android" package; an id of 0 means it
        // does not exist, and the height stays 0.
        int id = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        int height = 0;
        if (id > 0) 
        {
            height = resources.getDimensionPixelSize(id);
        }
        return height;
    }
    
    /**
     *  取屏幕高度，包括标题栏 
     */
    public static int getDisplayHeight(Context context)  
    {  
        // Reads the default display's metrics fresh on each call rather than using the cached
        // fields.
        WindowManager windowManager = (WindowManager) context  
                .getSystemService(Context.WINDOW_SERVICE);  
        DisplayMetrics dm = new DisplayMetrics();  
        windowManager.getDefaultDisplay().getMetrics(dm);  
        return dm.heightPixels;  
    }
    
    /**
     *  取屏幕宽度，包括标题栏 
     */
    public static int getDisplayWidth(Context context)  
    {  
        WindowManager windowManager = (WindowManager) context  
                .getSystemService(Context.WINDOW_SERVICE);  
        DisplayMetrics dm=new DisplayMetrics();  
        windowManager.getDefaultDisplay().getMetrics(dm);  
        return dm.widthPixels;  
    }
    
    /** 
     * 获得状态栏的高度
     */  
    public static int getStatusBarHeight(Context context)
    {  
        int statusHeight = -1;  
        try 
        {  
            // Reads the resource id from the platform's internal dimen class by reflection, then
            // resolves it to pixels with this context's resources.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");  
            Object object = clazz.newInstance();  
            int height = Integer.parseInt(clazz.getField("status_bar_height")  
                    .get(object).toString());  
            statusHeight = context.getResources().getDimensionPixelSize(height);  
        } catch (Exception e)
        {  
            e.printStackTrace();  
            // Any failure, from a missing class to a missing field, gives 0 here, unlike
            // getStatusBarHeightOrMinusOne.
            return 0;  
        }  
        return statusHeight;  
    }
    
    /** 
     * 获得状态栏的高度，如果有异常，返回-1
     */
    public static int getStatusBarHeightOrMinusOne(Context context)
    {
        int statusHeight = -1;  
        try 
        {  
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");  
            Object object = clazz.newInstance();  
            int height = Integer.parseInt(clazz.getField("status_bar_height")  
                    .get(object).toString());  
            statusHeight = context.getResources().getDimensionPixelSize(height);  
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // Stays -1 when any reflection step fails, so callers can tell a failure from a zero
        // height.
        return statusHeight;
    }
  
    /**
     * 获取标题栏高度
     */
    public static int getTitleBarHeight(Activity activity)
    {  
        Rect rect = new Rect();
        // The visible frame's top edge is where the status bar ends; subtracting it from the
        // content view's top leaves the space taken by the title bar.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        int contentViewTop = activity.getWindow()
                .findViewById(Window.ID_ANDROID_CONTENT).getTop();  
        return contentViewTop - statusBarHeight;
    }
    
    /**
     * 通过Display getRealMetrics方法获取
     */
    public static int getNavigationBarHeightByMetrics(Context context)
    {
        int navigationBarHeight = 0;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        try {
            // getRealMetrics is reached by reflection and reports the full physical height, which
            // getHeight does not; e.g. 2340 real and 2208 usable give 132. On any exception the
            // result stays 0.
            Method method = Class.forName("android.view.Display").getMethod(
                    "getRealMetrics", DisplayMetrics.class);
            method.invoke(d, realDisplayMetrics);
            int realHeight = realDisplayMetrics.heightPixels;
            int displayHeight = windowManager.getDefaultDisplay().getHeight();
            navigationBarHeight = realHeight - displayHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return navigationBarHeight;
    }

}
