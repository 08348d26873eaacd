package com.galvedex.android.hdp.framework.ui.datachip.state

/**
 * The address line of a data chip; [copyToClipboardOnClick] lets a tap copy it.
 */
data class AddressState(
    val addressLine: String,
    val showPinIcon: Boolean = false,
    val copyToClipboardOnClick: Boolean = false,
)
