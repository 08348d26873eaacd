/*
 * Both constructors call FontChanger.changeFont only after the AppCompat base constructor returns.
 * They pass null attributes when the view is built in code and the XML attributes when it is
 * inflated from a layout.
 */
package com.galvedex.android.ui.font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.emergetools.reaper.ReaperInternal;

/**
 * EditText that applies the app font through FontChanger.
 *
 */
@SuppressLint("AppCompatCustomView")
public class ZillowFontEditText extends AppCompatEditText {

	public ZillowFontEditText(final Context context) {
		super(context);
		ReaperInternal.logMethodEntry(-4727618965552424620L);
		FontChanger.changeFont(this, context, null);
	}

	public ZillowFontEditText(final Context context, final AttributeSet attrs) {

		super(context, attrs);
		ReaperInternal.logMethodEntry(-4727618965552424620L);
		FontChanger.changeFont(this, context, attrs);
	}

}
