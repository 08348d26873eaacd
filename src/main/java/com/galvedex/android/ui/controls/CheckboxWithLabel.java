package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The checkbox with a label that the home-type filter rows use: the same control as
 * {@link LabeledCheckbox}, under the name its layouts and the filter screen give it.
 */
public class CheckboxWithLabel extends LabeledCheckbox {
    public CheckboxWithLabel(Context context) {
        super(context);
    }

    public CheckboxWithLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
