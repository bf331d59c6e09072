package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status and navigation bar settings of a screen's window.
 */
public class SystemBarUtils {

    /**
     * With false the content is laid out behind the system bars.
     */
    public static void fitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }

    /**
     * Sets the status bar colour; dark asks for dark status bar icons (for a light colour).
     */
    public static void setStatusBarColor(Activity activity, int color, boolean dark) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
    }

    /**
     * With true both system bars turn transparent and the content is drawn behind them; with
     * false the content fits inside them again.
     */
    public static void setTransparent(Window window, boolean transparent) {
        WindowCompat.setDecorFitsSystemWindows(window, !transparent);
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }
}
