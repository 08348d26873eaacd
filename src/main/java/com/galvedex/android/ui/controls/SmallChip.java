package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A {@link Chip} inflated from the small chip layout, for tag lists shown in compact rows.
 */
public class SmallChip extends Chip {

    public SmallChip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.small_chip;
    }
}
