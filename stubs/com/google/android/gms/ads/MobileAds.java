// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads.MobileAds): initialize(ctx)
// reaches no server; it records that the SDK was initialised, with the application context.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
