/*
 * Shows the keyboard's preference screen with a toolbar and a smart banner. onCreate puts
 * SettingsFragment into the fl_main_settings container, and that fragment builds its preferences
 * from the trkeyboard XML resource. The banner is shown again on every onResume, and back simply
 * finishes the activity.
 */
package com.renreria.pashtokeyboard.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import com.renreria.pashtokeyboard.R
import com.renreria.pashtokeyboard.databinding.SettingsScreenBinding
import com.renreria.pashtokeyboard.extensions.setSafeOnClickListener
import com.renreria.pashtokeyboard.extensions.showSmartBanner

class PashtoKeyboardSettings : AppCompatActivity() {
    lateinit var binding: SettingsScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SettingsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)


        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_main_settings, SettingsFragment())
            .commit()



        initFun()

    }

    private fun initFun() {
        binding.constToolbar.txtName.text = "Settings"
        binding.constToolbar.imgBack.setSafeOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        bannerFun()
    }

    private fun bannerFun() {
        showSmartBanner(binding.bannerAdView.adViewBanner, this)
    }

    class SettingsFragment : PreferenceFragmentCompat() {


        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // rootKey is passed through unchanged, so a null key shows the whole preference
            // hierarchy from the resource.
            setPreferencesFromResource(R.xml.trkeyboard, rootKey)
        }
    }
}
