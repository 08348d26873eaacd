package com.galvedex.android.rentals.enhanced.plus.ui

import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * UI state for the Enhanced+ list drawer.
 */
data class EnhancedPlusListDrawerState(
    val messageSentSnackbarCount: Int = 0,
    val phoneNumberInputShown: MappableItemID? = null
)
