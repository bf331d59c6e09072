// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads.LoadAdError): a failed
// load; its code and message are not kept.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The real SDK's ERROR_CODE_INVALID_REQUEST: here the answer to an empty ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message) {
    }
}
