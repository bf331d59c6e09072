// Stand-in for Google Mobile Ads' NativeAdOptions (com.google.android.gms.ads.nativead.NativeAdOptions)
// and its Builder; the options change nothing here.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public static class Builder {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
