package com.britevan.host;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of ARouter on the JVM: each test starts the app as a new process would, with a new
 * Application, but ARouter's static state outlives it in the JVM; ARouter starts afresh here with
 * the Application that calls init.
 */
@Implements(ARouter.class)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        Class<?> inner = ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter");
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(inner, "hasInit", false);
        ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
                "com.alibaba.android.arouter.core.Warehouse"), "clear");
        org.robolectric.shadow.api.Shadow.directlyOn(ARouter.class, "init",
                ReflectionHelpers.ClassParameter.from(Application.class, application));
    }
}
