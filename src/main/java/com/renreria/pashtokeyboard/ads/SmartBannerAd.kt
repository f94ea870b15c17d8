/*
 * Loads a standard-size banner. loadSmartBannerAd calls onFailed without any request unless status
 * is exactly "on". Otherwise it builds an AdView for the given unit and, once the ad loads, keeps
 * it in bannerAdView before calling onLoaded. A failed load only calls onFailed, so an earlier
 * banner stays in the field.
 */
package com.renreria.pashtokeyboard.ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object SmartBannerAd {
    /** The last banner that loaded; screens move it into their own frame. */
    var bannerAdView: AdView? = null

    fun loadSmartBannerAd(
        activity: Activity,
        frame: FrameLayout,
        adUnitId: String,
        status: String,
        onLoaded: () -> Unit,
        onFailed: () -> Unit
    ) {
        // The comparison is case-sensitive, so "On" also counts as off.
        if (status != "on") {
            onFailed()
            return
        }
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(adUnitId)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                bannerAdView = adView
                onLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onFailed()
            }
        })
        adView.loadAd(AdRequest.Builder().build())
    }
}
