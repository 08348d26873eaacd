package com.galvedex.android.constellation.lib.compose.m3.propertycard

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * What the badge of a property card shows: its text and color set, an optional icon and how many
 * lines the text may take.
 */
@Immutable
data class PropertyCardBadgeState(
    val badgeText: String,
    val badgeType: PropertyCardBadgeType = PropertyCardBadgeType.STANDARD,
    @DrawableRes val badgeDrawableResId: Int? = null,
    val badgeDrawableContentDescription: String? = null,
    val maxLines: Int = 1,
)
