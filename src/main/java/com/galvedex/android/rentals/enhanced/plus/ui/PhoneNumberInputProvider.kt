/*
 * Declares a composable contract for showing a phone number sheet tied to one mappable item.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import androidx.compose.runtime.Composable

import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaEvent
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Provider for showing the phone number input sheet.
 */
interface PhoneNumberInputProvider {
    /**
     * Emits user actions through onEvent instead of returning a value, so callers handle results
     * in their event handling.
     */
    @Composable
    fun PhoneNumberInputSheet(
        mappableItemID: MappableItemID,
        onEvent: (EnhancedPlusCtaEvent) -> Unit
    )
}
