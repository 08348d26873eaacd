package com.galvedex.android.ui.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Gives the app's text views the bundled font that matches the style their XML attributes (already
 * applied by the superclass constructor) set: bold, italic, or regular.
 */
public final class FontChanger {

    private FontChanger() {
    }

    public static void changeFont(TextView view, Context context, AttributeSet attrs) {
        if (view.isInEditMode()) {
            return;
        }
        Typeface current = view.getTypeface();
        int style = current == null ? Typeface.NORMAL : current.getStyle();
        CustomFont font;
        if ((style & Typeface.BOLD) != 0) {
            font = CustomFont.BOLD;
        } else if ((style & Typeface.ITALIC) != 0) {
            font = CustomFont.ITALIC;
        } else {
            font = CustomFont.REGULAR;
        }
        view.setTypeface(font.getTypeface(context));
    }
}
