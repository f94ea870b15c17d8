/*
 * A KeyboardView subclass that the input method service inflates and listens to. A long press on
 * any of a fixed set of primary codes becomes a single onKey call with a paired code, in place of
 * the framework's popup. Drawing adds a small second character in a hint color over each key whose
 * label appears in a separate table. The KEYCODE constants are the custom negative codes that the
 * service's onKey switch matches.
 */
package com.renreria.pashtokeyboard.models;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.renreria.pashtokeyboard.R;

/**
 * Keyboard view that maps long presses on certain keys to an alternate code and draws alternates
 * as small hints.
 */
public class flikeyboard extends KeyboardView {
    /**
     * One Paint is reused across frames, and onDraw sets its alignment, size and color again each
     * time before drawing.
     */
    Paint paint = new Paint();

    /**
     * Negative values keep these apart from character codes, which onKey commits only when
     * positive. KEYCODE_OPTIONS and KEYCODE_CHANGE are both -100, so a switch can list only one of
     * them.
     */
    static final int KEYCODE_OPTIONS = -100;
    static final int KEYCODE_SETTING = -16;
    static final int KEYCODE_THEMES = -17;
    static final int KEYCODE_EMOJI = -300;
    static final int KEYCODE_CHANGE = -100;
    static final int KEYCODE_ENGLISH = -15;
    static final int KEYCODE_ENGLISH_SYMBOLS = -200;
    static final int KEYCODE_ENGLISH_SHIFT = -11;
    static final int KEYCODE_ENGLISH_BACK = -12;
    static final int KEYCODE_URDU = -14;
    /**
     * onKey commits a newline for this code.
     */
    static final int KEYCODE_LINEBREAK = -10001;

    /**
     * Only the XML constructors exist, so the view is created by inflating the input layouts.
     */
    public flikeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public flikeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean onLongPress(Keyboard.Key popupKey) {
        // codes[0] is the key's primary code. Each listed code sends one fixed replacement to the
        // listener and returns true, so the default popup handling is skipped; other keys fall
        // back to it.
        if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL) {
            // Long-pressing the cancel key raises KEYCODE_OPTIONS instead.
            getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
            return true;
        } else if (popupKey.codes[0] == 1589) {
            // The replacement is sent with a null keyCodes array; the service's onKey never reads
            // that argument.
            getOnKeyboardActionListener().onKey(1590, null);
            return true;
        } else if (popupKey.codes[0] == 1707) {
            getOnKeyboardActionListener().onKey(1711, null);
            return true;
        } else if (popupKey.codes[0] == 1705) {
            getOnKeyboardActionListener().onKey(1603, null);
            return true;
        } else if (popupKey.codes[0] == 1606) {
            getOnKeyboardActionListener().onKey(1724, null);
            return true;
        } else if (popupKey.codes[0] == 1660) {
            getOnKeyboardActionListener().onKey(1657, null);
            return true;
        } else if (popupKey.codes[0] == 1608) {
            getOnKeyboardActionListener().onKey(1572, null);
            return true;
        } else if (popupKey.codes[0] == 1673) {
            getOnKeyboardActionListener().onKey(1672, null);
            return true;
        } else if (popupKey.codes[0] == 1683) {
            getOnKeyboardActionListener().onKey(1681, null);
            return true;
        } else if (popupKey.codes[0] == 1591) {
            getOnKeyboardActionListener().onKey(1592, null);
            return true;
        } else {
            // Unlisted keys keep the framework behaviour, which opens a popup keyboard when the
            // key defines one.
            return super.onLongPress(popupKey);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Hints are drawn after super.onDraw so they sit on top of the key faces.
        super.onDraw(canvas);


        // CENTER alignment makes the x passed to drawText the middle of the hint text, not its
        // left edge.
        paint.setTextAlign(Paint.Align.CENTER);

        // Dimensions are read every frame; keyLabelY is the hint baseline offset from each key's
        // top.
        int keyLabelY = getResources().getDimensionPixelSize(R.dimen.alternate_key_label_Y);
        // getDimension returns pixels already scaled for density, which setTextSize expects.
        paint.setTextSize(getResources().getDimension(R.dimen.alternate_key_label_size));
        paint.setColor(getResources().getColor(R.color.candidate_recommended));

        // getKeyboard returns whichever layout the service set last, so hints appear on any layout
        // whose key labels match the table.
        for (Keyboard.Key key : getKeyboard().getKeys()) {

            // Keys with no text label get no hint.
            if (key.label == null) {
                continue;
            }
            // Draw the long-press alternate of each key as a small hint
            switch (key.label.toString()) {
                case "\u0627":
                    // This table is separate from onLongPress, so editing one does not update the
                    // other; unlisted labels draw nothing. x is the key center plus 10 px: a key
                    // at x 100, width 80 draws at 150.
                    canvas.drawText("\u0622", key.x + (key.width >> 1) + 10, key.y + keyLabelY, paint);
                    break;
                case "\u0635":
                    // Every case uses the same position and only the hint string differs. With
                    // keyLabelY 20, a key whose top is at y 200 puts the hint's baseline at 220.
                    canvas.drawText("\u0636", key.x + (key.width >> 1) + 10, key.y + keyLabelY, paint);
                    break;
                case "\u0637":
                    // key.width >> 1 halves the width and rounds down, so a width of 81 gives 40.
                    canvas.drawText("\u0638", key.x + (key.width >> 1) + 10, key.y + keyLabelY, paint);
                    break;
                case "\u0646":
                    canvas.drawText("\u06bc", key.x + (key.width >> 1) + 10, key.y + keyLabelY, paint);
                    break;
                case "\u0647":
                    canvas.drawText("\u06be", key.x + (key.width >> 1) + 10, key.y + keyLabelY, paint);
                    break;
                case "\u0648":
                    canvas.drawText("\u0624", key.x + (key.width >> 1) + 10, key.y + keyLabelY, paint);
                    break;
                case "\u064a":
                    canvas.drawText("\u06d2", key.x + (key.width >> 1) + 10, key.y + keyLabelY, paint);
                    break;
                case "\u067c":
                    canvas.drawText("\u0679", key.x + (key.width >> 1) + 10, key.y + keyLabelY, paint);
                    break;
                case "\u0689":
                    canvas.drawText("\u0688", key.x + (key.width >> 1) + 10, key.y + keyLabelY, paint);
                    break;
                case "\u0693":
                    canvas.drawText("\u0691", key.x + (key.width >> 1) + 10, key.y + keyLabelY, paint);
                    break;
                case "\u06a9":
                    canvas.drawText("\u0643", key.x + (key.width >> 1) + 10, key.y + keyLabelY, paint);
                    break;
                case "\u06ab":
                    canvas.drawText("\u06af", key.x + (key.width >> 1) + 10, key.y + keyLabelY, paint);
                    break;
            }
        }

    }
}
