/*
 * Gives the process one shared AppOpenAdManager through MyApp's companion. Its loadAd requests an
 * app-open ad for the RemoteDataConfig app_open_id unit and keeps it in appOpenAd. isLoading
 * blocks overlapping requests and is cleared on both success and failure, so a failed load can be
 * retried by calling again.
 */
package com.renreria.pashtokeyboard.base

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.renreria.pashtokeyboard.remoteConfig.RemoteDataConfig

class MyApp : Application() {
    companion object {
        val appOpenAdManager = AppOpenAdManager()
    }
}

class AppOpenAdManager {
    /**
     * Set only on a successful load and never cleared here, so once it is filled loadAd makes no
     * further requests.
     */
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false

    /** Loads one app-open ad and keeps it; does nothing while one is loading or loaded. */
    fun loadAd(activity: Activity) {
        if (isLoading || appOpenAd != null) {
            return
        }
        isLoading = true
        AppOpenAd.load(
            activity,
            RemoteDataConfig.remoteAdSettings.app_open_id.value,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoading = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                }
            })
    }
}
