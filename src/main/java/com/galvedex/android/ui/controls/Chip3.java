package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A {@link Chip} whose selected background is white, for tag lists with the WHITE selected
 * background.
 */
public class Chip3 extends Chip {

    public Chip3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getActiveColor() {
        return R.color.white;
    }
}
