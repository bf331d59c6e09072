/*
 * Uses the device's default time zone, so the day key changes at local midnight; Locale.US keeps
 * the digits ASCII.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date as yyyy-MM-dd, the day key of the daily counters and flags.
 */
public class DateHelper {
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
