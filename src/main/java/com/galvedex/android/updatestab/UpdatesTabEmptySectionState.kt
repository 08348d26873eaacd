package com.galvedex.android.updatestab

import androidx.annotation.DrawableRes

/**
 * An Updates tab section with nothing to show: an optional icon, a title, an optional description
 * and an optional call to action.
 */
data class UpdatesTabEmptySectionState(
    val title: String,
    val description: String? = null,
    @DrawableRes val iconResId: Int? = null,
    val cta: String? = null,
)
