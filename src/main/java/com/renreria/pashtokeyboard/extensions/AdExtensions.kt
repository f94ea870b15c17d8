/*
 * Connects screens to the ad objects held in InterAdApp and SmartBannerAd. Each interstitial
 * helper takes a status flag, compared with "on", and a next callback. That callback runs at once
 * when ads are off or none is available, and otherwise after the ad is dismissed, or for the
 * splash after a failed load. showInterAppsFun consumes the preloaded interstitial and asks
 * InterAdApp to load another, while loadInterSplash loads a new one for each call and stores none.
 * The banner helper moves one shared banner view into whichever frame asks for it.
 */
package com.renreria.pashtokeyboard.extensions

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.renreria.pashtokeyboard.ads.InterAdApp
import com.renreria.pashtokeyboard.ads.SmartBannerAd

/**
 * Shows the interstitial that InterAdApp holds when status is "on" and runs next once it is
 * dismissed; runs next at once when the ad is off or none is loaded.
 */
fun showInterAppsFun(context: Context, activity: Activity, status: String, next: () -> Unit) {
    // Read once into a local, so the null check and the show act on the same ad object even if the
    // shared field changes.
    val ad = InterAdApp.interstitialAd
    if (status != "on" || ad == null) {
        next()
        return
    }
    // The callback is set before show so that the dismissal reaches it.
    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // An interstitial shows once: the next one is loaded for the following call.
            InterAdApp.interstitialAd = null
            InterAdApp.loadInterstitialAd(activity)
            next()
        }
    })
    ad.show(activity)
}

/**
 * Receiver form for Kotlin callers; the receiver becomes the context argument.
 */
fun Activity.showInterAppsFun(activity: Activity, status: String, next: () -> Unit) =
    showInterAppsFun(this, activity, status, next)

/** Puts the loaded banner into this frame, taking it from its old parent, or hides the frame. */
fun FrameLayout.showSmartBanner(activity: Activity) {
    val banner = SmartBannerAd.bannerAdView
    if (banner == null) {
        beGone()
        return
    }
    (banner.parent as? ViewGroup)?.removeView(banner)
    removeAllViews()
    addView(banner)
    beVisible()
}

/**
 * JvmName keeps this top-level form from clashing on the JVM with the extension, whose compiled
 * signature is also (FrameLayout, Activity).
 */
@JvmName("showSmartBannerIn")
fun showSmartBanner(frame: FrameLayout, activity: Activity) = frame.showSmartBanner(activity)

/**
 * Loads an interstitial with adUnitId when status is "on" and shows it; next runs when it is
 * dismissed or fails to load, and at once when the ad is off.
 */
fun loadInterSplash(
    context: Context,
    activity: Activity,
    status: String,
    adUnitId: String,
    next: () -> Unit
) {
    if (status != "on") {
        next()
        return
    }
    // A new request is made on every call, and the loaded ad is shown straight from the callback
    // without being kept in InterAdApp.
    InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = next()
                })
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) = next()
        })
}

fun Activity.loadInterSplash(activity: Activity, status: String, adUnitId: String, next: () -> Unit) =
    loadInterSplash(this, activity, status, adUnitId, next)
