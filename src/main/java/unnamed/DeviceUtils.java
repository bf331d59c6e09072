/*
 * RAM figures come from a fresh ActivityManager.MemoryInfo and storage figures from StatFs on the
 * data partition, both read live on each call and turned into one-decimal GB text or whole
 * percents. getSizeText differs: it walks the cache dirs once and keeps the text in PrefsManager.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import androidx.core.app.NotificationManagerCompat;

import com.fenlerio.myutils.bean.SPBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

/**
 * Device figures for the screens: RAM and storage (GB, percent), processor, the cleanable size,
 * notification-listener access and the store page.
 */
public class DeviceUtils {

    /**
     * 1073741824 bytes, as a double so the division keeps the fraction.
     */
    private static final double GB = 1024d * 1024d * 1024d;

    private static ActivityManager.MemoryInfo memoryInfo(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    private static StatFs dataStat() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    private static String gb(long bytes) {
        // Locale.US keeps a dot as decimal sign; 1610612736 bytes gives "1.5".
        return String.format(Locale.US, "%.1f", bytes / GB);
    }

    private static int percent(long used, long total) {
        // Multiplying first keeps precision and the cast truncates: 2999 of 4000 gives 74. A zero
        // total gives 0 instead of dividing by zero.
        return total > 0 ? (int) (used * 100 / total) : 0;
    }

    public static String getUsedRamGb(Context ctx) {
        ActivityManager.MemoryInfo info = memoryInfo(ctx);
        return gb(info.totalMem - info.availMem);
    }

    public static String getTotalRamGb(Context ctx) {
        return gb(memoryInfo(ctx).totalMem);
    }

    public static int getRamUsagePercent(Context ctx) {
        ActivityManager.MemoryInfo info = memoryInfo(ctx);
        return percent(info.totalMem - info.availMem, info.totalMem);
    }

    public static String getUsedStorageGb() {
        StatFs stat = dataStat();
        return gb(stat.getTotalBytes() - stat.getAvailableBytes());
    }

    public static String getTotalStorageGb() {
        return gb(dataStat().getTotalBytes());
    }

    public static int getStorageUsagePercent(Context ctx) {
        StatFs stat = dataStat();
        return percent(stat.getTotalBytes() - stat.getAvailableBytes(), stat.getTotalBytes());
    }

    /** The home screen's memory figure: the RAM in use, in percent. */
    public static String getMemoryUsage(Context ctx) {
        return getRamUsagePercent(ctx) + "%";
    }

    /** The home screen's storage figure: the storage in use, in percent. */
    public static String getStorageUsage(Context ctx) {
        return getStorageUsagePercent(ctx) + "%";
    }

    /**
     * The chip's model where the system names it, else the hardware line of /proc/cpuinfo, else
     * the board's hardware name.
     */
    public static String getProcessorName() {
        // SOC_MODEL exists from API 31 and may be Build.UNKNOWN; both cases fall through to
        // /proc/cpuinfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !Build.UNKNOWN.equals(Build.SOC_MODEL)) {
            return Build.SOC_MODEL;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Hardware") || line.startsWith("model name")) {
                    // The first matching line wins; without a colon indexOf gives -1, so the whole
                    // trimmed line is returned.
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
        } catch (IOException ignored) {
        }
        // Reached when the file can't be read or has no matching line.
        return Build.HARDWARE;
    }

    /**
     * The cleanable size: what the app's cache dirs hold, as text. It is measured once and kept
     * under SPBean.mainCleanSize until a finished clean empties that value.
     */
    public static String getSizeText(Context ctx) {
        PrefsManager prefs = PrefsManager.getInstance(ctx);
        String size = prefs.getString(SPBean.mainCleanSize);
        // Only an empty stored value starts the walk; later calls return the stored text even
        // after the caches change.
        if (size.isEmpty()) {
            // getExternalCacheDir can be null, which sizeOf counts as 0; Formatter picks the unit,
            // e.g. KB or MB.
            size = Formatter.formatFileSize(ctx, sizeOf(ctx.getCacheDir()) + sizeOf(ctx.getExternalCacheDir()));
            prefs.putString(SPBean.mainCleanSize, size);
        }
        return size;
    }

    /**
     * Sums file lengths recursively; directories add only what their files hold.
     */
    private static long sizeOf(File file) {
        if (file == null) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null for an unreadable directory, which then adds 0.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Whether this app's notification listener has been granted access. */
    public static boolean isNotificationListenerEnabled(Context ctx) {
        // Checks this package's name in the enabled set, so any listener service of the app
        // counts.
        return NotificationManagerCompat.getEnabledListenerPackages(ctx).contains(ctx.getPackageName());
    }

    /** Opens this app's store page (the store app takes the link where it is installed). */
    public static void openAppRating(Activity activity) {
        // Throws ActivityNotFoundException when no installed app can open the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
