/*
 * Decides when to ask the user to rate the app, using counters in the appRater SharedPreferences.
 * Each appLaunched call increments launchCount and records the first launch time if none is
 * stored. It shows the dialog once at least two launches and one day have passed. The dialog
 * buttons write to the same editor. Remind me later clears both counters so the wait starts over,
 * and Rate sets dontShowAgain, which stops all future checks.
 */
package com.renreria.pashtokeyboard.models;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.renreria.pashtokeyboard.R;

public class RateAppUtil {

    private static final int DAYS_UNTIL_PROMPT = 1;
    private static final int LAUNCHES_UNTIL_PROMPT = 2;
    private static final String APP_TITLE = "Pashto Keyboard";

    private final Context mContext;

    public RateAppUtil(Context context) {
        this.mContext = context;
    }

    public void appLaunched() {
        SharedPreferences prefs = mContext.getSharedPreferences("appRater", Context.MODE_PRIVATE);
        // Once the user has chosen Rate, launches are no longer counted.
        if (prefs.getBoolean("dontShowAgain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launchCount = prefs.getLong("launchCount", 0) + 1;
        editor.putLong("launchCount", launchCount);

        // Get date of first launch
        long dateFirstLaunch = prefs.getLong("dateFirstLaunch", 0);
        // Zero means unset, either on first use or after Remind me later reset it.
        if (dateFirstLaunch == 0) {
            dateFirstLaunch = System.currentTimeMillis();
            editor.putLong("dateFirstLaunch", dateFirstLaunch);
        }

        // Wait at least n days before opening
        if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
            // The wait is computed in int arithmetic: 1 * 24 * 60 * 60 * 1000 = 86,400,000 ms.
            // With two launches, the second launch shows the dialog only if it comes at least one
            // day after the first.
            if (System.currentTimeMillis() >= dateFirstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(editor);
            }
        }

        // show does not block, so this apply saves the new counters before any button is pressed.
        // The button handlers apply their own changes later through the same editor.
        editor.apply();
    }

    private void showRateDialog(final SharedPreferences.Editor editor) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setIcon(R.mipmap.ic_launcher);
        dialog.setTitle(APP_TITLE);
        dialog.setMessage("If you enjoy using " + APP_TITLE + ", please take a moment to rate it. Thanks for your support!");

        dialog.setPositiveButton("Remind me later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Zeroing both values makes the next launch count from one and take a new
                // first-launch time, so the prompt waits two launches and a day again.
                editor.putLong("launchCount", 0);
                editor.putLong("dateFirstLaunch", 0);
                editor.apply();
                dialog.dismiss();
            }
        });

        dialog.setNegativeButton("Rate", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the Play Store page for this app's package name using ACTION_VIEW.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
                editor.putBoolean("dontShowAgain", true);
                editor.apply();
            }
        });

        dialog.show();
    }
}
