// Stand-in for AppLovin MAX (com.applovin:applovin-sdk): the test ad it serves and the errors it reports (a load for an empty
// unit id fails as an invalid request).
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAd;

import standin.TestAdNetwork;

public final class TestMaxAd implements MaxAd {
    public static final int ERROR_INVALID_REQUEST = -5001;
    public static final int ERROR_DISPLAY = -23;

    private final MaxAdFormat format;
    private final MaxNativeAd nativeAd;

    public TestMaxAd(MaxAdFormat format, MaxNativeAd nativeAd) {
        this.format = format;
        this.nativeAd = nativeAd;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin Test";
    }

    @Override
    public double getRevenue() {
        return 0;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }

    /** The answer to a request for the unit id: null when it is served, else the error. */
    public static MaxError check(String adUnitId) {
        return TestAdNetwork.isValidUnitId(adUnitId) ? null : error(ERROR_INVALID_REQUEST, "Invalid ad unit id: it is empty");
    }

    public static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }
}
