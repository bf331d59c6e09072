package unnamed;

import android.content.Context;

import com.evmelix.cleansteward.app.MyApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Start-up step: the analytics instance that the app's events go to, set before the steps after
 * it run.
 */
public class TrackingInitializer {
    public static void initialize(Context ctx) {
        MyApp.analytics = FirebaseAnalytics.getInstance(ctx);
    }
}
