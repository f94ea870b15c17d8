/*
 * Keeps one interstitial for the whole app. loadInterstitialAd requests an ad for the
 * RemoteDataConfig inter_id unit, and the callback later stores it in interstitialAd or clears the
 * field on failure. The field stays null until a load completes.
 */
package com.renreria.pashtokeyboard.ads

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.renreria.pashtokeyboard.remoteConfig.RemoteDataConfig

object InterAdApp {
    /** The loaded interstitial, kept for showInterAppsFun; null when none is ready. */
    var interstitialAd: InterstitialAd? = null

    /**
     * Each call starts a fresh request, and a later success replaces whatever ad was held.
     */
    fun loadInterstitialAd(activity: Activity) {
        InterstitialAd.load(
            activity,
            RemoteDataConfig.remoteAdSettings.inter_id.value,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            })
    }
}
