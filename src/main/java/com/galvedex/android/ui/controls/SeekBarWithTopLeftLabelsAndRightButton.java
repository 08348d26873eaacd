/*
 * The same seek bar control, built from a layout that adds a second value label, which
 * setAlternateValueLabel writes. The label is looked up only after the superclass constructor has
 * inflated and attached that layout.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SeekBarWithTopLeftLabelsAndRightButton extends SeekBarWithLabels {

    protected TextView mAlternateValue;

    public SeekBarWithTopLeftLabelsAndRightButton(Context context) {
        this(context, null);
    }

    public SeekBarWithTopLeftLabelsAndRightButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.seekbarwithtopleftlabelandrightbutton);

        // Searches the whole hierarchy under this view, which now holds the inflated layout, so
        // the id must exist in that layout.
        mAlternateValue = (TextView)findViewById(R.id.seekbar_alternate_value);
    }

    public void setAlternateValueLabel(String label) {
        mAlternateValue.setText(label);
    }
}
