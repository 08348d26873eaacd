package com.galvedex.android.propertycard

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType

/**
 * The badge a property card shows over its photo: its text, color set and optional icon, how many
 * lines the text may take, the name the badge is tracked under and the prefix of a branded badge.
 */
data class PropertyCardBadgeDomain(
    val text: String,
    val badgeType: PropertyCardBadgeType = PropertyCardBadgeType.STANDARD,
    @DrawableRes val logoResource: Int? = null,
    val badgeCardPrefix: String? = null,
    val lineCount: Int = 1,
    val badgeName: String? = null,
)
