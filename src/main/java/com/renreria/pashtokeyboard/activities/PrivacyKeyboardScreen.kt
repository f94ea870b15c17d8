/*
 * Shows the privacy screen. onCreate inflates the binding, sets the toolbar title and sends the
 * back arrow to onBackPressed. onResume calls showSmartBanner with the banner frame every time the
 * screen comes to the front, not just once.
 */
package com.renreria.pashtokeyboard.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renreria.pashtokeyboard.R
import com.renreria.pashtokeyboard.databinding.ActivityPrivacyBinding
import com.renreria.pashtokeyboard.extensions.setSafeOnClickListener
import com.renreria.pashtokeyboard.extensions.showSmartBanner

/** Shows the privacy statement (R.string.privacy_text, set in the layout). */
class PrivacyKeyboardScreen : AppCompatActivity() {
    lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.constToolbar.txtName.text = getString(R.string.privacy_policy)
        binding.constToolbar.imgBack.setSafeOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        showSmartBanner(binding.bannerAdView.adViewBanner, this)
    }

    /**
     * Finishes without calling super, so back closes only this screen.
     */
    override fun onBackPressed() {
        finish()
    }
}
