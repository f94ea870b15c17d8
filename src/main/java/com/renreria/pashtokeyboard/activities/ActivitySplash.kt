/*
 * Shows a splash screen whose progress bar fills over a 7.5-second countdown, then reveals a
 * button that sends the user on depending on whether this app's keyboard is the system default
 * input method. onCreate sets up the interstitial callback, fetches remote ad settings, wires the
 * button and subscribes to a messaging topic. The remote-config callback then loads a smart banner
 * and, when its setting is "on", an app-open ad. The timer starts in onResume and is cancelled in
 * onPause, so each return to the foreground restarts the countdown from the full 7500 ms.
 */
package com.renreria.pashtokeyboard.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.renreria.pashtokeyboard.R
import com.renreria.pashtokeyboard.ads.SmartBannerAd
import com.renreria.pashtokeyboard.base.MyApp
import com.renreria.pashtokeyboard.databinding.ActivitySplashBinding
import com.renreria.pashtokeyboard.extensions.beGone
import com.renreria.pashtokeyboard.extensions.beInVisible
import com.renreria.pashtokeyboard.extensions.beVisible
import com.renreria.pashtokeyboard.extensions.setSafeOnClickListener
import com.renreria.pashtokeyboard.extensions.showInterAppsFun
import com.renreria.pashtokeyboard.remoteConfig.RemoteDataConfig

class ActivitySplash : AppCompatActivity() {
    private var remoteConfig: RemoteDataConfig? = null
    /**
     * Last remaining time reported by the timer, written on every tick of about 100 ms.
     */
    var millisUntilFinished: Long = 0
    lateinit var binding: ActivitySplashBinding
    /**
     * Kept so onPause can cancel the running countdown; onResume replaces it with a new timer.
     */
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        setupRemoteFun()
        setClicks()
        notificationsFun()
    }

    companion object {
        var showInter: ((String) -> Unit)? = null
    }

    private fun initFun() {
        // Held in the companion so code holding ActivitySplash.showInter can show an interstitial
        // with this activity; reassigned on each onCreate and cleared on destroy.
        showInter = {
            showInterAppsFun(this, this, it) {}
        }

    }

    private fun setClicks() {
        binding.btnLetsGo.setSafeOnClickListener {
            // A default keyboard leads to HomeDashboard, tagged as coming from the splash;
            // otherwise MainChangeKeyboard opens. Both branches call finish(), so the splash is
            // not left on the back stack.
            if (checkIsDefault()) {
                val intent = Intent(this, HomeDashboard::class.java)
                intent.putExtra("isFrom", "SplashScreen")
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, MainChangeKeyboard::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun setupRemoteFun() {
        remoteConfig = RemoteDataConfig()
        // The first callback loads the banner and, if enabled, an app-open ad; the second callback
        // is empty, so that path loads no ads.
        remoteConfig!!.getSplashRemoteConfig({
            loadSmartBanner()
            if (RemoteDataConfig.remoteAdSettings.app_open_on_simple.value == "on") {
                MyApp.appOpenAdManager.loadAd(this)
            }
        }, {

        })
    }

    private fun loadSmartBanner() {
        SmartBannerAd.loadSmartBannerAd(
            this,
            binding.bannerAdView.adViewBanner,
            RemoteDataConfig.remoteAdSettings.splash_smart_banner_id.value,
            RemoteDataConfig.remoteAdSettings.splash_smart_banner_on.value,
            {
                // The loaded banner view is shared through SmartBannerAd. It is resized to fill
                // the container and detached from any earlier parent before being added, because
                // Android rejects adding a view that already has a parent.
                if (SmartBannerAd.bannerAdView != null) {
                    SmartBannerAd.bannerAdView!!.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            Gravity.BOTTOM
                        )
                    binding.bannerAdView.adViewBanner.setBackgroundColor(Color.WHITE)
                    if (SmartBannerAd.bannerAdView!!.parent != null) {
                        (SmartBannerAd.bannerAdView!!.parent as ViewGroup).removeView(
                            SmartBannerAd.bannerAdView
                        )
                    }
                    binding.bannerAdView.adViewBanner.addView(SmartBannerAd.bannerAdView)
                } else {
                    // With no shared banner view there is nothing to show, so the container is
                    // hidden.
                    beGone(binding.bannerAdView.adViewBanner)
                }
            },
            {
                // The second callback also hides the banner container.
                beGone(binding.bannerAdView.adViewBanner)
            })
    }

    private fun notificationsFun() {
        FirebaseMessaging.getInstance()
            .subscribeToTopic("com.pashto.keyboard.pashto.language.keyboard.app")
            .addOnCompleteListener {

            }
    }

    /**
     * Ticks every 100 ms over 7500 ms. For example, at millisUntilFinished 3000 the progress is
     * (7500 - 3000) * 100 / 7500 = 60, and remainingSeconds is 3.
     */
    private fun startTimer() {
        binding.progressBar.setProgressColor(ContextCompat.getColor(this, R.color.blue_color))
        val totalTimeInMillis: Long = 7500
        countDownTimer = object : CountDownTimer(totalTimeInMillis, 100) {
            override fun onTick(millisUntilFinished: Long) {
                this@ActivitySplash.millisUntilFinished = millisUntilFinished
                val remainingSeconds = millisUntilFinished / 1000

                Log.d("RemainingSeconds", remainingSeconds.toString())

                // Integer division truncates, so the first text appears once remaining time drops
                // below 5000 ms and the second once it drops below 3000 ms. Every tick in that
                // second sets the same text again.
                if (remainingSeconds == 4L) {
                    binding.loading.text = "Checking permissions..."
                }
                if (remainingSeconds == 2L) {
                    binding.loading.text = "Managing..."
                }

                val progress =
                    ((totalTimeInMillis - millisUntilFinished) * 100 / totalTimeInMillis).toInt()
                binding.progressBar.setProgress(progress)
            }

            override fun onFinish() {
                beInVisible(binding.loading)
                beInVisible(binding.progressBar)
                beVisible(binding.btnLetsGo)
                beVisible(binding.txtActionStart)
                // Sets the bar to 100 here because the last tick can report a value below 100.
                binding.progressBar.setProgress(100)
            }
        }.start()
    }

    override fun onResume() {
        super.onResume()
        // Starts a fresh 7500 ms timer on every resume; onPause cancels the previous one.
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the companion callback so it no longer refers to this destroyed activity.
        showInter = null
    }


    /**
     * Reads the id of the current system default keyboard and treats it as this app's only when
     * the id contains both substrings.
     */
    fun checkIsDefault(): Boolean {
        val def = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        )
        return def.contains("pashtokeyboard") && def.contains("simpleapp")
    }
}
