// Stand-in for the ad service's checks and log (ad services are not rebuilt here).
package e.e.b.a.a.x;

import android.util.Log;

public class a {
    public static <T> T e(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static void a3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
