/*
 * CheckedTextView that, in both constructors, calls FontChanger.changeFont after the base
 * constructor completes. It passes null attributes when created in code and the layout's
 * attributes when inflated from XML.
 */
package com.galvedex.android.ui.font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.emergetools.reaper.ReaperInternal;

@SuppressLint("AppCompatCustomView")
public class ZillowFontCheckedTextView extends AppCompatCheckedTextView {
	public ZillowFontCheckedTextView(final Context context) {
		super(context);
		ReaperInternal.logMethodEntry(-983008900536508843L);
		FontChanger.changeFont(this, context, null);
	}

	public ZillowFontCheckedTextView(final Context context, final AttributeSet attrs) {

		super(context, attrs);
		ReaperInternal.logMethodEntry(-983008900536508843L);
		FontChanger.changeFont(this, context, attrs);
	}

}
