// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads.AdError): no member of it is read.
package com.google.android.gms.ads;

/**
 * Unlike the library's AdError, it has no code, message or domain.
 */
public class AdError {
}
