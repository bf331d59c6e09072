// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads.AdLoader) for native ads, with its
// Builder. No ad server: loadAd answers on the main looper; an empty unit id fails, any other fills.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdLoader {
    private final String adUnitId;
    private final NativeAdHolder.OnLoadedListener onLoadedListener;
    private final AdEventListener adListener;

    NativeAdLoader(String adUnitId, NativeAdHolder.OnLoadedListener onLoadedListener, AdEventListener adListener) {
        this.adUnitId = adUnitId;
        this.onLoadedListener = onLoadedListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequestHolder request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdErrorInfo(LoadAdErrorInfo.ERROR_CODE_INVALID_REQUEST, "empty ad unit id"));
                }
            } else if (onLoadedListener != null) {
                onLoadedListener.onNativeAdLoaded(new NativeAdHolder(adUnitId, adListener));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAdHolder.OnLoadedListener onLoadedListener;
        private AdEventListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAdHolder.OnLoadedListener listener) {
            this.onLoadedListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptionsHolder options) {
            return this;
        }

        public Builder withAdListener(AdEventListener listener) {
            this.adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(adUnitId, onLoadedListener, adListener);
        }
    }
}
