/*
 * Robolectric tests that drive the keyboard service the way the framework does: setUp creates the
 * service, and start builds the input view, an EditText and its input connection, then starts
 * input on it, so codes sent with press land in that EditText. press feeds codes straight to
 * onKey, and key finds a key on whichever keyboard the view shows now by its first code. The tests
 * cover letters, long-press alternates, delete and enter, switching between the Pashto, English,
 * symbol and emoji layouts, the settings and themes keys, a theme picked after the view exists,
 * and English word completion.
 */
package com.renreria.pashtokeyboard.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renreria.pashtokeyboard.R;
import com.renreria.pashtokeyboard.activities.ChangeThemeScreen;
import com.renreria.pashtokeyboard.activities.PashtoKeyboardSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The keyboard service as the framework joins it: created, input view made, input started. */
@RunWith(RobolectricTestRunner.class)
public class SimpleAppKeyboardTest {
    private Application app;
    private simpleappkeyboard ime;
    /**
     * Set by start, so it is null in any test that has not called it.
     */
    private flikeyboard view;
    private EditText edit;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ime = Robolectric.buildService(simpleappkeyboard.class).create().get();
    }

    private void start() {
        view = (flikeyboard) ime.onCreateInputView();
        edit = new EditText(app);
        // The EditText fills this EditorInfo while making its connection, and the same object goes
        // to startInput, so the service sees that field's settings.
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(edit.onCreateInputConnection(info), info);
    }

    private void press(int... codes) {
        // Each code is sent as its own one-element codes array, as for a key with a single code.
        for (int code : codes) ime.onKey(code, new int[] {code});
    }

    private Keyboard.Key key(int code) {
        for (Keyboard.Key k : view.getKeyboard().getKeys()) {
            // Matches on the first code only; throws instead of returning null so a missing key
            // fails with its code in the message.
            if (k.codes[0] == code) return k;
        }
        throw new AssertionError("no key " + code);
    }

    @Test
    public void pashtoKeysTypeLetters() {
        start();
        press(1662, 1690, 1578, 1608); // پ ښ ت و
        assertEquals("پښتو", edit.getText().toString());
    }

    @Test
    public void longPressTableTypesAlternates() {
        start();
        // Every letter of flikeyboard's table, long pressed on the Pashto keyboard's own keys.
        int[] letters = {1589, 1707, 1705, 1606, 1660, 1608, 1673, 1683, 1591};
        // Each long press must be handled, returning true, and type one letter; the nine codes
        // give the nine letters of the expected string, in order.
        for (int code : letters) assertTrue(view.onLongPress(key(code)));
        assertEquals("ضگكڼٹؤڈڑظ", edit.getText().toString());
        // ا ه ي keep the popup alternates that the view draws as hints.
        assertEquals("آ", key(1575).popupCharacters.toString());
        assertEquals("ھ", key(1607).popupCharacters.toString());
        assertEquals("ے", key(1610).popupCharacters.toString());
    }

    @Test
    public void deleteAndEnterEdit() {
        start();
        // 128512 is U+1F600, two UTF-16 chars; the two deletes remove ب and then the whole emoji,
        // leaving ا before the line break.
        press(1575, 128512, 1576, Keyboard.KEYCODE_DELETE, Keyboard.KEYCODE_DELETE, flikeyboard.KEYCODE_LINEBREAK);
        assertEquals("ا\n", edit.getText().toString());
    }

    @Test
    public void functionKeysSwapKeyboards() {
        start();
        Keyboard pashto = view.getKeyboard();
        press(flikeyboard.KEYCODE_ENGLISH);
        Keyboard english = view.getKeyboard();
        assertEquals('q', key('q').codes[0]);
        // Shift before the first a only; the second shift turns it off, giving one capital and
        // then a small letter.
        press(flikeyboard.KEYCODE_ENGLISH_SHIFT, 'a', flikeyboard.KEYCODE_ENGLISH_SHIFT, 'a');
        assertEquals("Aa", edit.getText().toString());
        press(flikeyboard.KEYCODE_ENGLISH_SYMBOLS);
        // key('1') throws unless the symbol layout is shown, so this line is itself the check.
        key('1');
        press(flikeyboard.KEYCODE_ENGLISH_BACK);
        // Back from symbols must return the same English keyboard object, not a new one.
        assertSame(english, view.getKeyboard());
        press(flikeyboard.KEYCODE_URDU);
        assertSame(pashto, view.getKeyboard());
        press(flikeyboard.KEYCODE_EMOJI);
        // Types the emoji key's own code, then URDU returns to the same Pashto keyboard while the
        // emoji joins the earlier text.
        press(key(0x1F600).codes[0], flikeyboard.KEYCODE_URDU);
        assertEquals("Aa\uD83D\uDE00", edit.getText().toString());
        assertSame(pashto, view.getKeyboard());
    }

    @Test
    public void settingsAndThemesKeysStartActivities() {
        start();
        press(flikeyboard.KEYCODE_SETTING);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(PashtoKeyboardSettings.class.getName(), settings.getComponent().getClassName());
        // An activity started from a service context needs FLAG_ACTIVITY_NEW_TASK, so the flag is
        // checked.
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        press(flikeyboard.KEYCODE_THEMES);
        Intent themes = shadowOf(app).getNextStartedActivity();
        assertEquals(ChangeThemeScreen.class.getName(), themes.getComponent().getClassName());
    }

    @Test
    public void themeFivePickedLaterInflatesInputF() {
        start();
        // commit writes at once, so the new theme is stored before onStartInputView runs.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("theme", 5).commit();
        ime.onStartInputView(new EditorInfo(), false);
        // The framework made the input view before the pick: the next start swaps it.
        flikeyboard shown = ime.getWindow().findViewById(R.id.urduSimplesss);
        // The view found by its id in the window must carry theme f's background color, showing
        // theme 5's layout was inflated.
        assertEquals(app.getColor(R.color.kb_f_bg), ((ColorDrawable) shown.getBackground()).getColor());
    }

    @Test
    public void englishWordIsCompletedAndPicked() throws Exception {
        // The dictionary is a singleton whose load may have been posted to an earlier test's
        // looper: drop it so this service starts a fresh load.
        Field instance = AutoCompleteDictionary.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Sets the static field to null so the next service creation has to start a new dictionary
        // load.
        instance.set(null, null);
        ime = Robolectric.buildService(simpleappkeyboard.class).create().get();
        // The candidate strip is made before typing so completions have somewhere to appear.
        LinearLayout strip = (LinearLayout) ime.onCreateCandidatesView();
        start();
        // The dictionary loads on a background thread and posts its trie to the main looper.
        AutoCompleteDictionary dictionary = AutoCompleteDictionary.getInstance(null);
        // Polls at most 250 times at 20 ms, about five seconds, until hel has completions, idling
        // the looper each time so the posted trie is applied.
        for (int i = 0; i < 250 && dictionary.complete("hel").isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Shift is on for h only, so the typed word is Hel and the completions come back with a
        // capital H.
        press(flikeyboard.KEYCODE_ENGLISH, flikeyboard.KEYCODE_ENGLISH_SHIFT, 'h', flikeyboard.KEYCODE_ENGLISH_SHIFT, 'e', 'l');
        String[] shown = new String[3];
        for (int i = 0; i < 3; i++) shown[i] = ((TextView) strip.getChildAt(i)).getText().toString();
        // The first three slots, shortest first and then alphabetical: Held and Help, four letters
        // each, before Hello.
        assertEquals("Held Help Hello", String.join(" ", shown));
        // Tapping the third slot replaces the typed Hel with Hello in the field.
        strip.getChildAt(2).performClick();
        assertEquals("Hello", edit.getText().toString());
        // Away from the English letters the strip is emptied, though "Hello" is still a prefix.
        press(flikeyboard.KEYCODE_URDU);
        assertEquals("", ((TextView) strip.getChildAt(0)).getText().toString());
    }
}
