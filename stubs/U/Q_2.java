package U;

import android.util.Log;

/**
 * Stand-in for the Google ad SDK's checks and logging (kept under its shrunk name).
 */
public class Q_2 {

    public static Object a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void c(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void d(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
