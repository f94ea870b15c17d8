/*
 * Robolectric tests of the home dashboard's navigation. Each card must start its own screen, back
 * must start the exit screen, and the privacy, share and rate screens must show or send the right
 * content and then finish. tap lets posted work settle, clicks a view and returns the next intent
 * the activity started, and open builds the activity that intent names, so a test can follow a
 * path across screens. The HomeDashboard companion's showInter is saved before each test and
 * restored after it, so a change made in one test does not reach the others.
 */
package com.renreria.pashtokeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.renreria.pashtokeyboard.R;
import java.time.Duration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
  /**
   * Static state is shared by tests run in the same environment; this field holds the value to put
   * back.
   */
  private Function1<String, Unit> savedShowInter;

  @Before
  public void saveStatics() {
    savedShowInter = HomeDashboard.Companion.getShowInter();
  }

  @After
  public void restoreStatics() {
    HomeDashboard.Companion.setShowInter(savedShowInter);
  }

  private static Intent tap(Activity activity, int id) {
    // Advancing two seconds runs delayed posted work and keeps taps more than a second apart, so a
    // listener that drops taps within a second still accepts each one.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    activity.findViewById(id).performClick();
    // getNextStartedActivity consumes the intent, so each result is read once; when nothing was
    // started it is null and the caller's getComponent fails the test.
    return shadowOf(activity).getNextStartedActivity();
  }

  /** Builds the screen that an intent names, as the system would. */
  private static Activity open(Intent intent) throws Exception {
    Class<? extends Activity> cls =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  @Test
  public void cardsOpenTheirScreensAndBackOpensExit() throws Exception {
    HomeDashboard home = Robolectric.buildActivity(HomeDashboard.class).setup().get();
    int[] cards = {R.id.cardThemes, R.id.cardTest, R.id.cardPreferences, R.id.cardTell,
        R.id.cardRateUs, R.id.cardPrivacy};
    Class<?>[] screens = {ChangeThemeScreen.class, TestPreviewScreen.class,
        PashtoKeyboardSettings.class, ShareActivity.class, RateusActivity.class,
        PrivacyKeyboardScreen.class};
    // The arrays pair by index: card i must open screens[i].
    for (int i = 0; i < cards.length; i++) {
      assertEquals(screens[i].getName(), tap(home, cards[i]).getComponent().getClassName());
    }
    home.onBackPressed();
    // Back on the dashboard must start ExitScreenActivity, which this reads from the started
    // intents.
    assertEquals(ExitScreenActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());

    PrivacyKeyboardScreen privacy =
        (PrivacyKeyboardScreen) open(tap(home, R.id.cardPrivacy));
    assertEquals(privacy.getString(R.string.privacy_text),
        ((TextView) privacy.findViewById(R.id.txtPrivacy)).getText().toString());
    tap(privacy, R.id.imgBack);
    // isFinishing turns true once finish has been called, so the back icon must finish the screen.
    assertTrue(privacy.isFinishing());
  }

  @Test
  public void shareAndRateUsOpenTheStoreLinkThenFinish() throws Exception {
    HomeDashboard home = Robolectric.buildActivity(HomeDashboard.class).setup().get();
    String link = home.getString(R.string.store_link);

    Activity share = open(tap(home, R.id.cardTell));
    // The share screen starts a chooser that wraps the send intent, and EXTRA_INTENT holds the
    // inner one.
    Intent chooser = shadowOf(share).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    // Only containment is checked, so the shared text may hold more than the link.
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(link));
    assertTrue(share.isFinishing());

    Activity rate = open(tap(home, R.id.cardRateUs));
    Intent store = shadowOf(rate).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    // The rate screen must open exactly the store link as its data.
    assertEquals(link, store.getDataString());
    assertTrue(rate.isFinishing());
  }
}
