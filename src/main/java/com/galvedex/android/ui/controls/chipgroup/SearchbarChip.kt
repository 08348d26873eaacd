package com.galvedex.android.ui.controls.chipgroup

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip

/**
 * A chip of the search bar: the chips CombinableChipGroup builds for its ChipData and the
 * add-another-location chip of the expanded search layout.
 */
class SearchbarChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.chipStyle
) : Chip(context, attrs, defStyleAttr)
