/*
 * Hosts a field for trying the keyboard. onCreate inflates the binding, sets the toolbar title,
 * sends the back arrow to onBackPressed and focuses the edit field. onResume refills the banner
 * frame each time the screen returns.
 */
package com.renreria.pashtokeyboard.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renreria.pashtokeyboard.R
import com.renreria.pashtokeyboard.databinding.ActivityTestPreviewBinding
import com.renreria.pashtokeyboard.extensions.setSafeOnClickListener
import com.renreria.pashtokeyboard.extensions.showSmartBanner

/** A text field to try the keyboard in, opened from the dashboard and after a theme is picked. */
class TestPreviewScreen : AppCompatActivity() {
    lateinit var binding: ActivityTestPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.constToolbar.txtName.text = getString(R.string.test_keyboard)
        binding.constToolbar.imgBack.setSafeOnClickListener {
            onBackPressed()
        }
        // Focus goes to the field at once, so typing lands there without a tap first.
        binding.editTest.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        showSmartBanner(binding.bannerAdView.adViewBanner, this)
    }

    /**
     * A plain finish without super, reached from both the toolbar arrow and system back.
     */
    override fun onBackPressed() {
        finish()
    }
}
