/*
 * Robolectric tests of the exit screen reached by pressing back on the home dashboard, and of the
 * keyboard settings screen. Every exit test goes through openExitFromDashboard, so the exit screen
 * starts from the very intent the dashboard's back press produced, with whatever extras it
 * carries. HomeDashboard's static showInter callback is saved before each test and put back after
 * it, so that a test which changes it cannot leak the change into the next test run in the same
 * process.
 */
package com.renreria.pashtokeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;
import com.renreria.pashtokeyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitAndSettingsTest {
  private Function1<String, Unit> savedShowInter;

  @Before
  public void saveStatics() {
    savedShowInter = HomeDashboard.Companion.getShowInter();
  }

  @After
  public void restoreStatics() {
    HomeDashboard.Companion.setShowInter(savedShowInter);
  }

  /**
   * Builds and sets up the dashboard, presses back, takes the next started intent and launches the
   * exit screen with exactly that intent.
   */
  private ExitScreenActivity openExitFromDashboard() {
    HomeDashboard home = Robolectric.buildActivity(HomeDashboard.class).setup().get();
    home.onBackPressed();
    Intent exit = shadowOf(home).getNextStartedActivity();
    return Robolectric.buildActivity(ExitScreenActivity.class, exit).setup().get();
  }

  @Test
  public void exitYesFinishesAndNoReturns() {
    ExitScreenActivity yes = openExitFromDashboard();
    yes.binding.btnYes.performClick();
    assertTrue(yes.isFinishing());

    ExitScreenActivity no = openExitFromDashboard();
    no.binding.btnNo.performClick();
    assertTrue(no.isFinishing());
    // Tapping No must only finish: no other screen may be started.
    assertNull(shadowOf(no).getNextStartedActivity());
  }

  @Test
  public void fiveStarsOpenTheStorePageAndFewerThankTheUser() {
    ExitScreenActivity exit = openExitFromDashboard();
    // Setting the rating in code, with no button tap, is enough to start a view intent to the
    // store link.
    exit.binding.ratingExit.setRating(5f);
    Intent store = shadowOf(exit).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(exit.getString(R.string.store_link), store.getDataString());

    // Three stars is the below-five case: no activity starts and a thank-you toast appears
    // instead.
    exit.binding.ratingExit.setRating(3f);
    assertNull(shadowOf(exit).getNextStartedActivity());
    assertEquals("Thank You For Your Feedback", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void settingsListTheTwoSwitchesOnByDefault() {
    PashtoKeyboardSettings settings =
        Robolectric.buildActivity(PashtoKeyboardSettings.class).setup().get();
    // Draining the main looper lets any posted fragment work finish before the fragment is looked
    // up by its container id.
    shadowOf(Looper.getMainLooper()).idle();
    PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
        settings.getSupportFragmentManager().findFragmentById(R.id.fl_main_settings);
    PreferenceScreen screen = fragment.getPreferenceScreen();
    assertEquals(2, screen.getPreferenceCount());
    // With no saved preferences both switches must exist and be checked, so both default to on.
    for (String key : new String[] {"key_preview", "suggestions"}) {
      SwitchPreferenceCompat sw = (SwitchPreferenceCompat) screen.findPreference(key);
      assertTrue(key, sw.isChecked());
    }
  }
}
