/*
 * Static helpers built on the wall clock and the app's shared analytics instance.
 */
package unnamed;

import com.evmelix.cleansteward.app.MyApp;

public class CommonUtils {

    /**
     * True for -1 (never recorded) or a time more than 15 minutes ago.
     */
    public static boolean isExpired(long time) {
        // 900000 ms is the limit: a time exactly that old is still fresh.
        return time == -1L || System.currentTimeMillis() - time > 15 * 60 * 1000L;
    }

    /**
     * Logs the analytics event name, without parameters.
     */
    public static void log(String name) {
        MyApp.analytics.logEvent(name, null);
    }
}
