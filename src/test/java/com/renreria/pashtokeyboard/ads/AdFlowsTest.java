/*
 * Robolectric tests that the screens keep working when every ad load fails: banners and native
 * frames are hidden, the splash still offers its start button, and the dashboard and setup flows
 * still go on to ask for notification permission. Failures arrive as posts to the main looper, so
 * each test idles the looper before checking. The splash and dashboard interstitial switch lives
 * in RemoteDataConfig's shared settings and is reset to on after each test, because one test sets
 * it off.
 */
package com.renreria.pashtokeyboard.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.renreria.pashtokeyboard.R;
import com.renreria.pashtokeyboard.activities.ActivitySplash;
import com.renreria.pashtokeyboard.activities.ExitScreenActivity;
import com.renreria.pashtokeyboard.activities.HomeDashboard;
import com.renreria.pashtokeyboard.activities.MainChangeKeyboard;
import com.renreria.pashtokeyboard.remoteConfig.RemoteAdDetails;
import com.renreria.pashtokeyboard.remoteConfig.RemoteDataConfig;

import java.time.Duration;
import java.util.Map;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The screens' ad code under the stand-ins, where every ad load fails with "no fill". */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
    /**
     * Returns the shared settings object the After hook resets; a setValue on it would outlast the
     * test without that hook.
     */
    private static RemoteAdDetails splashDashInter() {
        return RemoteDataConfig.Companion.getRemoteAdSettings().getSplash_dash_inter_simple();
    }

    @After
    public void restoreSettings() {
        splashDashInter().setValue("on");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True only when a request was made and its first permission is POST_NOTIFICATIONS; other
     * permissions in the same request are not looked at.
     */
    private static boolean askedForNotifications(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        return request != null
                && Manifest.permission.POST_NOTIFICATIONS.equals(request.requestedPermissions[0]);
    }

    @Test
    public void remoteConfigKeepsDefaultsAndSucceeds() {
        // Index 0 records the success callback and index 1 the failure one; an array lets the
        // lambdas write to them.
        boolean[] outcome = new boolean[2];
        new RemoteDataConfig().getSplashRemoteConfig(() -> {
            outcome[0] = true;
            return Unit.INSTANCE;
        }, () -> {
            outcome[1] = true;
            return Unit.INSTANCE;
        });
        // The callbacks may be posted, so the looper is drained before the flags are read.
        idle();
        assertTrue(outcome[0]);
        assertTrue(!outcome[1]);
        Map<String, RemoteAdDetails> settings = RemoteDataConfig.Companion.getRemoteAdSettings().getByKey();
        // The defaults are expected to remain: both formats on and the splash id carrying the
        // ca-app-pub- prefix.
        assertEquals("on", settings.get("app_open_on_simple").getValue());
        assertEquals("on", settings.get("exit_screen_native_simple").getValue());
        assertTrue(settings.get("splash_inter_id").getValue().startsWith("ca-app-pub-"));
    }

    @Test
    public void splashHidesFailedBannerAndStillOffersStart() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Draining the looper delivers the banner's failure, after which the banner must be gone.
        idle();
        assertEquals(View.GONE, splash.getBinding().bannerAdView.adViewBanner.getVisibility());
        // Then the splash timer runs out and the start button shows even though the ad failed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.VISIBLE, splash.getBinding().btnLetsGo.getVisibility());
    }

    @Test
    public void failedNativeAdsHideShimmerAndFrame() {
        HomeDashboard home = Robolectric.buildActivity(HomeDashboard.class).setup().get();
        ExitScreenActivity exit = Robolectric.buildActivity(ExitScreenActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, home.findViewById(R.id.shimmerDash).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.frameDash).getVisibility());
        assertEquals(View.GONE, exit.getBinding().shimmerExit.getVisibility());
        assertEquals(View.GONE, exit.getBinding().frameExit.getVisibility());
    }

    @Test
    public void dashboardFromSplashReachesPermissionsWithInterstitialOnAndOff() {
        // Both switch values must end at the notification request; a fresh dashboard is built for
        // each with isFrom set to SplashScreen.
        for (String status : new String[] {"on", "off"}) {
            splashDashInter().setValue(status);
            Intent intent = new Intent().putExtra("isFrom", "SplashScreen");
            HomeDashboard home = Robolectric.buildActivity(HomeDashboard.class, intent).setup().get();
            idle();
            assertTrue(status, askedForNotifications(home));
        }
    }

    @Test
    public void keyboardSetupReachesPermissionsThroughInterstitial() {
        MainChangeKeyboard setup = Robolectric.buildActivity(MainChangeKeyboard.class).setup().get();
        idle();
        assertTrue(askedForNotifications(setup));
    }

    @Test
    public void exitNoRunsStoredInterstitialCallback() {
        String[] shown = new String[1];
        // Stores a callback that records the status it is given; tapping No is expected to call it
        // with on.
        HomeDashboard.Companion.setShowInter(status -> {
            shown[0] = status;
            return Unit.INSTANCE;
        });
        ExitScreenActivity exit = Robolectric.buildActivity(ExitScreenActivity.class).setup().get();
        exit.getBinding().btnNo.performClick();
        assertTrue(exit.isFinishing());
        assertEquals("on", shown[0]);
        // Clears the static so the callback cannot outlive this test.
        HomeDashboard.Companion.setShowInter(null);
    }
}
