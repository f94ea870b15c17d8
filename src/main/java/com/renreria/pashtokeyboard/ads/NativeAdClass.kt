/*
 * Loads and displays native ads. loadNativeAd starts the shimmer and requests an ad for the
 * RemoteDataConfig native_id unit. On success it stores the ad in nativeAdComp, hides the shimmer,
 * shows the frame and calls onLoaded. populateNativeAdView copies a held ad's headline, body and
 * call-to-action text into a NativeAdView whose layout has those three ids.
 */
package com.renreria.pashtokeyboard.ads

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.renreria.pashtokeyboard.R
import com.renreria.pashtokeyboard.extensions.beGone
import com.renreria.pashtokeyboard.extensions.beVisible
import com.renreria.pashtokeyboard.remoteConfig.RemoteDataConfig

object NativeAdClass {
    /** The last native ad that loaded, read by the screens' onLoaded. */
    var nativeAdComp: NativeAd? = null

    /** The shimmer shows while loading; on success it gives way to the frame. */
    fun loadNativeAd(
        activity: Activity,
        shimmer: ShimmerFrameLayout,
        frame: FrameLayout,
        onLoaded: () -> Unit,
        onFailed: () -> Unit
    ) {
        shimmer.beVisible()
        shimmer.startShimmer()
        AdLoader.Builder(activity, RemoteDataConfig.remoteAdSettings.native_id.value)
            .forNativeAd { nativeAd ->
                nativeAdComp = nativeAd
                shimmer.stopShimmer()
                shimmer.beGone()
                frame.beVisible()
                onLoaded()
            }
            .withAdListener(object : AdListener() {
                // Failure stops the animation but leaves the shimmer visible and the frame
                // untouched; anything further is up to onFailed.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    shimmer.stopShimmer()
                    onFailed()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * The views are assigned to adView before setNativeAd, which binds the ad to the views set at
     * that moment. A missing id, or a view of another type, makes a cast throw.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction
        adView.setNativeAd(nativeAd)
    }
}
