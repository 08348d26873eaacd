package com.galvedex.android.re.ui.compose.hdp.rentals.state

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

/**
 * One rental status tag of the building data chip: its text, tag type and optional leading icon
 */
data class RentalStatusState(
    val rentalStatusText: String? = null,
    val rentalStatusType: TagType? = null,
    @DrawableRes val bitmapResource: Int? = null,
)
