/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here): every load fails with "no fill". */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
