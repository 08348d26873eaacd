package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The button bar at the bottom of a filter screen (the agent and homes filters): a CustomButtonBar
 * with the default button-bar layout.
 */
public class FilterFragmentButtonBar extends CustomButtonBar {

    public FilterFragmentButtonBar(Context context) {
        super(context);
    }

    public FilterFragmentButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterFragmentButtonBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
