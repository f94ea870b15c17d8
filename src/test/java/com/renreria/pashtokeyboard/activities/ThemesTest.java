/*
 * Robolectric tests of the theme list screen: picking an entry stores its index under the default
 * preferences key theme, shows the change toast, finishes, and opens the typing preview with focus
 * in its text field. The second test checks the rate prompt by moving the stored first-launch time
 * back 25 hours between two launches, so the date rule is met without waiting.
 */
package com.renreria.pashtokeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import com.renreria.pashtokeyboard.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
  @Test
  public void pickingAThemeSavesItAndOpensThePreview() {
    ChangeThemeScreen themes = Robolectric.buildActivity(ChangeThemeScreen.class).setup().get();
    ListView list = themes.binding.simpleListView;
    assertEquals(14, list.getAdapter().getCount());
    // Clicks row 5 with a real row view; position and id are both 5, and 5 is the value expected
    // in preferences.
    list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);

    // The -1 fallback makes a missing key fail the check instead of matching by chance.
    assertEquals(5, PreferenceManager.getDefaultSharedPreferences(themes).getInt("theme", -1));
    assertEquals(themes.getString(R.string.theme_change), ShadowToast.getTextOfLatestToast());
    assertTrue(themes.isFinishing());
    Intent preview = shadowOf(themes).getNextStartedActivity();
    assertEquals(TestPreviewScreen.class.getName(), preview.getComponent().getClassName());

    TestPreviewScreen test =
        Robolectric.buildActivity(TestPreviewScreen.class, preview).setup().get();
    EditText field = test.binding.editTest;
    assertTrue(field.hasFocus());
  }

  @Test
  public void ratePromptAppearsOnTheSecondLaunchADayAfterTheFirst() {
    Robolectric.buildActivity(ChangeThemeScreen.class).setup();
    // The first launch must show no prompt; it is expected to store dateFirstLaunch, which the
    // next lines read.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    SharedPreferences rater =
        RuntimeEnvironment.getApplication().getSharedPreferences("appRater", Context.MODE_PRIVATE);
    long first = rater.getLong("dateFirstLaunch", 0);
    // 25L * 60 * 60 * 1000 is 90,000,000 ms, one hour over a day; the L keeps the product in long
    // arithmetic.
    rater.edit().putLong("dateFirstLaunch", first - 25L * 60 * 60 * 1000).commit();

    Robolectric.buildActivity(ChangeThemeScreen.class).setup();
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(prompt.isShowing());
  }
}
