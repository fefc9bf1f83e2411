package com.britevan;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Routes to screens that later steps bring: while a path's group has no table in the build, ARouter
 * sends it to the given activity (a Probe when the screen itself is missing), so a test sees what
 * the app asks for. Once the group's table is there, its own route is used.
 */
public final class Routed {

    /** The activity a route goes to while its screen is not in the build. */
    public static class Probe extends Activity {
    }

    private Routed() {
    }

    public static void standIn(String path, Class<? extends Activity> target) {
        Map<String, RouteMeta> routes = warehouse("routes");
        String group = path.split("/")[1];
        if (!routes.containsKey(path) && !warehouse("groupsIndex").containsKey(group)) {
            routes.put(path, RouteMeta.build(RouteType.ACTIVITY, target, path.toLowerCase(), group, null, -1, Integer.MIN_VALUE));
        }
    }

    /** The class name of the activity the path goes to, once ARouter has resolved it. */
    public static String target(String path) {
        RouteMeta meta = (RouteMeta) warehouse("routes").get(path);
        return meta == null ? null : meta.getDestination().getName();
    }

    /** Waits for the next activity the app asks to start, without starting it. */
    public static Intent next() {
        Intent next = null;
        long end = System.currentTimeMillis() + 5000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the app started no activity", next);
        return next;
    }

    @SuppressWarnings("unchecked")
    private static <T> Map<String, T> warehouse(String field) {
        return (Map<String, T>) ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(
                ARouter.class.getClassLoader(), "com.alibaba.android.arouter.core.Warehouse"), field);
    }
}
