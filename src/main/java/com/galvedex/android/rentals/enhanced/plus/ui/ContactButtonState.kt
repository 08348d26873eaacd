/*
 * Immutable state for one contact button: label, optional icon resource, enabled, progress and
 * outlined flags, owning item ID, phone-number and timer flags.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import com.galvedex.android.ui.base.mappable.MappableItemID

data class ContactButtonState(
    val text: String = "",
    val iconResId: Int? = null,
    val enabled: Boolean = true,
    val inProgress: Boolean = false,
    val outlined: Boolean = false,
    val mappableItemId: MappableItemID? = null,
    val hasPhoneNumber: Boolean = false,
    val startTimer: Boolean = false
)
