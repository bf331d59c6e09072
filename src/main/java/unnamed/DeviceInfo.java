/*
 * Reads the setting through the static MyApp.appContext, so callers pass no context.
 */
package unnamed;

import android.provider.Settings;

import com.evmelix.cleansteward.app.MyApp;

public class DeviceInfo {
    /**
     * The screen brightness setting (0 to 255), 0 when it can't be read.
     */
    public static int getScreenBrightness() {
        return Settings.System.getInt(MyApp.appContext.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 0);
    }
}
