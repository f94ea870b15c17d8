/*
 * Shows an exit confirmation screen with a native ad and a rating bar, and decides what happens
 * when the user leaves. onCreate inflates the binding first, then reads the caller tag, wires the
 * buttons, starts the ad load and hooks up the rating bar, because each of these later steps uses
 * the binding. Yes closes every activity in the task through finishAffinity. No, the toolbar back
 * arrow and the system back all go through onBackPressed, which finishes this screen and, when a
 * remote switch is on, asks the calling screen's static showInter callback to show an
 * interstitial.
 */
package com.renreria.pashtokeyboard.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.renreria.pashtokeyboard.R
import com.renreria.pashtokeyboard.ads.NativeAdClass
import com.renreria.pashtokeyboard.databinding.ActivityExitScreenBinding
import com.renreria.pashtokeyboard.extensions.beGone
import com.renreria.pashtokeyboard.remoteConfig.RemoteDataConfig

class ExitScreenActivity : AppCompatActivity() {

    lateinit var binding: ActivityExitScreenBinding
    /**
     * Caller tag read from the "isFrom" extra; only the value "Splash" changes behaviour, and only
     * in onBackPressed.
     */
    private var isFromScreen = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExitScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)


        initFun()
        setClicks()
        nativeFun()
        rateUsFun()
    }

    private fun initFun() {
        binding.constToolbar.txtName.text = getString(R.string.exit)


        // A missing extra gives null, and toString turns it into the text "null", so such callers
        // fall into the HomeDashboard branch of onBackPressed.
        isFromScreen = intent.getStringExtra("isFrom").toString()
    }

    private fun setClicks() {
        binding.constToolbar.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnYes.setOnClickListener {
            finishAffinity()

        }
        binding.btnNo.setOnClickListener {
            onBackPressed()
        }
    }

    private fun nativeFun() {
        // Remote switch: any value other than "on" hides the ad frame and shimmer without loading
        // anything.
        if (RemoteDataConfig.remoteAdSettings.exit_screen_native_simple.value == "on") {
                NativeAdClass.loadNativeAd(
                    this@ExitScreenActivity,
                    binding.shimmerExit,
                    binding.frameExit,
                    {
                        val adView: NativeAdView = layoutInflater.inflate(
                            R.layout.native_layout,
                            null
                        ) as NativeAdView
                        // The success callback reads the ad held in NativeAdClass.nativeAdComp, so
                        // it relies on loadNativeAd having stored it before calling back; old
                        // views are removed so that only one ad is shown.
                        NativeAdClass.populateNativeAdView(NativeAdClass.nativeAdComp!!, adView)
                        binding.frameExit.removeAllViews()
                        binding.frameExit.addView(adView)
                    },
                    {
                        // On load failure both the placeholder shimmer and the frame are hidden so
                        // no empty space is left.
                        binding.frameExit.beGone()
                        binding.shimmerExit.beGone()
                    })



        } else {
            binding.frameExit.beGone()
            binding.shimmerExit.beGone()
        }

    }

    private fun rateUsFun() {
        // Ratings strictly above 4, such as 4.5 or 5, open the store page; 4 or below only shows a
        // thank-you toast.
        binding.ratingExit.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser -> // determine the action based on the rating
                if (rating > 4) {
                    // open Play Store and rate the app
                    val uri =
                        Uri.parse("http://play.google.com/store/apps/details?id=com.pashto.keyboard.pashto.language.keyboard.app")
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
                    // MULTIPLE_TASK opens it as a separate task rather than inside this one.
                    goToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    )
                    try {
                        startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=com.pashto.keyboard.pashto.language.keyboard.app")
                            )
                        )
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Thank You For Your Feedback",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    override fun onBackPressed() {
        // finish runs first; the interstitial is then requested from the previous screen, whose
        // showInter is a nullable static callback, so nothing happens if that screen has not set
        // it.
        finish()
        if (RemoteDataConfig.remoteAdSettings.exit_no_inter_simple.value == "on") {
            if (isFromScreen == "Splash") {
                ActivitySplash.showInter?.invoke(RemoteDataConfig.remoteAdSettings.exit_no_inter_simple.value)
            } else {
                HomeDashboard.showInter?.invoke(RemoteDataConfig.remoteAdSettings.exit_no_inter_simple.value)
            }
        }


    }

}
