/*
 * Has no layout of its own: onCreate sends an ACTION_VIEW intent for the store_link string and
 * finishes at once, so nothing of it stays on the back stack.
 */
package com.renreria.pashtokeyboard.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renreria.pashtokeyboard.R

/** Opens the app's store page, then finishes. */
class RateusActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.store_link))))
        finish()
    }
}
