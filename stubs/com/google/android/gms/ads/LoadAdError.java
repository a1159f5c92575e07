// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here at a
// usable version): a failed load. An empty ad unit id fails as an invalid request.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError invalidRequest() {
        return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty.", "com.google.android.gms.ads");
    }

    /** The answer to a request for the unit id: null when it is served, else the error. */
    public static LoadAdError check(String adUnitId) {
        return standin.TestAdNetwork.isValidUnitId(adUnitId) ? null : invalidRequest();
    }
}
