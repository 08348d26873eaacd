package com.galvedex.android.re.ui.exposedfilters

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The bar of exposed filters above the homes map and list, declared in their layouts.
 */
class ExposedFilterBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
