package unnamed;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * Start-up step: initialises Firebase, which the analytics, remote config and messaging rest on.
 */
public class SdkInitializer {
    public static void init(Application app) {
        FirebaseApp.initializeApp(app);
    }
}
