/*
 * Reads string meta-data values declared in the manifest for the application, an activity, a
 * service or a broadcast receiver. Each method asks PackageManager for its component's info with
 * GET_META_DATA and reads the key from the metaData Bundle. A failed lookup or a component without
 * a metaData bundle yields an empty string. Bundle.getString returns null when the key is absent
 * or holds a non-string value, so callers can receive either "" or null.
 */
package com.britevan.base.utlis;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

/**
 * 获取meta-data
 * 怎么使用：可以再组件（四层）内添加meta-data标签，名字声明为name，值声明为value，
 */

public class MetaDataUtils {

    /**
     * 获取application中指定的meta-data
     *
     * @return 如果没有获取成功(没有对应值 ， 或者异常)，则返回值为空
     */
    public static String getApplicationMetaData(Application mApplication, String key) {
        // Stays null when NameNotFoundException is caught, which sends the return below to "".
        ApplicationInfo applicationInfo = null;
        try {
            //noinspection deprecation
            applicationInfo = mApplication.getPackageManager()
                    .getApplicationInfo(mApplication.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An empty string covers both a failed lookup and missing meta-data; a missing key gives
        // null from getString instead.
        return (applicationInfo != null && applicationInfo.metaData != null ? applicationInfo.metaData.getString(key) : "");
    }


    /**
     * 获取Activity中指定的meta-data
     *
     * @return 如果没有获取成功(没有对应值 ， 或者异常)，则返回值为空
     */
    public static String getActivityMetaData(Activity activity, String key) {
        // The component name comes from the activity itself, so the values read are those declared
        // on this activity's manifest entry.
        ActivityInfo activityInfo = null;
        try {
            //noinspection deprecation
            activityInfo = activity.getPackageManager()
                    .getActivityInfo(activity.getComponentName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Uses the same fallback rule as the application lookup.
        return (activityInfo != null && activityInfo.metaData != null ? activityInfo.metaData.getString(key) : "");
    }

    /**
     * 获取Service中指定的meta-data
     *
     * @param service
     * @return 如果没有获取成功(没有对应值 ， 或者异常)，则返回值为空
     */
    public static String getServiceMetaData(Context context, Service service, String key) {
        // Built from the service's runtime class, which must match a service declared in the
        // manifest; otherwise the lookup throws and "" is returned.
        ComponentName componentName = new ComponentName(context, service.getClass());
        ServiceInfo serviceInfo = null;
        try {
            //noinspection deprecation
            serviceInfo = context.getPackageManager()
                    .getServiceInfo(componentName,
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns "" on failure or when there is no bundle, and null when the key is absent.
        return (serviceInfo != null && serviceInfo.metaData != null ? serviceInfo.metaData.getString(key) : "");
    }

    /**
     * 获取BrocastReciver中指定的meta-data
     *
     * @param resciver
     * @return 如果没有获取成功(没有对应值 ， 或者异常)，则返回值为空
     */
    public static String getReciverMetaData(Context context, BroadcastReceiver resciver, String key) {
        // Both the component name and the PackageManager come from the application context rather
        // than the passed context.
        ComponentName componentName = new ComponentName(context.getApplicationContext(), resciver.getClass());
        ActivityInfo activityInfo = null;
        try {
            //noinspection deprecation
            activityInfo = context.getApplicationContext().getPackageManager()
                    .getReceiverInfo(componentName,
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The result follows the same rule: "" when there is no info or bundle, and getString's
        // value otherwise.
        return (activityInfo != null && activityInfo.metaData != null ? activityInfo.metaData.getString(key) : "");
    }

}
