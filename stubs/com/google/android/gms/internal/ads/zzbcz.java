// Stand-in for the Google Mobile Ads SDK's internal type com.google.android.gms.internal.ads.zzbcz
// (the error a full-screen ad failed to show with); AdTimeoutHandler only names it.
package com.google.android.gms.internal.ads;

public class zzbcz {
}
