/*
 * Serves as the app's home screen: it fills the toolbar title, wires each card to open another
 * screen, and loads native, interstitial and banner ads, each gated on a remote config string that
 * must equal "on". onCreate calls initFun before loadInterFun, because the interstitial path reads
 * isFromScreen and initFun publishes the companion showInter lambda. Both the toolbar arrow and
 * the system back action open ExitScreenActivity. onDestroy clears showInter.
 */
package com.renreria.pashtokeyboard.activities

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.ads.nativead.NativeAdView
import com.renreria.pashtokeyboard.R
import com.renreria.pashtokeyboard.ads.InterAdApp
import com.renreria.pashtokeyboard.ads.NativeAdClass
import com.renreria.pashtokeyboard.ads.SmartBannerAd
import com.renreria.pashtokeyboard.databinding.ActivityHomeBinding
import com.renreria.pashtokeyboard.extensions.beGone
import com.renreria.pashtokeyboard.extensions.checkPermissions
import com.renreria.pashtokeyboard.extensions.loadInterSplash
import com.renreria.pashtokeyboard.extensions.setSafeOnClickListener
import com.renreria.pashtokeyboard.extensions.showInterAppsFun
import com.renreria.pashtokeyboard.extensions.showSmartBanner
import com.renreria.pashtokeyboard.remoteConfig.RemoteDataConfig
import androidx.appcompat.app.AppCompatActivity

class HomeDashboard : AppCompatActivity() {

    private lateinit var binding: ActivityHomeBinding

    /**
     * Compared only against "SplashScreen" to choose which interstitial path loadInterFun takes.
     */
    private var isFromScreen = ""

    companion object {
        /**
         * Static, so it holds a lambda that captures whichever HomeDashboard last ran initFun, until
         * that one is destroyed.
         */
        var showInter: ((String) -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Has to come before loadInterFun, which branches on the isFromScreen value set here.
        initFun()
        setClicks()
        loadNativeAdFun()
        loadInterFun()
        SmartBannerAd.loadSmartBannerAd(
            this,
            binding.bannerAdView.adViewBanner,
            RemoteDataConfig.remoteAdSettings.smart_banner_id.value,
            RemoteDataConfig.remoteAdSettings.smart_banner_on.value,
            {
                // Success callback shows the loaded banner; the failure callback that follows does
                // nothing.
                binding.bannerAdView.adViewBanner.showSmartBanner(this)
            },
            {},
        )
    }

    private fun initFun() {
        // getStringExtra gives null when "isFrom" is missing, and Kotlin's toString() on null
        // yields "null", so a missing extra takes the non-splash path.
        isFromScreen = intent.getStringExtra("isFrom").toString()
        binding.constToolbar.txtName.text = this@HomeDashboard.getString(R.string.app_name_app)
        // Lets other code call showInter(item) to show an interstitial through this activity, with
        // an empty completion callback.
        showInter = { item ->
            this.showInterAppsFun(this, item) { }
        }
    }

    private fun loadInterFun() {
        // From the splash screen with the flag "on", the splash interstitial runs, and its
        // callback loads the next interstitial and checks permissions. With the flag off, only
        // permissions are checked. From any other screen, an "on" flag shows an interstitial
        // without the permission check.
        if (isFromScreen == "SplashScreen") {
            if (RemoteDataConfig.remoteAdSettings.splash_dash_inter_simple.value == "on") {
                this.loadInterSplash(
                    this,
                    RemoteDataConfig.remoteAdSettings.splash_dash_inter_simple.value,
                    RemoteDataConfig.remoteAdSettings.splash_inter_id.value
                ) {
                    InterAdApp.loadInterstitialAd(this)
                    this.checkPermissions({}, {})
                }
            } else {
                this.checkPermissions({}, {})
            }
        } else {
            if (RemoteDataConfig.remoteAdSettings.splash_dash_inter_simple.value == "on") {
                this.showInterAppsFun(this, RemoteDataConfig.remoteAdSettings.splash_dash_inter_simple.value) {}
            } else {
                this.checkPermissions({}, {})
            }
        }
    }

    private fun setClicks() {

        binding.cardThemes.setSafeOnClickListener {
            startActivity(Intent(this, ChangeThemeScreen::class.java))
        }

        binding.cardTest.setSafeOnClickListener {
            startActivity(Intent(this, TestPreviewScreen::class.java))
        }

        binding.cardPreferences.setSafeOnClickListener {
            val intent = Intent(this, PashtoKeyboardSettings::class.java)
            // Only the settings card adds FLAG_ACTIVITY_NEW_TASK; the other cards start with a
            // plain intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        binding.cardTell.setSafeOnClickListener {
            startActivity(Intent(this, ShareActivity::class.java))
        }

        binding.cardRateUs.setSafeOnClickListener {
            startActivity(Intent(this, RateusActivity::class.java))
        }

        binding.cardPrivacy.setSafeOnClickListener {
            startActivity(Intent(this, PrivacyKeyboardScreen::class.java))
        }

        binding.constToolbar.imgBack.setSafeOnClickListener {
            // Goes through the overridden onBackPressed, so the arrow also opens the exit screen.
            onBackPressed()
        }
    }

    private fun loadNativeAdFun() {
        // Any value other than exactly "on", including an empty one, hides both the shimmer and
        // the frame.
        if (RemoteDataConfig.remoteAdSettings.dash_native_simple.value == "on") {
            NativeAdClass.loadNativeAd(
                this,
                binding.shimmerDash, binding.frameDash, {
                    // Inflated with a null parent, then filled from the nativeAdComp the load has
                    // just stored, which is asserted non-null.
                    val adView =
                        this.layoutInflater.inflate(R.layout.native_layout, null) as NativeAdView
                    NativeAdClass.populateNativeAdView(
                        NativeAdClass.nativeAdComp!!,
                        adView
                    )
                    // Clearing the frame first keeps a single ad view, replacing the shimmer or
                    // any earlier ad.
                    binding.frameDash.removeAllViews()
                    binding.frameDash.addView(adView)
                }) {
                binding.frameDash.beGone()
                binding.shimmerDash.beGone()
            }
        } else {
            binding.frameDash.beGone()
            binding.shimmerDash.beGone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from any screen the cards open.
        binding.bannerAdView.adViewBanner.showSmartBanner(this@HomeDashboard)
    }

    override fun onBackPressed() {
        // super is not called, so this activity stays in place and the exit screen opens above it.
        startActivity(Intent(this, ExitScreenActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, callers reading showInter get null and have to handle it with a safe call.
        showInter = null
    }
}
