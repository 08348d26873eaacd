/*
 * The same seek bar control with all of its behavior inherited, only inflated from a different
 * layout through the protected constructor.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBarWithTopLeftLabels extends SeekBarWithLabels {

    public SeekBarWithTopLeftLabels(Context context) {
        this(context, null);
    }

    public SeekBarWithTopLeftLabels(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.seekbarwithtopleftlabel);
    }

}
