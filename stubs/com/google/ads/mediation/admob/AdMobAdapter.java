// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here at a
// usable version): the AdMob adapter, named as the key of its network extras.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
