/*
 * One callback, handed the zzbcz error value when showing fails.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbcz;

/** Hears that an ad failed to show. */
public interface AdShowErrorListener {
    void onAdFailedToShow(zzbcz error);
}
