/* Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here): every load fails with "no fill". */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
