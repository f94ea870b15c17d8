/*
 * Lists fourteen keyboard themes with preview images. Tapping a row stores its position as the
 * integer "theme" in the default SharedPreferences, then opens TestPreviewScreen and closes this
 * screen. onCreate sets the toolbar title and calls RateAppUtil.appLaunched. It may also show an
 * interstitial when the remote setting is "on", and then builds the list adapter and back
 * handling. A smart banner is requested on every onResume.
 */
package com.renreria.pashtokeyboard.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.AdapterView
import android.widget.SimpleAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renreria.pashtokeyboard.R
import com.renreria.pashtokeyboard.databinding.ActivityThemesBinding
import com.renreria.pashtokeyboard.extensions.showInterAppsFun
import com.renreria.pashtokeyboard.extensions.showSmartBanner
import com.renreria.pashtokeyboard.models.RateAppUtil
import com.renreria.pashtokeyboard.remoteConfig.RemoteDataConfig

class ChangeThemeScreen : AppCompatActivity() {
    /**
     * Row labels: index i is shown with index i of listviewImages and saved as theme value i.
     */
    var listviewTitles = arrayOf(
        "Theme 1",
        "Theme 2",
        "Theme 3",
        "Theme 4",
        "Theme 5",
        "Theme 6",
        "Theme 7",
        "Theme 8",
        "Theme 9",
        "Theme 10",
        "Theme 11",
        "Theme 12",
        "Theme 13",
        "Theme 14",
    )
    /**
     * Paired with listviewTitles by index only; the drawable names do not follow the position
     * order.
     */
    var listviewImages = intArrayOf(
        R.drawable.k12,
        R.drawable.k2,
        R.drawable.k3,
        R.drawable.k4,
        R.drawable.k5,
        R.drawable.k6,
        R.drawable.k7,
        R.drawable.k8,
        R.drawable.k9,
        R.drawable.k10,
        R.drawable.k11,
        R.drawable.k1,
        R.drawable.k13,
        R.drawable.k14,
    )
    /**
     * Assigned in setAdapter before the click listener is set, so the listener's !! depends on
     * setAdapter having run first.
     */
    private var mSharedPreferences: SharedPreferences? = null
    /**
     * A new editor is created on each tap.
     */
    private var editor: SharedPreferences.Editor? = null
    lateinit var binding: ActivityThemesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        showInterFun()
        setAdapter()
        setClicks()
    }

    private fun initFun() {
        binding.constToolbar.txtName.text = getString(R.string.themes)
        RateAppUtil(this).appLaunched()
    }

    private fun showInterFun() {
        // The same remote value that gates this call is also passed on to showInterAppsFun.
        if (RemoteDataConfig.remoteAdSettings.themes_inter_simple.value == "on") {
            showInterAppsFun(
                this,
                this, RemoteDataConfig.remoteAdSettings.themes_inter_simple.value
            ) {

            }
        }
    }

    private fun setAdapter() {
        val itemList = ArrayList<HashMap<String, String>>()
        // Reads indices 0..13, so listviewTitles and listviewImages must both hold at least 14
        // entries.
        for (i in 0..13) {
            val hm = HashMap<String, String>()
            hm["listview_titles"] = listviewTitles[i]
            // SimpleAdapter accepts a resource id as a string for an ImageView target, so the
            // drawable id is stored as text.
            hm["listview_images"] = listviewImages[i].toString()
            itemList.add(hm)
        }
        // from and to are matched by position: the image key fills R.id.iconss and the title key
        // fills R.id.txticonss.
        val from = arrayOf("listview_images", "listview_titles")
        val to = intArrayOf(R.id.iconss, R.id.txticonss)
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val adapter = SimpleAdapter(baseContext, itemList, R.layout.activity_listview, from, to)
        binding.simpleListView.adapter = adapter

        binding.simpleListView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                editor = mSharedPreferences!!.edit()
                try {
                    // Each branch saves the tapped position itself, so the stored theme equals the
                    // list position. For example, tapping the row titled "Theme 12" stores 11. A
                    // position outside 0..13 writes nothing but still shows the toast and
                    // navigates.
                    when (position) {
                        0 -> editor!!.putInt("theme", 0).apply()
                        1 -> editor!!.putInt("theme", 1).apply()
                        2 -> editor!!.putInt("theme", 2).apply()
                        3 -> editor!!.putInt("theme", 3).apply()
                        4 -> editor!!.putInt("theme", 4).apply()
                        5 -> editor!!.putInt("theme", 5).apply()
                        6 -> editor!!.putInt("theme", 6).apply()
                        7 -> editor!!.putInt("theme", 7).apply()
                        8 -> editor!!.putInt("theme", 8).apply()
                        9 -> editor!!.putInt("theme", 9).apply()
                        10 -> editor!!.putInt("theme", 10).apply()
                        11 -> editor!!.putInt("theme", 11).apply()
                        12 -> editor!!.putInt("theme", 12).apply()
                        13 -> editor!!.putInt("theme", 13).apply()

                    }
                    // apply() updates the in-memory preferences at once, so a later read of the
                    // same preferences sees the new theme even before the disk write finishes.
                    Toast.makeText(this, getString(R.string.theme_change), Toast.LENGTH_SHORT).show()
                    val intent = Intent(this, TestPreviewScreen::class.java)
                    startActivity(intent)
                    finish()

                } catch (e: Exception) {
                    // Any exception while saving or navigating is only logged, and the screen
                    // stays open.
                    e.printStackTrace()

                }
            }
    }

    private fun setClicks() {
        binding.constToolbar.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        bannerFun()
    }

    private fun bannerFun() {
        // Called from onResume, so the banner is requested again each time the screen comes back
        // to the foreground.
        showSmartBanner(binding.bannerAdView.adViewBanner, this)
    }

    override fun onBackPressed() {
        // Back only finishes this activity and does not call super.
        finish()
    }
}
