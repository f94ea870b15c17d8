/*
 * Robolectric tests of the path from the splash screen through keyboard setup: which screen the
 * splash start button opens, and how the setup screen reacts to whether this keyboard is enabled
 * and whether it is the default. The default input method is set by writing the secure settings
 * value, and the enabled list through the InputMethodManager shadow; a fresh screen is built after
 * each change so it reads the new state. nextScreen skips permission-request intents so the checks
 * see the next real screen. ActivitySplash's static showInter is saved and restored around each
 * test so one test cannot change it for the next.
 */
package com.renreria.pashtokeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import java.time.Duration;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashAndSetupTest {
  /**
   * An input method id that is not this keyboard's, written as default to make another keyboard
   * the chosen one.
   */
  private static final String OTHER_IME = "com.example.ime/.OtherIme";
  /**
   * Action of the intent that a runtime permission request starts; nextScreen skips intents with
   * it.
   */
  private static final String REQUEST_PERMISSIONS =
      "android.content.pm.action.REQUEST_PERMISSIONS";
  /**
   * This keyboard's own id in package/.class form; writing it as the default makes the screens
   * treat it as chosen.
   */
  private static final String THIS_IME = "com.renreria.pashtokeyboard/.models.simpleappkeyboard";

  private final Context app = RuntimeEnvironment.getApplication();

  private Function1<String, Unit> savedShowInter;

  @Before
  public void saveStatics() {
    savedShowInter = ActivitySplash.Companion.getShowInter();
  }

  @After
  public void restoreStatics() {
    ActivitySplash.Companion.setShowInter(savedShowInter);
  }

  private void setDefaultIme(String id) {
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, id);
  }

  /** The next started intent, past the notification permission requests the ads flow makes. */
  private static Intent nextScreen(Activity activity) {
    Intent next = shadowOf(activity).getNextStartedActivity();
    // Skips any number of permission requests in a row; null comes back when nothing else was
    // started.
    while (next != null && REQUEST_PERMISSIONS.equals(next.getAction())) {
      next = shadowOf(activity).getNextStartedActivity();
    }
    return next;
  }

  /** Launches the splash, runs its timer to the end and taps the start button. */
  private Intent startFromSplash() {
    ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
    assertEquals(View.INVISIBLE, splash.binding.btnLetsGo.getVisibility());
    // Eight seconds of main-looper time is enough for the splash timer to end; the checks on
    // either side prove the button goes from invisible to visible.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
    assertEquals(View.VISIBLE, splash.binding.btnLetsGo.getVisibility());
    assertEquals(View.VISIBLE, splash.binding.txtActionStart.getVisibility());
    splash.binding.btnLetsGo.performClick();
    assertTrue(splash.isFinishing());
    // The splash must already be finishing when its start intent is read.
    return shadowOf(splash).getNextStartedActivity();
  }

  @Test
  public void splashStartButtonOpensSetupOrDashboard() {
    // With another keyboard as default, start leads to setup; with this one as default, to the
    // dashboard with isFrom set to SplashScreen.
    setDefaultIme(OTHER_IME);
    assertEquals(MainChangeKeyboard.class.getName(),
        startFromSplash().getComponent().getClassName());

    setDefaultIme(THIS_IME);
    Intent home = startFromSplash();
    assertEquals(HomeDashboard.class.getName(), home.getComponent().getClassName());
    assertEquals("SplashScreen", home.getStringExtra("isFrom"));
  }

  @Test
  public void setupScreenFollowsTheKeyboardState() {
    setDefaultIme(OTHER_IME);
    MainChangeKeyboard notEnabled =
        Robolectric.buildActivity(MainChangeKeyboard.class).setup().get();
    // Not yet enabled: only the enable step is active, and tapping it opens the system input
    // method settings.
    assertTrue(notEnabled.binding.configureImesSetupBtn.isEnabled());
    assertFalse(notEnabled.binding.setupInputLang.isEnabled());
    notEnabled.binding.configureImesSetupBtn.performClick();
    assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS,
        nextScreen(notEnabled).getAction());

    // Marks this keyboard as enabled in the shadow manager; only a screen built after this line
    // sees it.
    InputMethodInfo ours = new InputMethodInfo("com.renreria.pashtokeyboard",
        "com.renreria.pashtokeyboard.models.simpleappkeyboard", "Pashto", null);
    InputMethodManager imm =
        (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
    shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(ours));
    MainChangeKeyboard enabled =
        Robolectric.buildActivity(MainChangeKeyboard.class).setup().get();
    assertFalse(enabled.binding.configureImesSetupBtn.isEnabled());
    assertTrue(enabled.binding.setupInputLang.isEnabled());
    assertFalse(enabled.isFinishing());

    setDefaultIme(THIS_IME);
    // The focus gain and loss are what lead the already open screen to start the dashboard, and
    // exactly once, as the null check after it shows.
    enabled.onWindowFocusChanged(true);
    enabled.onWindowFocusChanged(false);
    assertEquals(HomeDashboard.class.getName(),
        nextScreen(enabled).getComponent().getClassName());
    assertNull(nextScreen(enabled));
    // A screen opened while this keyboard is already default disables the language step, finishes
    // at once and goes to the dashboard.
    MainChangeKeyboard isDefault =
        Robolectric.buildActivity(MainChangeKeyboard.class).setup().get();
    assertFalse(isDefault.binding.setupInputLang.isEnabled());
    assertTrue(isDefault.isFinishing());
    assertEquals(HomeDashboard.class.getName(),
        nextScreen(isDefault).getComponent().getClassName());
  }
}
