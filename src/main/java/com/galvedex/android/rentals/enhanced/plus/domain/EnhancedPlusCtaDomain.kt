/*
 * Holds a call-to-action button's label, optional trailing icon resource, and enabled, progress,
 * phone-number and timer flags.
 */
package com.galvedex.android.rentals.enhanced.plus.domain

data class EnhancedPlusCtaDomain (
    val buttonText: String,
    val trailingIconResId: Int? = null,
    val buttonEnabled: Boolean = true,
    val buttonInProgress: Boolean = false,
    val hasPhoneNumber: Boolean = false,
    val startTimer: Boolean = false
)
