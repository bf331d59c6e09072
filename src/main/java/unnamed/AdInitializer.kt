package unnamed

import android.app.Application
import com.google.android.gms.ads.MobileAds

/**
 * Start-up step for ads: initialises the Mobile Ads SDK. Ads themselves are loaded by the screens
 * (AdLoader), not here.
 */
object AdInitializer {
    fun init(app: Application) {
        MobileAds.initialize(app)
    }
}
