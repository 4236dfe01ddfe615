/*
 * Builds a comma-separated string of device, model, manufacturer and SDK level, once, when the
 * class loads.
 */
package app.media;

import android.os.Build;

public final class ListUtil {
    public static final String INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
