/*
 * RadioButton whose two constructors call FontChanger.changeFont once the base view exists. The
 * code-only path passes null attributes and the XML path passes the inflated attributes.
 */
package com.galvedex.android.ui.font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.emergetools.reaper.ReaperInternal;

@SuppressLint("AppCompatCustomView")
public class ZillowFontRadioButton extends AppCompatRadioButton {
	public ZillowFontRadioButton(final Context context) {
		super(context);
		ReaperInternal.logMethodEntry(2032310982289589498L);
		FontChanger.changeFont(this, context, null);
	}

	public ZillowFontRadioButton(final Context context, final AttributeSet attrs) {

		super(context, attrs);
		ReaperInternal.logMethodEntry(2032310982289589498L);
		FontChanger.changeFont(this, context, attrs);
	}

}
