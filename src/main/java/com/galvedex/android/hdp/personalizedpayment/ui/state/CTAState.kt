/*
 * Holds call-to-action text and a private routing URL, both null by default.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class CTAState(
    var copy: String? = null,
    private var routingUrl: String? = null,
)
