/*
 * Converts between dp, sp and pixels, reads screen and view sizes, takes decor-view screenshots,
 * and resets the font scale and display density of a Resources object. Most methods read display
 * metrics from the BaseApplication singleton, so that application object must exist before this
 * class is first used. The density-reset path depends on two reflective lookups; each one catches
 * its own failure and returns -1.
 */
package com.britevan.base.utlis;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.britevan.base.activty.BaseApplication;

import java.lang.reflect.Method;

public class DpUtil {
    /**
     * Read once, when the class loads. Later changes to the display metrics, such as those made by
     * disabledDisplayDpiChange, do not reach dp2px, dp2pxF or px2dp, while sp2px reads the metrics
     * again on every call.
     */
    private static float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;


    public static int dp2px(int dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; for example
        // 10 dp at scale 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dp * scale + 0.5f);
    }

    public static float dp2pxF(int dp) {
        // The 0.5 is added here too, but nothing truncates it, so 10 dp at scale 2.0 returns 20.5
        // rather than 20.0.
        return dp * scale + 0.5f;
    }

    public static int px2dp(float px) {
        // Rounds the same way as dp2px; for example 28 px at scale 2.75 gives 10.18 + 0.5 = 10.68,
        // which becomes 10.
        return (int) (px / scale + 0.5f);
    }


    /**
     * sp--->px
     *
     * @param sp
     * @return
     */
    public static int sp2px(float sp) {
        // applyDimension scales sp by the metrics' scaledDensity, which includes the user's font
        // scale; the cast then truncates instead of rounding.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                BaseApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * px--->sp
     *
     * @return
     */
    public static int px2sp(float px) {
        // Truncates without the 0.5 offset, so 44 px at a scaledDensity of 3.0 gives 14.67, which
        // becomes 14.
        return (int) (px / BaseApplication.getInstance().getResources().getDisplayMetrics().scaledDensity);
    }
    /**
     * Only SCREEN_ORIENTATION_LANDSCAPE puts the longer side in x; any other value, including
     * unspecified, gets portrait order. For example, 1080×2340 becomes (2340, 1080) in landscape
     * and (1080, 2340) otherwise.
     */
    public static Point getScreenOrientation(int orientation) {
        int w = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        int h = BaseApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
        Point point = new Point();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            point.x = Math.max(w, h);
            point.y = Math.min(w, h);
        } else {
            point.x = Math.min(w, h);
            point.y = Math.max(w, h);
        }
        return point;
    }

