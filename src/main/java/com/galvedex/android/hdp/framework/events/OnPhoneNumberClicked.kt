package com.galvedex.android.hdp.framework.events

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Sent when the user taps a phone number to call it, with the page's link for analytics.
 */
data class OnPhoneNumberClicked(
    val phone: String,
    val referralUrl: String? = null,
) : HdpUserEvent
