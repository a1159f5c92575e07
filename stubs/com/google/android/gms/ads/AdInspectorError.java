// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here at a
// usable version): the ad inspector's error.
package com.google.android.gms.ads;

public class AdInspectorError extends AdError {
    public AdInspectorError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
