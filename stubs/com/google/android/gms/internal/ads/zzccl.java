// Stand-in for the Google Mobile Ads SDK's internal type com.google.android.gms.internal.ads.zzccl
// (a rewarded ad's reward item); AdListenerProxy only names it.
package com.google.android.gms.internal.ads;

public class zzccl {
}