    /**
     * Same ordering as getScreenOrientation, applied to the view's current size. Before the view
     * is laid out both sides are 0, so the result is (0, 0).
     */
    public static Point getViewOrientation(View view, int orientation) {
        int w = view.getWidth();
        int h = view.getHeight();
        Point point = new Point();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            point.x = Math.max(w, h);
            point.y = Math.min(w, h);
        } else {
            point.x = Math.min(w, h);
            point.y = Math.max(w, h);
        }
        return point;
    }

    public static int getScreenWidth() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight() {
        int statusHeight = -1;
        try {
            // Loads the platform's internal dimen class by reflection and reads the
            // status_bar_height field as a resource id.
            Class localClass = Class.forName("com.android.internal.R$dimen");
            Object localObject = localClass.newInstance();
            int heightResId = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
            statusHeight = BaseApplication.getInstance().getResources().getDimensionPixelSize(heightResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays -1 when any reflective step or the resource lookup throws.
        return statusHeight;
    }

    /**
     * 获取含有状态栏的截图
     *
     * @param activity
     * @return
     */
    public static Bitmap snapShotWithStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // The drawing cache has to be enabled and built before getDrawingCache returns the
        // rendered decor view.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        int width = getScreenWidth();
        int height = getScreenHeight();
        Bitmap bp = null;
        // Crops from the top-left corner to the screen size from the display metrics. createBitmap
        // throws if that rectangle extends past the cached bitmap.
        bp = Bitmap.createBitmap(bmp, 0, 0, width, height);
        // Releases the cache once the cropped bitmap exists.
        view.destroyDrawingCache();
        return bp;
    }

    /**
     * 获取不含状态栏的截图
     *
     * @param activity
     * @return
     */
    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top edge of the window's visible frame is used as the status bar height.
        int statusBarHeight = frame.top;

        int width = getScreenWidth();
        int height = getScreenHeight();
        Bitmap bp = null;
        // Skips that many rows. With top 63 and height 2340, the result covers rows 63 to 2339 and
        // is 2277 pixels tall.
        bp = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height - statusBarHeight);
        view.destroyDrawingCache();
        return bp;

    }

    public static boolean statusBarVisable(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // True unless FLAG_FULLSCREEN is set in the window's attributes.
        return (params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * Changes the Configuration of the given Resources in place and returns the same object. A
     * fontScale of 1 makes sp sizes ignore the user's font setting.
     */
    public static Resources disabledDisplayDpiChange(Resources res) {
        Configuration config = res.getConfiguration();
        // From API 23 the configuration is always re-applied, with densityDpi reset when the
        // default density can be read. Below that it is re-applied only when fontScale differed from 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (res.getConfiguration().fontScale != 1) {//非默认值
                // Only the config object is changed here; it takes effect through
                // updateConfiguration below.
                config.fontScale = 1;
            }
            int defaultDensity = getDefaultDisplayDensity();
            if (defaultDensity > 0) {
                // A result of -1 from getDefaultDisplayDensity leaves densityDpi as it was.
                config.densityDpi = defaultDensity;
            }
            res.updateConfiguration(config, res.getDisplayMetrics());
        } else {
            if (res.getConfiguration().fontScale != 1) {//非默认值
                config.fontScale = 1;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return res;
    }

    public static int getDefaultDisplayDensity() {

        try {
            // WindowManagerGlobal and its window manager service are reached by reflection.
            Class<?> cls = Class.forName("android.view.WindowManagerGlobal");
            Method mGetWindowManagerService = cls.getMethod("getWindowManagerService");
            mGetWindowManagerService.setAccessible(true);

            // getWindowManagerService is invoked through reflection; the class object passed as
            // receiver is ignored if the method is static.
            Object iwindowmanager = mGetWindowManagerService.invoke(cls);
            Method getForcedDisplayDensity = iwindowmanager.getClass().getMethod("getInitialDisplayDensity", int.class);
            getForcedDisplayDensity.setAccessible(true);
            // The method looked up is getInitialDisplayDensity, called for
            // Display.DEFAULT_DISPLAY; its boxed result is unboxed to int.
            return (Integer) getForcedDisplayDensity.invoke(iwindowmanager, Display.DEFAULT_DISPLAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when any reflective step throws.
        return -1;
    }

    public static int getAndroiodScreenPropertyWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;//屏幕宽度（像素）
        float density = dm.density;//屏幕密度（0.75 / 1.0 / 1.5）
        // The cast truncates; for example 1080 px at density 2.75 is 392.7, which becomes 392 dp.
        // The Logger calls below have empty bodies and print nothing.
        int realWidth = (int) (width / density);
        Logger.d("h_bl","屏幕宽度（像素）：" + width);
        Logger.d("h_bl","屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Logger.d("h_bl","屏幕宽度（dp）：" + realWidth);
        return realWidth;
    }

    public static int getAndroiodScreenPropertyHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;//屏幕高度（像素）
        float density = dm.density;//屏幕密度（0.75 / 1.0 / 1.5）
        // Truncates the same way; for example 2340 px at 2.75 is 850.9, which becomes 850 dp.
        int realHeight = (int) (height / density);
        Logger.d("h_bl","屏幕高度（像素）：" + height);
        Logger.d("h_bl","屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Logger.d("h_bl","屏幕高度（dp）：" + realHeight);
        return realHeight;
    }

}
