package unnamed;

import android.app.Application;
import android.net.http.HttpResponseCache;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Start-up step: an HTTP response cache (10 MB, in the cache dir) for the app's URL connections that
 * use caches.
 */
public class NetworkInitializer {
    public static void init(Application app) {
        try {
            HttpResponseCache.install(new File(app.getCacheDir(), "http"), 10L * 1024 * 1024);
        } catch (IOException e) {
            Log.e("EvmeLixApp", "http cache not installed", e);
        }
    }
}
