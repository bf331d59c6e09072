package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the 1-pixel keep-alive activity (SCPXActivity) while the screen is off, and ends it when
 * the screen comes on.
 */
public class WindowHelper {

    private static final WindowHelper instance = new WindowHelper();

    private WeakReference<Activity> activityRef;

    public static WindowHelper getInstance() {
        return instance;
    }

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void finish() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        activityRef = null;
    }
}
