/*
 * Looks up hidden Activity fields and ActivityThread methods by reflection once, at class load,
 * and makes them accessible. Any lookup that throws yields null instead of failing class
 * initialization. RecreateCallbacks reads the token and thread fields through these and calls a
 * stop method on the main-looper handler.
 */
package app.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Hidden platform members an activity is relaunched and stopped through below API 28; null where
 * the platform lacks one.
 */
public final class ViewPrerenderer {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = field("mToken");
    public static final Field threadField = field("mMainThread");
    /**
     * Both stop signatures are looked up; RecreateCallbacks uses this one when non-null and
     * otherwise falls back to legacyHookMethod.
     */
    public static final Method hookMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method legacyHookMethod = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method relaunchMethod = method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

    /**
     * getDeclaredField searches only Activity's own fields, not its superclasses.
     */
    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
