/*
 * Guides the user through enabling this keyboard and making it the default input method, then
 * hands off to HomeDashboard. One button opens the system input method settings and the other
 * opens the input method picker. manageButtonStates greys out and disables whichever step is
 * already done, judging this by substring checks on the enabled list and on the default input
 * method setting. Because the user leaves for system screens, the state is checked again each time
 * the window regains focus; once both checks pass, the dashboard starts and this activity
 * finishes. onCreate also loads a splash interstitial and a smart banner, each gated by remote
 * config values.
 */
package com.renreria.pashtokeyboard.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.renreria.pashtokeyboard.ads.InterAdApp
import com.renreria.pashtokeyboard.ads.SmartBannerAd
import com.renreria.pashtokeyboard.databinding.MainChangeKeyBinding
import com.renreria.pashtokeyboard.extensions.checkPermissions
import com.renreria.pashtokeyboard.extensions.loadInterSplash
import com.renreria.pashtokeyboard.extensions.setSafeOnClickListener
import com.renreria.pashtokeyboard.extensions.showSmartBanner
import com.renreria.pashtokeyboard.extensions.beGone
import com.renreria.pashtokeyboard.remoteConfig.RemoteDataConfig

class MainChangeKeyboard : AppCompatActivity() {
    lateinit var binding: MainChangeKeyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainChangeKeyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClicks()
        interLoadFun()
        // Runs after setClicks, so the enabled flags set there are overridden by the real state.
        manageButtonStates()

        // The banner takes its unit id and its on switch from remote config; on success it is
        // shown, and on failure the view is hidden.
        SmartBannerAd.loadSmartBannerAd(
            this,
            binding.bannerAdView.adViewBanner, RemoteDataConfig.remoteAdSettings.smart_banner_id.value,
            RemoteDataConfig.remoteAdSettings.smart_banner_on.value,
            {
                showSmartBanner(binding.bannerAdView.adViewBanner, this)
            },
            {
                binding.bannerAdView.adViewBanner.beGone()
            }
        )
    }

    private fun interLoadFun() {
        if (RemoteDataConfig.remoteAdSettings.splash_dash_inter_simple.value == "on") {

            loadInterSplash(
                this,
                this,
                RemoteDataConfig.remoteAdSettings.splash_dash_inter_simple.value,
                RemoteDataConfig.remoteAdSettings.splash_inter_id.value,
                {
                    // Runs inside the loadInterSplash callback and is followed by loading another
                    // interstitial through InterAdApp; both permission callbacks are empty.
                    checkPermissions(this, {

                    }, {
                    })
                    InterAdApp.loadInterstitialAd(this)
                })
        }
    }

    private fun setClicks() {
        binding.setupInputLang.isEnabled = true
        binding.setupInputLang.setSafeOnClickListener {

            val imeManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imeManager.showInputMethodPicker()
        }

        binding.configureImesSetupBtn.setSafeOnClickListener {
            val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // Back opens the exit screen without an "isFrom" extra, so that screen's back action goes
        // through HomeDashboard.showInter; this activity is not finished here.
        startActivity(Intent(this@MainChangeKeyboard, ExitScreenActivity::class.java))
    }

    private fun manageButtonStates() {
        if (checkIsEnabled()) {
            // Multiplying by light grey (230 of 255, about 90 percent per channel) dims the button
            // to mark the step as done.
            binding.configureImesSetupBtn.background.setColorFilter(
                Color.argb(255, 230, 230, 230),
                PorterDuff.Mode.MULTIPLY
            )
            binding.configureImesSetupBtn.isEnabled = false

            binding.setupInputLang.isEnabled = true

            if (checkIsDefault()) {
                binding.setupInputLang.background.setColorFilter(
                    Color.argb(255, 230, 230, 230),
                    PorterDuff.Mode.MULTIPLY
                )
                binding.setupInputLang.isEnabled = false
                // With both steps done, the flow moves on to the dashboard and removes this screen
                // from the back stack.
                startActivity(Intent(this, HomeDashboard::class.java))
                finish()
            } else {
                binding.setupInputLang.background.clearColorFilter()
            }
        } else {
            binding.setupInputLang.isEnabled = false

            binding.configureImesSetupBtn.isEnabled = true
            binding.setupInputLang.background.clearColorFilter()
            binding.configureImesSetupBtn.background.clearColorFilter()
        }
    }

    fun checkIsDefault(): Boolean {
        val defaultIme = Settings.Secure.getString(
            contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD
        )!!
        // Both substrings must appear in the default input method id for this keyboard to count as
        // the default.
        return (defaultIme.contains("pashtokeyboard")
                && defaultIme.contains("simpleapp"))
    }

    fun checkIsEnabled(): Boolean {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The whole enabled list is turned into one string, so a match on both substrings anywhere
        // in it counts as enabled.
        val enabledIMEs = manager.enabledInputMethodList.toString()
        return (enabledIMEs.contains("simpleapp")
                && enabledIMEs.contains("pashtokeyboard"))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Regaining focus covers returning from the settings screen or closing the picker dialog,
        // so the button states follow changes made outside the app.
        if (hasFocus) manageButtonStates()
    }
}
