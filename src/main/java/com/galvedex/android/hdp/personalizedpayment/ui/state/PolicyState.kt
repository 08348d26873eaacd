/*
 * Holds optional privacy policy link and text, both null by default.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class PolicyState(
    val privacyPolicyLink: LinkState? = null,
    val privacyPolicyText: String? = null,
)
