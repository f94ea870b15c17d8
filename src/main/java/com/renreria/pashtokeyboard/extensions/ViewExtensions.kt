/*
 * Small view and activity helpers: visibility setters, a click listener that drops repeated taps,
 * and a check for the notification permission. Each extension has a plain-function twin under
 * another JvmName, so Java code can call it with the view or activity as its first argument.
 */
package com.renreria.pashtokeyboard.extensions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Taps closer together than this, in milliseconds, count as one. */
private const val SAFE_CLICK_INTERVAL = 1000L

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInVisible() {
    visibility = View.INVISIBLE
}

// The call forms with the view inside: JVM names differ from the extensions' of the same signature.
@JvmName("beGoneView")
fun beGone(view: View) = view.beGone()

@JvmName("beVisibleView")
fun beVisible(view: View) = view.beVisible()

@JvmName("beInVisibleView")
fun beInVisible(view: View) = view.beInVisible()

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Each call gets its own lastClick, captured by the listener closure, so separate views
    // debounce independently; null means no tap has been accepted yet. With 1000 ms, taps at 0,
    // 400 and 1100 run the action at 0 and 1100, because the tap at 400 is measured from 0 and
    // does not move the window.
    var lastClick: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last == null || now - last >= SAFE_CLICK_INTERVAL) {
            lastClick = now
            onSafeClick(view)
        }
    }
}

/**
 * From API 33 posting notifications needs a runtime permission: asks for it when missing and calls
 * denied, else calls granted.
 */
fun Activity.checkPermissions(granted: () -> Unit, denied: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
        != PackageManager.PERMISSION_GRANTED
    ) {
        // Request code 1 is the value the activity's onRequestPermissionsResult receives for this
        // request.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
        denied()
    } else {
        granted()
    }
}

@JvmName("checkPermissionsOf")
fun checkPermissions(activity: Activity, granted: () -> Unit, denied: () -> Unit) =
    activity.checkPermissions(granted, denied)
