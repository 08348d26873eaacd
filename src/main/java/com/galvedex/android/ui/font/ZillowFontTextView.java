/*
 * Each constructor finishes the AppCompat setup first and then calls FontChanger.changeFont. The
 * code-built path passes null in place of attributes, and inflation from a layout passes its XML
 * attributes.
 */
package com.galvedex.android.ui.font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.emergetools.reaper.ReaperInternal;

/**
 * TextView that applies the app font through FontChanger.
 *
 */
@SuppressLint("AppCompatCustomView")
public class ZillowFontTextView extends AppCompatTextView {

	public ZillowFontTextView(final Context context) {
		super(context);
		ReaperInternal.logMethodEntry(-4040291015555439720L);
		FontChanger.changeFont(this, context, null);
	}

	public ZillowFontTextView(final Context context, final AttributeSet attrs) {

		super(context, attrs);
		ReaperInternal.logMethodEntry(-4040291015555439720L);
		FontChanger.changeFont(this, context, attrs);
	}

}
