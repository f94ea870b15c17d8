/*
 * Has no layout of its own. onCreate builds a plain-text ACTION_SEND with the app name as subject
 * and share_text, formatted with the store link, as body. It shows the intent through a chooser
 * titled share_with and finishes at once, so only the chooser remains.
 */
package com.renreria.pashtokeyboard.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renreria.pashtokeyboard.R

/** Shares the app's store link through the system share chooser, then finishes. */
class ShareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val send = Intent(Intent.ACTION_SEND)
        send.type = "text/plain"
        send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        send.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, getString(R.string.store_link)))
        startActivity(Intent.createChooser(send, getString(R.string.share_with)))
        finish()
    }
}
