/*
 * Button whose two constructors each call FontChanger.changeFont with the view, its context and
 * its attributes once the AppCompat base constructor has run. Built in code there are no XML
 * attributes, so null is passed; inflated from a layout, the XML attributes are passed.
 */
package com.galvedex.android.ui.font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.emergetools.reaper.ReaperInternal;

@SuppressLint("AppCompatCustomView")
public class ZillowFontButton extends AppCompatButton {
    public ZillowFontButton(final Context context) {
        super(context);
        ReaperInternal.logMethodEntry(-312378403287051797L);
        FontChanger.changeFont(this, context, null);
    }

    public ZillowFontButton(final Context context, final AttributeSet attrs) {

        super(context, attrs);
        ReaperInternal.logMethodEntry(-312378403287051797L);
        FontChanger.changeFont(this, context, attrs);
    }
}
