/*
 * Every message goes to the Android log under the one tag "Ads", so one filter shows them all.
 */
package unnamed;

import android.util.Log;

/** The ads client's log. */
public class AdLog {
    private static final String TAG = "Ads";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
