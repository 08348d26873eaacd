/*
 * Uses the shared button bar behaviour unchanged but inflates a different layout, which must
 * provide the same button ids the base class looks up.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

public class CustomMapButtonBar extends CustomButtonBar {
    public CustomMapButtonBar(final Context context) {
        super(context);
    }

    public CustomMapButtonBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMapButtonBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_map_button_bar;
    }
}
