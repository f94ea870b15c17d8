/*
 * The input method service builds the keyboard view for the chosen theme, keeps four Keyboard
 * layouts that it swaps inside that one view, and acts as the view's action listener. Every key
 * goes through onKey, which edits text through the current InputConnection, switches layout, opens
 * a screen or commits the key's code point, and then refreshes the three-slot candidate strip.
 * Suggestions come from the shared AutoCompleteDictionary started in onCreate, only while the
 * English layout is showing. A tapped suggestion replaces the letters before the cursor. Theme and
 * key preview are read from default SharedPreferences whenever input starts.
 */
package com.renreria.pashtokeyboard.models;

import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renreria.pashtokeyboard.R;
import com.renreria.pashtokeyboard.activities.ChangeThemeScreen;
import com.renreria.pashtokeyboard.activities.PashtoKeyboardSettings;
import com.renreria.pashtokeyboard.databinding.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The Pashto keyboard: Pashto letters, English letters and symbols, emoji, and English word
 * suggestions in the candidates strip.
 */
public class simpleappkeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * Number of candidate TextViews: onCreateCandidatesView makes this many and updateSuggestions
     * fills the same count by index.
     */
    private static final int SUGGESTIONS = 3;

    private flikeyboard mInputView;
    /**
     * Theme index the current view was built with; onStartInputView compares it with the stored
     * preference to decide on a rebuild.
     */
    private int mTheme;
    /**
     * All four are created again with each input view, so a theme change also resets the English
     * shift state to unshifted.
     */
    private Keyboard mPashto, mEnglish, mSymbols, mEmoji;
    /**
     * Null until the framework asks for the candidates view, and updateSuggestions returns early
     * before then.
     */
    private LinearLayout mCandidates;

    @Override
    public void onCreate() {
        super.onCreate();
        // The dictionary loads on an AsyncTask, so start it before the first word is typed.
        AutoCompleteDictionary.getInstance(getResources().openRawResource(R.raw.english_words));
    }

    @Override
    public View onCreateInputView() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // When no theme is stored the index is 0, which picks input_a.
        mTheme = prefs.getInt("theme", 0);
        mInputView = inflateTheme(getLayoutInflater(), mTheme);
        mPashto = new Keyboard(this, R.xml.pashto);
        mEnglish = new Keyboard(this, R.xml.english);
        mSymbols = new Keyboard(this, R.xml.english_symbols);
        mEmoji = new Keyboard(this, R.xml.emoji);
        // Every new view starts on the Pashto layout.
        mInputView.setKeyboard(mPashto);
        mInputView.setOnKeyboardActionListener(this);
        mInputView.setPreviewEnabled(prefs.getBoolean("key_preview", true));
        return mInputView;
    }

    /** The framework makes the input view once: apply a theme or key preview chosen since. */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // onCreateInputView also reassigns mTheme and all four layouts, and setInputView swaps in
        // the new view, so the old view and layouts are dropped.
        if (prefs.getInt("theme", 0) != mTheme) setInputView(onCreateInputView());
        mInputView.setPreviewEnabled(prefs.getBoolean("key_preview", true));
    }

    /** Theme index 0..13 picks input_a..input_n; anything else falls back to input_a. */
    private static flikeyboard inflateTheme(LayoutInflater inflater, int theme) {
        switch (theme) {
            // Each binding exposes the keyboard view under its layout's own id, so the field names
            // differ.
            case 1: return InputBBinding.inflate(inflater).urduSimples;
            case 2: return InputCBinding.inflate(inflater).urduSimpless;
            case 3: return InputDBinding.inflate(inflater).urduSimplesss;
            case 4: return InputEBinding.inflate(inflater).urduSimplesss;
            case 5: return InputFBinding.inflate(inflater).urduSimplesss;
            case 6: return InputGBinding.inflate(inflater).urduSimplesss;
            case 7: return InputHBinding.inflate(inflater).urduSimplesss;
            case 8: return InputIBinding.inflate(inflater).urduSimplesss;
            case 9: return InputJBinding.inflate(inflater).urduSimplesss;
            case 10: return InputKBinding.inflate(inflater).urduSimplesss;
            case 11: return InputLBinding.inflate(inflater).urduSimplesss;
            case 12: return InputMBinding.inflate(inflater).urduSimplesss;
            case 13: return InputNBinding.inflate(inflater).urduSimple;
            default: return InputABinding.inflate(inflater).urduSimple;
        }
    }

    @Override
    public View onCreateCandidatesView() {
        mCandidates = new LinearLayout(this);
        for (int i = 0; i < SUGGESTIONS; i++) {
            TextView word = new TextView(this);
            // Width 0 with weight 1 gives each slot an equal share of the strip, whatever the word
            // lengths.
            word.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            word.setGravity(Gravity.CENTER);
            // setPadding takes pixels, while setTextSize(18) is in sp.
            word.setPadding(0, 16, 0, 16);
            word.setTextSize(18);
            // The listener reads the slot's text at tap time, so it sends whatever
            // updateSuggestions wrote last; pickSuggestion ignores an empty slot.
            word.setOnClickListener(v -> pickSuggestion(((TextView) v).getText().toString()));
            mCandidates.addView(word);
        }
        return mCandidates;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                if (ic != null) {
                    // Delete a whole surrogate pair so an emoji goes in one press.
                    CharSequence before = ic.getTextBeforeCursor(2, 0);
                    boolean pair = before != null && before.length() == 2 && Character.isSurrogatePair(before.charAt(0), before.charAt(1));
                    // Two chars that form a surrogate pair are deleted together, and a single
                    // letter deletes 1. At the start of the text, before has fewer than 2 chars
                    // and 1 is deleted.
                    ic.deleteSurroundingText(pair ? 2 : 1, 0);
                }
                break;
            case flikeyboard.KEYCODE_LINEBREAK:
                if (ic != null) ic.commitText("\n", 1);
                break;
            case Keyboard.KEYCODE_CANCEL:
                // Hides the keyboard window; flag 0 sets no conditions on the request.
                requestHideSelf(0);
                break;
            case flikeyboard.KEYCODE_ENGLISH:
            case flikeyboard.KEYCODE_ENGLISH_BACK:
                mInputView.setKeyboard(mEnglish);
                break;
            case flikeyboard.KEYCODE_URDU:
                mInputView.setKeyboard(mPashto);
                break;
            case flikeyboard.KEYCODE_ENGLISH_SHIFT:
                // Shift toggles only the English layout, and invalidateAllKeys redraws so the keys
                // show the new state.
                mEnglish.setShifted(!mEnglish.isShifted());
                mInputView.invalidateAllKeys();
                break;
            case flikeyboard.KEYCODE_ENGLISH_SYMBOLS:
                mInputView.setKeyboard(mSymbols);
                break;
            case flikeyboard.KEYCODE_EMOJI:
                mInputView.setKeyboard(mEmoji);
                break;
            case flikeyboard.KEYCODE_SETTING:
                startNewTask(PashtoKeyboardSettings.class);
                break;
            case flikeyboard.KEYCODE_THEMES:
                startNewTask(ChangeThemeScreen.class);
                break;
            case flikeyboard.KEYCODE_OPTIONS: // same code as KEYCODE_CHANGE
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
                break;
            default:
                // Only positive codes become text, so a negative code not listed above is dropped.
                // toUpperCase leaves non-letters unchanged, and toChars gives two chars for a code
                // point above the BMP.
                if (primaryCode > 0 && ic != null) {
                    int code = isEnglish() && mEnglish.isShifted() ? Character.toUpperCase(primaryCode) : primaryCode;
                    ic.commitText(new String(Character.toChars(code)), 1);
                }
        }
        // Runs after every key, layout switches included, so leaving the English layout empties
        // the strip.
        updateSuggestions();
    }

    private void startNewTask(Class<?> activity) {
        // A service has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        startActivity(new Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private boolean isEnglish() {
        // Compares by identity with the instance made in onCreateInputView.
        return mInputView != null && mInputView.getKeyboard() == mEnglish;
    }

    /** The letters just before the cursor, i.e. the word being typed. */
    private String typedWord() {
        InputConnection ic = getCurrentInputConnection();
        // Only the last 32 chars are read, so a longer run of letters yields just its last 32.
        CharSequence before = ic == null ? null : ic.getTextBeforeCursor(32, 0);
        if (before == null) return "";
        int start = before.length();
        while (start > 0 && Character.isLetter(before.charAt(start - 1))) start--;
        return before.subSequence(start, before.length()).toString();
    }

    /** Shows the first completions of the typed English word, shortest first. */
    private void updateSuggestions() {
        if (mCandidates == null) return;
        List<String> words = new ArrayList<>();
        boolean on = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("suggestions", true);
        // An empty prefix skips the lookup, so the strip is emptied when suggestions are off, the
        // layout is not English, or the cursor follows a non-letter.
        String prefix = on && isEnglish() ? typedWord() : "";
        if (!prefix.isEmpty()) {
            // The dictionary is lower case: look up in lower case, then restore the typed case.
            words.addAll(AutoCompleteDictionary.getInstance(null).complete(prefix.toLowerCase(Locale.ROOT)));
            // Only the first SUGGESTIONS words after sorting reach the strip, and the rest are
            // dropped.
            Collections.sort(words, new LengthFirstComparator());
        }
        for (int i = 0; i < SUGGESTIONS; i++) {
            TextView view = (TextView) mCandidates.getChildAt(i);
            // A slot with no word gets empty text, which leaves it blank and makes a tap on it do
            // nothing.
            view.setText(i < words.size() ? WordCaseUtil.normalizeWordCasePreserve(prefix, words.get(i)) : "");
        }
        // Only while the keyboard is up: otherwise this would ask for the IME window itself.
        if (isInputViewShown()) setCandidatesViewShown(!words.isEmpty());
    }

    /** Replaces the typed word with the tapped suggestion. */
    private void pickSuggestion(String word) {
        InputConnection ic = getCurrentInputConnection();
        if (word.isEmpty() || ic == null) return;
        // The typed word is read again at tap time, so the deletion matches the letters now before
        // the cursor even if the cursor has moved since the strip was filled.
        ic.deleteSurroundingText(typedWord().length(), 0);
        ic.commitText(word, 1);
        // The committed word becomes the new prefix, so the strip now lists completions of the
        // whole word.
        updateSuggestions();
    }

    /**
     * This and the callbacks below are required by the listener interface and left empty; key
     * input arrives through onKey.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
