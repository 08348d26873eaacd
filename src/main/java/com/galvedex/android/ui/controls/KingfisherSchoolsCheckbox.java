package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The checkbox with a label that the filter screen's school level and school type rows use: the
 * same control as {@link LabeledCheckbox}, under the name the filter screen gives it.
 */
public class KingfisherSchoolsCheckbox extends LabeledCheckbox {
    public KingfisherSchoolsCheckbox(Context context) {
        super(context);
    }

    public KingfisherSchoolsCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
